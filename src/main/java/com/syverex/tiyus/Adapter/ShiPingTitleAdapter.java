package com.syverex.tiyus.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.NetWork.respond.SpTitleData;
import com.syverex.tiyus.R;

import java.util.ArrayList;

/**
 * Shows the video category names from SpTitleData.ResBean using item_sp_title. The title at the
 * index given to setIndex is drawn in the accent colour, the others in black; none is chosen at
 * first.
 */
public class ShiPingTitleAdapter extends RecyclerView.Adapter<ShiPingTitleAdapter.ViewHolder> {
    ArrayList<SpTitleData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;
    int index = -1;

    public ShiPingTitleAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_title.setText(datas.get(position).getName());
        holder.tv_title.setTextColor(ContextCompat.getColor(context, position == index ? R.color.colorAccent : R.color.black));
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sp_title, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setDatas(ArrayList<SpTitleData.ResBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Marks the title at this position as the chosen one and redraws the strip.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
