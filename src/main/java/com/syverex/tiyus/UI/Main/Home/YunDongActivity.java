/*
 * Shows the detail of one entry chosen by the "id" intent extra and lets the user call its phone
 * number, sign up, or start navigation. onCreate binds the views and starts getYunDongData, whose
 * OkHttp callback parses the reply, stores it in the data field and then posts the view updates to
 * the UI thread. The data field is the state shared with the tap handlers: the call and navigation
 * actions read it at tap time and do nothing until it is set. Signing up opens the name-and-phone
 * dialog built in initLoadingDialog, which must run before the sign-up view is tapped.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.YunDongInfoData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.View.BaoMinngDialog;
import com.syverex.tiyus.UI.View.BottomDialog;
import com.syverex.tiyus.UI.View.MyCancelDialog;
import com.syverex.tiyus.UI.View.MyDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class YunDongActivity extends BasicActivity {

    private TextView tv_title, tv_name, tv_address, tv_star_time, tv_stop_time, tv_yong_hu_num, tv_context;
    /**
     * Stays null until the detail response arrives. The call and navigation actions read it when
     * the user taps, and do nothing while it is null.
     */
    private YunDongInfoData.ResBean data;
    private BaoMinngDialog dialog;//报名输入姓名

    /**
     * Builds the sign-up dialog from dialog_name; the confirm listener reads both EditTexts at tap
     * time and needs both to be non-empty.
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
                // isEmpty tests only for null or zero length, so whitespace passes; an empty field
                // leaves the dialog open and shows a toast.
                if (TextUtils.isEmpty(ed_number.getText().toString()) || TextUtils.isEmpty(ed_phone.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    dialog.dismiss();

                    new MyDialog(YunDongActivity.this).builder()
                            .setTitle("提交成功")
                            .setMsg("已提交，请等待工作人员审核")
                            .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    // Finishing here closes the detail page once the user
                                    // acknowledges the submission.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_dong);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        // Taps on these views arrive in onClick, which chooses the action by view id.
        findViewById(R.id.iv_pic).setOnClickListener(this);  //联系电话
        findViewById(R.id.textView29).setOnClickListener(this);  //报名
        findViewById(R.id.iv_pic_add).setOnClickListener(this);  //导航
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        tv_star_time = findViewById(R.id.tv_star_time);
        tv_stop_time = findViewById(R.id.tv_stop_time);
        tv_yong_hu_num = findViewById(R.id.tv_yong_hu_num);
        tv_context = findViewById(R.id.tv_context);
        tv_title.setText(title);
        getYunDongData(id);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:    //联系电话
                // The phone number is read from data at tap time, and data is set only after the
                // detail request has returned; before that the tap does nothing.
                if (data == null) {
                    break;
                }
                // The positive button passes the same data.getPhone() value shown in the message
                // on to CallPhone.
                new MyCancelDialog(this).builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("是否拨打电话" + data.getPhone() + "?")
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CallPhone(data.getPhone());
                            }
                        }).show();
                break;
            case R.id.textView29:  //报名
                dialog.show();
                break;
            case R.id.iv_pic_add:    //导航
                // Offers one map option plus cancel; the option runs startNaviGao, which itself
                // checks data and whether the map app is installed.
                new BottomDialog(this).builder()
                        .setTwoButton("高德地图", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startNaviGao();
                            }
                        })
                        .setThreeButton(getString(R.string.cancel), null)
                        .show();
                break;
        }
    }


    /**
     * Builds a plain GET with the id appended unencoded, so a missing id extra is sent as the text
     * "null". The callbacks run on an OkHttp worker thread, not the UI thread.
     */
    private void getYunDongData(String id) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();// GET请求

        builder.url("http://203.0.113.10:8001/getappteamsportuserreportinfo.rest?id=" + id);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Type jsonType = new com.google.gson.reflect.TypeToken<YunDongInfoData>() {
                }.getType();
                // JsonReply.parse receives both the response and its body text. A null result, or
                // a payload without res, is routed to onFailure with the status code, so a 500
                // reply shows a toast reading "java.io.IOException: HTTP 500" and data stays null.
                YunDongInfoData yunDongInfoData = JsonReply.parse(response, json, jsonType);
                if (yunDongInfoData == null || yunDongInfoData.getRes() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // data is set on the worker thread before the UI update is posted, so when the
                // Runnable runs, and for any later tap, it holds this response.
                data = yunDongInfoData.getRes();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_name.setText(data.getTeamleadername());
                        tv_address.setText(data.getAddress());
                        tv_star_time.setText(data.getCreatetime());
                        tv_stop_time.setText(data.getSporttime());
                        // Signed up of the limit, for example "14/20".
                        tv_yong_hu_num.setText(data.getCompusernum() + "/" + data.getUsernum());
                        tv_context.setText(data.getDescs());
                    }
                });


            }
        });
    }

    /**
     * 拨打电话
     */
    private void CallPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call; FLAG_ACTIVITY_NEW_TASK starts it in its own task, and a null phone becomes
        // "tel:null".
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }


    /**
     * 打开高德地图导航功能。
     */
    public void startNaviGao() {
        if (data == null) {
            return;
        }
        // Both coordinates must be numeric strings such as "31.23"; parseDouble throws
        // NumberFormatException otherwise, and NullPointerException on null.
        double lat = Double.parseDouble(data.getLat());
        double lng = Double.parseDouble(data.getLng());
        LatLng latLng = new LatLng(lat, lng);
        // Whether the map app's package is installed decides between launching navigation and
        // showing a toast.
        if (isAvilible(this, "com.autonavi.minimap")) {
            // Intent.getIntent parses the URI string into an intent; a malformed string raises
            // URISyntaxException, which is only printed, so nothing launches. The query carries
            // the address as poiname, the two coordinates as lat and lon, and dev set to 0.
            try {
                //调用高德地图app
                Intent intent = Intent.getIntent("androidamap://navi?" + "sourceApplication=" + "dddasdawd"
                        + "&poiname=" + data.getAddress()
                        + "&lat=" + latLng.latitude
                        + "&lon=" + latLng.longitude + "&dev=" + 0);
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            //未安装

            showToast("您尚未安装高德地图或地图版本过低");
        }
    }

    /**
     * 判断手机中是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取包管理器
        PackageManager packageManager = context.getPackageManager();

        //获取所有已安装程序的包信息
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();

        //从packinfos中取出所有的包名
        if (pInfo != null) {
            // Every installed package name is copied into a list, and the lookup is a linear
            // contains; flags 0 asks for no extra package details. A null list leaves packageNames
            // empty, so the result is false.
            for (int i = 0; i < pInfo.size(); i++) {
                String packName = pInfo.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // List.contains uses equals, so only an exact package name counts.
        return packageNames.contains(packageName);
    }
}
