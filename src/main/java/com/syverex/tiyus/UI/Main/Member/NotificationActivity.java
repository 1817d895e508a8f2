/*
 * Reads the "type" string extra into the title and gives the list a vertical LinearLayoutManager,
 * but attaches no adapter and loads no data.
 */
package com.syverex.tiyus.UI.Main.Member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;

/**
 * Shows the "type" extra as its title above an empty list; nothing in the app sends notifications,
 * so the 暂无消息 text always shows.
 */
public class NotificationActivity extends BasicActivity {

    private TextView tv_title;
    private RecyclerView rv_content;

    @Override
    public void onClick(View v) {
        // Only the back arrow is wired to this listener, so its one case is the only path.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        rv_content = findViewById(R.id.rv_content);
        // A missing extra gives null, which setText shows as an empty title.
        tv_title.setText(getIntent().getStringExtra("type"));
        rv_content.setLayoutManager(new LinearLayoutManager(this));
    }
}
