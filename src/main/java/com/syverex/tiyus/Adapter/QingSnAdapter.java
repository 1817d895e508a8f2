/*
 * Fills read-only rows with a person's avatar, real name, item, exam site and exam start time from
 * enrolment entries. Taking only a context, it has no click listener, so rows do not react to taps
 * here. setDatas swaps in the caller's list and rebinds everything. onCreateViewHolder inflates a
 * row and caches five views, and onBindViewHolder reads one entry and writes its fields into them.
 */
package com.syverex.tiyus.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syverex.tiyus.NetWork.respond.QingSnData;
import com.syverex.tiyus.R;

import java.util.ArrayList;

/**
 * Shows one row per QingSnData.DataDTO.BaomingDataDTO using item_qing_sn. The list starts empty
 * until setDatas is called.
 */
public class QingSnAdapter extends RecyclerView.Adapter<QingSnAdapter.ViewHolder> {
    ArrayList<QingSnData.DataDTO.BaomingDataDTO> datas = new ArrayList<>();
    /**
     * Used only by Glide, which ties image loading to this context.
     */
    Context context;

    public QingSnAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the entry once and uses that local copy for every field below.
        QingSnData.DataDTO.BaomingDataDTO item = datas.get(position);
        // A Glide load starts only for a non-empty avatar. For a null or empty one, iv_pic is left
        // holding whatever it already showed.
        if (!TextUtils.isEmpty(item.getTouxiang())) {
            Glide.with(context).load(item.getTouxiang()).into(holder.iv_pic);
        }
        holder.tv_name.setText(item.getRealname());
        // Each of these three lines puts a fixed label before the value. A null value would read
        // as the label followed by null.
        holder.tv_item.setText("项目：" + item.getItem());
        holder.tv_kaodian.setText("考点：" + item.getKaodian());
        holder.tv_time.setText("考试时间：" + item.getExam_start_time());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, since RecyclerView does
        // that.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qing_sn, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_item;
        TextView tv_kaodian;
        TextView tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_item = itemView.findViewById(R.id.tv_item);
            tv_kaodian = itemView.findViewById(R.id.tv_kaodian);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setDatas(ArrayList<QingSnData.DataDTO.BaomingDataDTO> datas) {
        // This replaces the whole list and rebinds every row, so a later edit to the same list is
        // only drawn after another notify.
        this.datas = datas;
        notifyDataSetChanged();
    }
}
