/*
 * Shows a list of activity records as text-only rows: a title, a sport name, a joined-over-total
 * count, a shortened creation time, an address and an organiser line. The adapter takes a Context
 * and a click callback, and setDatas hands it records. RecyclerView inflates item_yun_dong rows
 * and binds them through onBindViewHolder, and a tap on a row reports the row index to the
 * callback.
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

import com.syverex.tiyus.NetWork.respond.YunDongData;
import com.syverex.tiyus.R;

import java.util.ArrayList;

public class YunDongAdapter extends RecyclerView.Adapter<YunDongAdapter.ViewHolder> {
    /**
     * Starts empty so the list has no rows until setDatas is called.
     */
    ArrayList<YunDongData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;


    public YunDongAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_title.setText(datas.get(position).getTitle());
        holder.tv_biaoqian.setText(datas.get(position).getSportname());
        // Joins the two counts with a slash, for example 3 and 10 show as "3/10"; because the
        // result is a String, a numeric value never reaches the setText overload that takes a
        // resource ID.
        holder.tv_ren_shu.setText(datas.get(position).getCompusernum() + "/" + datas.get(position).getUsernum());
        // Keeps the first 16 characters of the creation time; a shorter value throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        holder.tv_date.setText(datas.get(position).getCreatetime().substring(0, 16));
        holder.tv_address.setText(datas.get(position).getAddress());
        // Prefixes the organiser name with a fixed label; a null name shows as "null".
        holder.tv_nick_name.setText("发起人:" + datas.get(position).getTeamleadername());
        // The callback must be non-null, and the captured position is the index from this row's
        // last bind.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yun_dong, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_biaoqian;
        TextView tv_ren_shu;
        TextView tv_date;
        TextView tv_address;
        TextView tv_nick_name;
        ConstraintLayout cl_tiyu;


        /**
         * Looks up its views once at creation so binding can reuse them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_biaoqian = itemView.findViewById(R.id.tv_biaoqian);
            tv_ren_shu = itemView.findViewById(R.id.tv_ren_shu);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }

    /**
     * Stores the list reference without copying it and rebinds every row; null makes getItemCount
     * throw.
     */
    public void setDatas(ArrayList<YunDongData.ResBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
