/*
 * Shows a list of article records, each with an optional picture, a title, keywords and a date.
 * Records come in two shapes, one carrying an icon list and one carrying a single image URL, and
 * onBindViewHolder picks the picture source and the date handling from whichever is present. The
 * adapter is built with a Context and a click callback and gets records through setDatas.
 * RecyclerView inflates item_wenti rows, and a tap on a row reports its index to the callback.
 */
package com.syverex.tiyus.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.NetWork.respond.ZiXunTopData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.utils.DateTimeUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ZiXunAdapter extends RecyclerView.Adapter<ZiXunAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setDatas runs.
     */
    ArrayList<ZiXunTopData.DataBeanX.DataBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;


    public ZiXunAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A non-null icon list is used before img_url, and only its first entry is read; an empty
        // list makes get(0) throw.
        if (datas.get(position).getIcon() != null) {
            Glide.with(context).load(datas.get(position).getIcon().get(0)).into(holder.iv_pic);
            // The picture is hidden with GONE when the chosen URL is empty, so the row collapses
            // instead of keeping blank space. Visibility is set on every bind, so a recycled row
            // does not keep an earlier state.
            holder.iv_pic.setVisibility(TextUtils.isEmpty(datas.get(position).getIcon().get(0)) ? View.GONE : View.VISIBLE);
        } else {
            Glide.with(context).load(datas.get(position).getImg_url()).into(holder.iv_pic);
            holder.iv_pic.setVisibility(TextUtils.isEmpty(datas.get(position).getImg_url()) ? View.GONE : View.VISIBLE);
        }

        holder.tv_title.setText(datas.get(position).getTitle());
        holder.tv_name.setText(datas.get(position).getKeywords());
        // The date format depends on img_url, not on the icon list: an empty img_url shows
        // create_time unchanged, otherwise it is converted by DateTimeUtil.getStrTime.
        holder.tv_date.setText(TextUtils.isEmpty(datas.get(position).getImg_url()) ? datas.get(position).getCreate_time() : DateTimeUtil.getStrTime(datas.get(position).getCreate_time()));
        // The callback must be non-null and receives the index from this row's last bind.
        holder.cv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wenti, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up its views once at creation so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_title;
        TextView tv_date;
        ConstraintLayout cv_content;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            cv_content = itemView.findViewById(R.id.cv_content);
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy and rebinds all rows; later edits to
     * that list appear only after another notify, and a null list makes getItemCount throw.
     */
    public void setDatas(ArrayList<ZiXunTopData.DataBeanX.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
