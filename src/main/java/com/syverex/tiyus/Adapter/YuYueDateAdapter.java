/*
 * Fills a strip of date cells, each with a day above its year and month, from a list of date
 * entries. It has no constructor arguments, no context and no click listener, so cells only
 * display values. setDatas swaps in the caller's list and rebinds every cell. onCreateViewHolder
 * inflates a cell and caches both TextViews, and onBindViewHolder writes the row's two strings
 * into them.
 */
package com.syverex.tiyus.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.NetWork.respond.ChangGuanInfoData;
import com.syverex.tiyus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one cell per ChangGuanInfoData.ResBean.DatelistBean using item_yu_yue_date: the day
 * (date1) above its year and month (date).
 */
public class YuYueDateAdapter extends RecyclerView.Adapter<YuYueDateAdapter.ViewHolder> {
    /**
     * Starts empty so the strip shows no cells before setDatas. It must stay non-null, because
     * getItemCount reads its size.
     */
    List<ChangGuanInfoData.ResBean.DatelistBean> datas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // date1 is written to the day view and date to the month view, exactly as received.
        holder.tv_day.setText(datas.get(position).getDate1());
        holder.tv_month.setText(datas.get(position).getDate());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent gives layout parameters, and the view is left unattached for RecyclerView to
        // add.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yu_yue_date, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_day;
        TextView tv_month;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_month = itemView.findViewById(R.id.tv_month);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setDatas(List<ChangGuanInfoData.ResBean.DatelistBean> datas) {
        // setDatas accepts any List, not only ArrayList, and rebinds every cell. Later edits to
        // that same list are only drawn after another notify.
        this.datas = datas;
        notifyDataSetChanged();
    }
}
