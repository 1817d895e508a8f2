package com.syverex.tiyus.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.syverex.tiyus.UI.Main.Shopping.FabuActivity;
import com.syverex.tiyus.utils.PreferencesUtil;

/**
 * Member tab: the login stored by PreferencesUtil (or 未登录) and rows into the member screens.
 */
public class MemberFragment extends BasicFragment {

    private TextView tv_name;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_member, null);
        tv_name = view.findViewById(R.id.tv_name);
        view.findViewById(R.id.tv_xiaoxi).setOnClickListener(this);
        view.findViewById(R.id.tv_fabu).setOnClickListener(this);
        view.findViewById(R.id.tv_setting).setOnClickListener(this);
        return view;
    }

    /**
     * Called by MainActivity each time this tab is switched to, so a new login shows. On a launch
     * straight to this tab it comes before initView; onResume shows the login then.
     */
    @Override
    public void reShow() {
        if (tv_name != null) {
            showLogin();
        }
    }

    /**
     * Shows the stored login once the view is built, and again when the screen comes back, e.g.
     * after logging out in settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLogin();
    }

    private void showLogin() {
        String login = PreferencesUtil.getLogin(getContext());
        tv_name.setText(login == null ? "未登录" : login);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xiaoxi:
                startActivity(new Intent(getActivity(), XiaoXiActivity.class));
                break;
            case R.id.tv_fabu:
                startActivity(new Intent(getActivity(), FabuActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), SeetingActivity.class));
                break;
        }
    }
}
