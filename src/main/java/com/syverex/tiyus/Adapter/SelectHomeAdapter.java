package com.syverex.tiyus.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.R;

import java.util.ArrayList;

/**
 * Rows of the scrolling picker, using item_select_home. One empty row comes before and one after
 * the strings, so every string can be scrolled to the middle of a three-row window and adapter
 * position i shows source.get(i - 1).
 */
public class SelectHomeAdapter extends RecyclerView.Adapter<SelectHomeAdapter.ViewHolder> {
    ArrayList<String> datas;
    Context context;

    public SelectHomeAdapter(Context context, ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size() + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == 0 || position == datas.size() + 1) {
            holder.tv_name.setText("");
        } else {
            holder.tv_name.setText(datas.get(position - 1));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_home, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
