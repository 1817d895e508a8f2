/*
 * Shows the detail page for one record chosen by the "id" intent extra and titled with the "title"
 * extra. onCreate binds the views and starts an asynchronous GET through getData. The JSON reply
 * is parsed with Gson into XieHuiInfoData, and its res part is written into the views on the UI
 * thread. The right-hand button opens the name-and-phone dialog built in initLoadingDialog, so
 * that method must have run before the button is tapped.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syverex.tiyus.NetWork.respond.XieHuiInfoData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.View.BaoMinngDialog;
import com.syverex.tiyus.UI.View.MyDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;

public class XieHuiInfoActivity extends BasicActivity {

    private ImageView iv_pic;
    private TextView tv_title, tv_name;
    private TextView tv_address;
    private TextView tv_nian_ling;
    private TextView tv_ren_shu;
    private TextView tv_glb_num;   //俱乐部
    private TextView tv_cg_num;   //场馆
    private TextView tv_context;
    private TextView tv_right_btn;
    /**
     * Built once in initLoadingDialog and shown from onClick; its own confirm listener dismisses
     * it.
     */
    private BaoMinngDialog dialog;//报名输入姓名

    /**
     * Inflates the dialog_name layout and wraps it in the dialog; the confirm listener captures
     * both EditTexts and reads whatever they hold at tap time.
     */
    @Override
    protected void initLoadingDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);
        final EditText ed_number = view.findViewById(R.id.ed_number);  //真是姓名
        final EditText ed_phone = view.findViewById(R.id.ed_phone);  //手机号
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // TextUtils.isEmpty only checks for null or zero length, so a single space counts
                // as filled in; if either field is empty, the dialog stays open and a toast is
                // shown.
                if (TextUtils.isEmpty(ed_number.getText().toString()) || TextUtils.isEmpty(ed_phone.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    // The input dialog closes before the confirmation appears, and the
                    // confirmation's button finishes the activity rather than returning to this
                    // page.
                    dialog.dismiss();

                    new MyDialog(XieHuiInfoActivity.this).builder()
                            .setTitle("提交成功")
                            .setMsg("已提交，请等待工作人员审核")
                            .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {

                                    finish();
                                }
                            }).show();


                }
            }
        });
        dialog = new BaoMinngDialog(this, view);
        dialog.setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        // Only iv_back and tv_right_btn register this activity as their listener in onCreate, so
        // no other id reaches this switch.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_btn:  //报名确定dialog
                dialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_hui_info);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        iv_pic = findViewById(R.id.iv_pic);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        tv_nian_ling = findViewById(R.id.tv_nian_ling);
        tv_ren_shu = findViewById(R.id.tv_ren_shu);
        tv_glb_num = findViewById(R.id.tv_glb_num);
        tv_cg_num = findViewById(R.id.tv_cg_num);
        tv_right_btn = findViewById(R.id.tv_right_btn);
        tv_context = findViewById(R.id.tv_context);
        // The id goes into the query string as is; a missing extra becomes the text "null" through
        // string concatenation.
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        tv_title.setText(title);
        tv_right_btn.setText("报名");
        tv_right_btn.setTextColor(getResources().getColor(R.color.white));
        tv_right_btn.setOnClickListener(this);
        getData(id);
    }

    /**
     * A new OkHttpClient is made on each call; enqueue returns at once and OkHttp runs the
     * callbacks on a worker thread, so the view updates are posted with runOnUiThread.
     */
    private void getData(String id) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();// GET请求

        builder.url("http://203.0.113.10:8001/getappsocietymaininfo.rest?id=" + id);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so it can be called
                // only once per response.
                String json = response.body().string();
                Type jsonType = new com.google.gson.reflect.TypeToken<XieHuiInfoData>() {
                }.getType();
                XieHuiInfoData xieHuiInfoData = new com.google.gson.Gson().fromJson(json, jsonType);
                XieHuiInfoData.ResBean data = xieHuiInfoData.getRes();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.bumptech.glide.Glide.with(XieHuiInfoActivity.this).load(data.getImgpath()).into(iv_pic);
                        tv_name.setText(data.getName());
                        tv_address.setText(data.getAddress());
                        // Number and unit are joined with no separator, so a timestr of "3" and a
                        // unit of "Y" show as "3Y".
                        tv_nian_ling.setText(data.getBetweenYM().getTimestr() + data.getBetweenYM().getUnit());
                        // Each count gets a fixed suffix; for example, a peoplenum of 25 is shown
                        // as "25人".
                        tv_ren_shu.setText(data.getPeoplenum() + "人");
                        tv_glb_num.setText(data.getClubnum() + "所");
                        tv_cg_num.setText(data.getStadiumnum() + "所");
                        tv_context.setText(data.getDescs());

                    }
                });
            }
        });
    }
}
