/*
 * Shows a list of venue records with an optional cover image, a name, a labelled score, a
 * shortened address and a distance. The adapter is built with a Context and a click callback, and
 * setDatas supplies the records. RecyclerView inflates item_xue_xiao rows and fills each one in
 * onBindViewHolder, and a tap on a row reports its index to the callback.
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

import com.syverex.tiyus.NetWork.respond.ChangDiData;
import com.syverex.tiyus.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class XueXiaoAdapter extends RecyclerView.Adapter<XueXiaoAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    ArrayList<ChangDiData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;


    public XueXiaoAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Loading is skipped for an empty path, so a recycled row keeps whatever image it showed
        // before.
        if (!TextUtils.isEmpty(datas.get(position).getStadiumfacepath())) {
            Glide.with(context).load(datas.get(position).getStadiumfacepath()).into(holder.iv_pic);
        }
        holder.tv_title.setText(datas.get(position).getName());
        // String concatenation joins a fixed label prefix with the score, so a null score
        // reference shows as the text "null".
        holder.tv_ping_fen.setText("评分："+datas.get(position).getScore());
        // An address longer than 10 characters keeps its first 10 and gains "..."; for example a
        // 14-character address shows 10 characters plus the ellipsis, and one of exactly 10 is
        // shown whole. A null address throws.
        holder.tv_address.setText(datas.get(position).getAddress().length()>10?datas.get(position).getAddress().substring(0,10)+"...":datas.get(position).getAddress());
        // The distance goes to setText as returned, with no formatting.
        holder.tv_address_num.setText(datas.get(position).getDistance());
        // The callback must be non-null and receives the index from this row's last bind.
        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xue_xiao, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up its views once at creation so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_pic;
        TextView tv_ping_fen;
        TextView tv_address;
        TextView tv_address_num;
        ConstraintLayout cl_tiyu;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_ping_fen = itemView.findViewById(R.id.tv_ping_fen);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_address_num = itemView.findViewById(R.id.tv_address_num);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }

    /**
     * Keeps the caller's list rather than a copy and rebinds every row; a null list makes
     * getItemCount throw.
     */
    public void setDatas(ArrayList<ChangDiData.ResBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
