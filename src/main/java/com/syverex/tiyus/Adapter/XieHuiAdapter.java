/*
 * Shows a list of association records, each row with an optional image, a name in which one fixed
 * literal is swapped for the app name, an address and two counters. The screen creates the adapter
 * with a Context and a click callback and supplies records through setDatas. RecyclerView inflates
 * item_xie_hui rows in onCreateViewHolder and fills them in onBindViewHolder, and a tap on a row's
 * container reports the row index to the callback.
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

import com.syverex.tiyus.NetWork.respond.XieHuiData;
import com.syverex.tiyus.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class XieHuiAdapter extends RecyclerView.Adapter<XieHuiAdapter.ViewHolder> {
    /**
     * Starts empty so the list shows no rows until setDatas runs.
     */
    ArrayList<XieHuiData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;


    public XieHuiAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // No load starts for an empty or null path, so a recycled row can still show the image
        // bound earlier for another record.
        if (!TextUtils.isEmpty(datas.get(position).getImgpath())) {
            Glide.with(context).load(datas.get(position).getImgpath()).into(holder.iv_pic);
        }
        // replaceAll treats its first argument as a regular expression and replaces every match
        // with the app_name string resource; a null name throws here.
        holder.tv_title.setText(datas.get(position).getName().replaceAll("享动体育",context.getString(R.string.app_name)));
        holder.tv_ping_fen.setText(datas.get(position).getAddress());
        // Appending an empty string turns the value into text, so a numeric value reaches
        // setText(CharSequence) rather than the overload that reads an int as a resource ID; for
        // example 42 displays as "42".
        holder.tv_re_du.setText(datas.get(position).getConcerndegree()+"");
        holder.tv_ren_shu.setText(datas.get(position).getMembercount()+"");
        // The position is the index from this row's last bind, and the callback must be non-null.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xie_hui, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up its views once at creation so binding can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_pic;
        TextView tv_ping_fen;
        TextView tv_re_du;
        TextView tv_ren_shu;
        ConstraintLayout cl_tiyu;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_ping_fen = itemView.findViewById(R.id.tv_ping_fen);
            tv_re_du = itemView.findViewById(R.id.tv_re_du);
            tv_ren_shu = itemView.findViewById(R.id.tv_ren_shu);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }

    /**
     * Stores the list reference without copying it and rebinds all rows; null would make
     * getItemCount throw.
     */
    public void setDatas(ArrayList<XieHuiData.ResBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
