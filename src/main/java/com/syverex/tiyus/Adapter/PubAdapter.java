/*
 * Turns news rows into cells with a picture and a title, and reports row taps through a listener.
 * The owner gives a context for Glide and a listener, then passes rows in with setDatas, which
 * swaps the list and rebinds every row. onCreateViewHolder inflates a cell and caches its views.
 * onBindViewHolder fills them from the row at that position and makes ll_content report that
 * position when tapped.
 */
package com.syverex.tiyus.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syverex.tiyus.NetWork.respond.PubData;
import com.syverex.tiyus.R;

import java.util.ArrayList;

/**
 * Shows one news item per PubData.ResBean (picture and title) using item_pub. The list starts
 * empty until setDatas is called.
 */
public class PubAdapter extends RecyclerView.Adapter<PubAdapter.ViewHolder> {
    /**
     * Rows currently shown. It is replaced only by setDatas and must never be null, since
     * getItemCount reads its size.
     */
    ArrayList<PubData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;

    public PubAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // imgpath is passed to Glide as given. On a recycled view, Glide drops the earlier request
        // first, so pictures do not cross rows.
        Glide.with(context).load(datas.get(position).getImgpath()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getTitle());
        // The whole ll_content container takes the tap, not only the picture or the title.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands back the position from bind time. It stays valid because each setDatas
                // call rebinds all rows.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and false leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pub, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        LinearLayout ll_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setDatas(ArrayList<PubData.ResBean> datas) {
        // The adapter then shares this list with the caller, so later edits show up in the count
        // but are not redrawn without a notify.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
