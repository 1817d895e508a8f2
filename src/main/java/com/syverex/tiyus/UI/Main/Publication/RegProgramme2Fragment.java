/*
 * A step-count screen with a goal. While resumed, one listener receives both the step-detector and
 * step-counter sensors. Each event updates the shown count and a circular progress value measured
 * against maxSize. A dialog built in initLoadingDialog lets the user type a new goal; confirming
 * stores it and recomputes the progress from the current count. The share button sends a text
 * containing that count through the system chooser. The sensor listener and the click handler
 * share number and maxSize.
 */
package com.syverex.tiyus.UI.Main.Publication;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanco.circleprogresslibrary.TickCircleProgress;
import com.syverex.tiyus.Adapter.YunDongAdapter;
import com.syverex.tiyus.NetWork.respond.YunDongData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.syverex.tiyus.UI.View.CustomDialog;
import com.syverex.tiyus.utils.UIHelper;

import java.util.ArrayList;

public class RegProgramme2Fragment extends BasicFragment {
    private TickCircleProgress tcp_item;
    private TextView tv_number;
    /**
     * The last counter reading, or the detector count while the counter has given none. The share
     * text uses it too.
     */
    private int number;
    private TextView tv_my_number;
    private SensorManager mSensorManager;
    private MySensorEventListener mListener;
    /**
     * Detector events whose value is 1.0, counted since this fragment was created. The count is
     * kept across pause and resume.
     */
    private int mStepDetector = 0;    // 步数
    /**
     * Last raw step-counter value. It stays 0 until the counter sensor reports.
     */
    private int mStepCounter = 0;    // 步数

    @Override
    public void reShow() {

    }




    private YunDongAdapter ydAdapter;
    /**
     * Goal in steps. The default is 2000, and the dialog replaces it with any integer the user
     * enters.
     */
    private int maxSize = 2000;

    private ArrayList<YunDongData.ResBean> ydData = new ArrayList<>();

    private RecyclerView rv_shopping;
    private TextView tv_confirm;
    private EditText ed_number;
    private ImageView iv_back;
    private CustomDialog dialog;

    /**
     * Builds the goal dialog once. Its back icon dismisses it and leaves the goal unchanged, while
     * its confirm button is routed to this fragment's onClick.
     */
    @Override
    protected void initLoadingDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_number, null);
        ed_number = view.findViewById(R.id.ed_number);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        iv_back = view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(this);
        dialog = new CustomDialog(getContext(), view);
        dialog.setCancelable(false);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme2, null);
        view.findViewById(R.id.ll_show).setOnClickListener(this);
        view.findViewById(R.id.ll_share).setOnClickListener(this);
        tcp_item = view.findViewById(R.id.tcp_item);
        tv_number = view.findViewById(R.id.tv_number);
        tv_my_number = view.findViewById(R.id.tv_my_number);

        // The manager and listener are created once here. onResume registers the listener and
        // onPause unregisters it, so sensor events arrive only while the fragment is resumed.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mListener = new MySensorEventListener();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_share) {
            systemShareTxt();
        } else if (id == R.id.ll_show) {
            dialog.show();
        } else if (id == R.id.tv_confirm) {
            try {
                // Empty or non-numeric input returns early, leaving the dialog open and the goal
                // unchanged.
                maxSize = Integer.parseInt(ed_number.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Progress is recomputed right away from the current count, without waiting for the
            // next sensor event.
            int n = getNumberSize(number, maxSize);
            tcp_item.setProgress(n);
            tv_my_number.setText(maxSize + "");
            ed_number.setText("");
            dialog.dismiss();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //step_detector
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL);
        //step_counter
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 计算完成的百分比。
     */
    private int getNumberSize(int n, int m) {
        // Rounds up, so any nonzero count shows at least 1%. For example, 1234 steps toward 2000
        // is 61.7, which becomes 62. 2500 steps gives 125, capped at 100. A goal of 0 with steps
        // gives Infinity, shown as 100; 0 steps and a goal of 0 gives NaN, which casts to 0.
        double d = Math.ceil(((double) n / m) * 100.0d);
        return d >= 100.0d ? 100 : (int) d;
    }


    /**
     * One listener serves both sensors and tells them apart by event.sensor.getType().
     */
    class MySensorEventListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The detector sends one event per step, and only events with value 1.0 are counted.
            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                if (event.values[0] == 1.0) {
                    mStepDetector++;
                }
            } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // 获取从开机至今共走了多少步
                mStepCounter = (int) event.values[0];
            }
            // The counter's since-boot total already holds the steps the detector reports, so the
            // detector count is shown only while the counter has given no reading.
            number = mStepCounter > 0 ? mStepCounter : mStepDetector;
            // The label and the ring are both refreshed on every event from either sensor.
            tv_number.setText(number + "步");
            int n = getNumberSize(number, maxSize);
            tcp_item.setProgress(n);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * The subject and the text both use the app name, and the text embeds the current count.
     */
    private void systemShareTxt() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, UIHelper.getString(R.string.app_name) + "运动");
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "我在" + UIHelper.getString(R.string.app_name) + "走了" + number + "步!快来加入吧!");
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(sendIntent, "分享到"));
    }

}
