/*
 * Turns course rows into cells with a picture, name, price and address, and reports taps to a
 * listener. The owner provides a context for Glide and a listener, then gives rows to setDatas,
 * which swaps the list and rebinds all rows. onCreateViewHolder inflates a cell and caches its
 * views. onBindViewHolder writes one row into them and makes ll_content report the tapped
 * position.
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
import com.syverex.tiyus.NetWork.respond.ShoppingData;
import com.syverex.tiyus.R;

import java.util.ArrayList;

/**
 * Shows one course per ShoppingData.DataDTO (picture, name, price, address) using item_shopping.
 * The list starts empty until setDatas is called.
 */
public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ViewHolder> {
    /**
     * The shown rows, replaced only by setDatas. It must never be null, since getItemCount calls
     * size on it.
     */
    ArrayList<ShoppingData.DataDTO> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;

    public ShoppingAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // contentpic is loaded by Glide. A recycled view has its earlier request cancelled first,
        // so pictures stay on the right row.
        Glide.with(context).load(datas.get(position).getContentpic()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getName());
        // The price is appended to the currency sign exactly as received, with no rounding or
        // decimal formatting. For example, a price of 99.5 shows as ¥99.5.
        holder.tv_price.setText("¥" + datas.get(position).getPrice());
        // The address is shown unchanged.
        holder.tv_address.setText(datas.get(position).getAddress());
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position. It stays accurate because setDatas rebinds every
                // row.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and RecyclerView attaches the view itself, hence
        // false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_price;
        TextView tv_address;
        LinearLayout ll_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_address = itemView.findViewById(R.id.tv_address);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setDatas(ArrayList<ShoppingData.DataDTO> datas) {
        // The list is shared with the caller, so edits made to it afterwards need another notify
        // to be drawn.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
