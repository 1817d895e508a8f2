/*
 * Shows a list of comment records in a RecyclerView, one row per record with an avatar image, a
 * nickname and the content text. The hosting screen builds the adapter with a Context and a click
 * callback, then supplies records through setDatas. RecyclerView calls onCreateViewHolder to
 * inflate item_xiang_mu rows and onBindViewHolder to fill them, and a tap on a row reports that
 * row's index to the callback.
 */
package com.syverex.tiyus.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.NetWork.respond.XiangMuData;
import com.syverex.tiyus.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class XiangMuAdapter extends RecyclerView.Adapter<XiangMuAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setDatas is called.
     */
    ArrayList<XiangMuData.DataBean.CommentVOSBean> datas = new ArrayList<>();
    /**
     * Called on every row tap with no null check, so it must not be null.
     */
    OnItemClickListener onItemClickListener;
    Context context;


    public XiangMuAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Glide loads the header URL asynchronously into the avatar, with the request tied to the
        // context's lifecycle.
        Glide.with(context).load(datas.get(position).getHeaderUrl()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getNickName());
        holder.tv_name.setText(datas.get(position).getContent());
        // The position is captured when the row is bound, so the callback gets the index from this
        // row's last bind.
        holder.cl_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiang_mu, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up its views once when the row is created, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_name;
        ConstraintLayout cl_context;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            cl_context = itemView.findViewById(R.id.cl_context);

        }
    }

    /**
     * Keeps the caller's list reference rather than a copy and rebinds every row; later edits to
     * that list appear only after another notify, and passing null makes getItemCount throw.
     */
    public void setDatas(ArrayList<XiangMuData.DataBean.CommentVOSBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }

}
