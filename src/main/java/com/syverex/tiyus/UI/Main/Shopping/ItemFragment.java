/*
 * Shows one page of the four-tab screen: an empty-state layout whose message is chosen by the key
 * passed in, plus a button that closes the host activity.
 */
package com.syverex.tiyus.UI.Main.Shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ItemFragment extends BasicFragment {

    private String key;
    private SmartRefreshLayout srf_content;
    private int index = 1;
    private RecyclerView rv_content;

    /**
     * Puts the key in the arguments Bundle under "key". Create pages through this method, because
     * initView reads getArguments() directly and expects that entry.
     */
    public static ItemFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        ItemFragment fragment = new ItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_4, container, false);
        key = getArguments().getString("key");
        view.findViewById(R.id.tv_send).setOnClickListener(this);

        TextView tv_text = view.findViewById(R.id.tv_text);
        // Keys "1" to "4" each pick one message; any other key leaves tv_text with whatever text
        // the layout gives it.
        if (key.equals(FabuActivity.ALL)) {
            tv_text.setText("暂无帖子记录");
        } else if (key.equals(FabuActivity.ALL_2)) {
            tv_text.setText("暂无资讯记录");
        }else if (key.equals(FabuActivity.ALL_3)) {
            tv_text.setText("暂无评论记录");
        }else if (key.equals(FabuActivity.ALL_4)) {
            tv_text.setText("暂无方案记录");
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Finishes the whole hosting activity, not just this page.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void reShow() {

    }
}
