/*
 * Shows a list of plain strings as tappable text rows and reports which row was tapped. SetData
 * swaps in the caller's list and rebinds every row. onCreateViewHolder inflates a row and caches
 * its single TextView. onBindViewHolder writes the string at that position and makes the text
 * forward the position to the listener given at construction.
 */
package com.syverex.tiyus.Adapter;

import android.annotation.SuppressLint;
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
 * Shows the comments typed on a page, one row per string, using item_lian_xi_ren. The list starts
 * empty until SetData is called.
 */
public class LianXiRenAdapter extends RecyclerView.Adapter<LianXiRenAdapter.ViewHolder> {
    /**
     * Holds the strings that are shown. SetData replaces it as a whole, and it must stay non-null
     * because getItemCount calls size on it.
     */
    ArrayList<String> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;

    public LianXiRenAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The string is shown unchanged. Row i always shows datas.get(i).
        holder.tv_content.setText(datas.get(position));
        // Only the TextView is made clickable, so a tap counts only inside the text view's own
        // bounds.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound position and the tapped view. The position holds because
                // SetData triggers a full rebind.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lian_xi_ren, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void SetData(ArrayList<String> datas) {
        // Edits made later to this same list change getItemCount right away, but rows are only
        // redrawn when the adapter is notified.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int pos, View view);
    }
}
