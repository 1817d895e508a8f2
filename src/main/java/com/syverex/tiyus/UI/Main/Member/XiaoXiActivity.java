/*
 * Message-center menu. Two rows each open NotificationActivity with a "type" extra naming a
 * category, and the back arrow finishes the activity. onClick builds the intent on every click,
 * including back, and the matching case adds the extra before starting it.
 */
package com.syverex.tiyus.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;

public class XiaoXiActivity extends BasicActivity {

    private TextView tv_title;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, NotificationActivity.class);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_baoxiu:
                // The category travels as the literal Chinese label string under the key "type".
                startActivity(intent.putExtra("type","系统通知"));
                break;
            case R.id.ll_wuye:
                startActivity(intent.putExtra("type","用户交流"));
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi);

        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_baoxiu).setOnClickListener(this);
        findViewById(R.id.ll_wuye).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);

        tv_title.setText("消息中心");
    }
}
