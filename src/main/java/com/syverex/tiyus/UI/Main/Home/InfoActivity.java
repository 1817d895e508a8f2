/*
 * Shows an article with its comments and lets the user post a new comment. onCreate reads the
 * article id from the intent and calls getInfo, which posts the id and, on the UI thread, fills
 * the title, the HTML body and the comment list. sendName posts the typed text as a comment on the
 * same id. Once the server answers with a success status, it calls getInfo again so the comments
 * reload from the server. getInfo clears the shared data list before each request, and its
 * UI-thread callback refills it.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.Adapter.XiangMuAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.XiangMuData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.syverex.tiyus.UI.View.URLImageParser;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class InfoActivity extends BasicActivity {
    private TextView tv_title, tv_context;
    private EditText ed_name;
    private RecyclerView rv_item;
    private XiangMuAdapter adapter;
    /**
     * Article id from the intent extra, -1 when the extra is absent; both requests use it.
     */
    private int id;
    /**
     * Comments of the current article; the same list object is handed to the adapter on every
     * reload.
     */
    private ArrayList<XiangMuData.DataBean.CommentVOSBean> data = new ArrayList<>();

    /**
     * Clearing the shared list first makes a reload after posting replace the comments instead of
     * appending to them.
     */
    private void getInfo(int id) {
        data.clear();
        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        // The id is sent as a JSON string: id 7 gives {"id":"7","userId":"11"}, and userId is
        // fixed.
        String json = "{\"id\":\"" + id + "\",\"userId\":\"11\"}";
        Request.Builder request = new Request.Builder();
        request.post(RequestBody.create(mediaType, json));
        request.url("http://203.0.113.10:8086/api/article/getArticleDetails");
        okHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String string = response.body().string();
                Type type = new com.google.gson.reflect.TypeToken<XiangMuData>() {
                }.getType();
                // A reply that parses to null or has no data goes through onFailure with the
                // status code, which shows it as a toast.
                XiangMuData data = JsonReply.parse(response, string, type);
                if (data == null || data.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null comment list leaves the list empty instead of failing; the title
                        // and body still update.
                        if (data.getData().getCommentVOS() != null) {
                            InfoActivity.this.data.addAll(data.getData().getCommentVOS());
                        }
                        tv_title.setText(data.getData().getTitle());
                        // The body is HTML; URLImageParser is passed as the image getter that
                        // Html.fromHtml calls for img tags.
                        tv_context.setText(Html.fromHtml(data.getData().getContent(), new URLImageParser(tv_context, InfoActivity.this), null));
                        adapter.setDatas(InfoActivity.this.data);
                    }
                });
            }
        });
    }

    private void initAdapter() {
        rv_item.setLayoutManager(new LinearLayoutManager(this));
        adapter = new XiangMuAdapter(this, new XiangMuAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(InfoActivity.this, InfosZiXUnActivity.class));
            }
        });
        rv_item.setAdapter(adapter);
    }

    /**
     * JSONObject.quote escapes the text into a JSON string, so quotes or line breaks in a comment
     * keep the body valid; an empty field is posted as an empty string.
     */
    private void sendName(String name) {
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json = "{\"articleId\":\"" + id + "\",\"content\":" + JSONObject.quote(name) + ",\"userId\":\"11\"}";
        Request.Builder request = new Request.Builder();
        request.post(RequestBody.create(mediaType, json));
        request.url("http://203.0.113.10:8086/api/comment/publishComment");
        okHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body is read and discarded; only the status code decides success.
                response.body().string();
                if (!response.isSuccessful()) {
                    // Reusing onFailure both shows the error and dismisses the loading indicator
                    // started above.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The article is reloaded so the new comment comes back in the server's
                        // list; dismissLoading runs right away, not after that reload finishes.
                        showToast("发送成功");
                        getInfo(id);
                        dismissLoading();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_send:
                // sendName has already copied the text, so the field can be cleared before the
                // request finishes.
                sendName(ed_name.getText().toString());
                ed_name.setText("");
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_send).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);
        id = getIntent().getIntExtra("id", -1);
        tv_title = findViewById(R.id.tv_title);
        ed_name = findViewById(R.id.ed_name);
        rv_item = findViewById(R.id.rv_item);
        tv_context = findViewById(R.id.tv_context);
        // initAdapter runs before getInfo so the callback finds the adapter in place.
        initAdapter();
        getInfo(id);

    }
}
