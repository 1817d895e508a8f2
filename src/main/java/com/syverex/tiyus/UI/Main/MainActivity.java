/*
 * Hosts the app's five bottom tabs as fragments inside fl_frame and switches between them by
 * hiding the current fragment and showing the target. initFragment builds the fragments in the
 * order of the index constants, adds them all at once with only home visible, then switches to the
 * tab named by the FRAGMENT_TYPE extra. switchFragment is reached from there and from onClick. It
 * greys every tab through initStatus, highlights the chosen tab, sets the status bar for that tab
 * and finally runs the hide/show transaction while tracking currentFragment. onCreate also asks
 * for five runtime permissions, and the back key sends the user to the launcher instead of closing
 * this screen.
 */
package com.syverex.tiyus.UI.Main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.syverex.tiyus.UI.Main.Home.HomeFragment;
import com.syverex.tiyus.UI.Main.Member.MemberFragment;
import com.syverex.tiyus.UI.Main.Publication.PublicationFragment;
import com.syverex.tiyus.UI.Main.Publication.RegProgramme2Fragment;
import com.syverex.tiyus.UI.Main.RegProgramme.RegProgrammeFragment;
import com.syverex.tiyus.UI.Main.Shopping.ShoppingFragment;
import com.syverex.tiyus.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BasicActivity {

    /**
     * Tap targets for the five tabs. Each has this activity as its click listener, and onClick
     * maps its id to a tab index.
     */
    ConstraintLayout cl_home,cl_reservation, cl_qrcode,cl_member,cl_shopping;
    /**
     * Tab icons, swapped between grey and highlighted drawables. iv_qrcode is bound to the
     * iv_reg_programme view and, unlike the other icons, is clickable itself.
     */
    ImageView iv_home,iv_reservation, iv_qrcode,iv_member,iv_shopping;
    /**
     * Tab labels: 10sp in color_bf when inactive, 11sp in colorAccent when selected;
     * tv_reg_programme belongs to tab 2.
     */
    TextView tv_home,tv_reservation,tv_reg_programme,tv_member,tv_shopping;

    /**
     * Fragment now visible; switchFragment compares the target against it and hides it in the swap
     * transaction.
     */
    private BasicFragment currentFragment = null;
    int lastIndex = 0;
    /**
     * One fragment per tab, indexed by the tab constants below; index 1 holds
     * RegProgramme2Fragment.
     */
    private List<BasicFragment> fragmentBeanList;
    /**
     * Static handle to the most recent instance, assigned in onCreate.
     */
    public static MainActivity mainActivity;
    /**
     * fragment
     */
    public static final String FRAGMENT_TYPE = "fragment";
    /**
     * 主页
     */
    public static final int HOME_FRAGMENT = 0;
    /**
     * 预约
     */
    public static final int PUBLICATION_FRAGMENT = 1;
    /**
     * 报程
     */
    public static final int QR_CODE_FRAGMENT = 2;
    /**
     * 随心购
     */
    public static final int SHOPPING_FRAGMENT = 3;
    /**
     * 会员
     */
    public static final int MEMBER_FRAGMENT = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No tab fragments are restored from saved state: initFragment adds all five anew.
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        cl_home = findViewById(R.id.cl_home);
        cl_home.setOnClickListener(this);

        cl_reservation = findViewById(R.id.cl_reservation);
        cl_reservation.setOnClickListener(this);

        cl_qrcode = findViewById(R.id.cl_qrcode);
        cl_qrcode.setOnClickListener(this);

        cl_shopping = findViewById(R.id.cl_shopping);
        cl_shopping.setOnClickListener(this);

        cl_member = findViewById(R.id.cl_member);
        cl_member.setOnClickListener(this);


        iv_home = findViewById(R.id.iv_home);
        tv_home=findViewById(R.id.tv_home);

        iv_reservation = findViewById(R.id.iv_reservation);
        tv_reservation=findViewById(R.id.tv_reservation);

        iv_shopping = findViewById(R.id.iv_shopping);
        tv_shopping=findViewById(R.id.tv_shopping);

        iv_qrcode = findViewById(R.id.iv_reg_programme);
        tv_reg_programme=findViewById(R.id.tv_reg_programme);
        iv_qrcode.setOnClickListener(this);

        iv_member = findViewById(R.id.iv_member);
        tv_member=findViewById(R.id.tv_member);
        setBlackTextStatusBar(false);

        mainActivity =  MainActivity.this;

        initFragment();
        checkPermission();
    }

    /**
     * Returns false at the first permission not granted and true only when each one is granted; an
     * empty array yields true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void checkPermission() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // Stays 0 if the package lookup fails, which makes the check below false, so no
        // permissions are requested.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Runtime requests apply only when both the device and the app's target are API 23 (M) or
        // later; below that, manifest permissions are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
            if (checkPermissionAllGranted(permissions)) {
                return;
            }
            // The whole array is requested, not just the missing ones; request code 1 is the code
            // onRequestPermissionsResult checks for.
            androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    protected void initFragment() {
        fragmentBeanList = new ArrayList<>();
        fragmentBeanList.add(new HomeFragment());
        fragmentBeanList.add(new RegProgramme2Fragment());
        fragmentBeanList.add(new RegProgrammeFragment());
        fragmentBeanList.add(new ShoppingFragment());
        fragmentBeanList.add(new MemberFragment());
        // All five fragments go to fl_frame in one transaction, and every tab except home is
        // passed to hide. Reordering the list changes which instance each constant reaches.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(HOME_FRAGMENT));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(PUBLICATION_FRAGMENT));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(QR_CODE_FRAGMENT));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(SHOPPING_FRAGMENT));
        fragmentTransaction.add(R.id.fl_frame, fragmentBeanList.get(MEMBER_FRAGMENT));
        fragmentTransaction.hide(fragmentBeanList.get(PUBLICATION_FRAGMENT));
        fragmentTransaction.hide(fragmentBeanList.get(QR_CODE_FRAGMENT));
        fragmentTransaction.hide(fragmentBeanList.get(SHOPPING_FRAGMENT));
        fragmentTransaction.hide(fragmentBeanList.get(MEMBER_FRAGMENT));
        fragmentTransaction.commit();
        // Set to home, the fragment the transaction above leaves visible, so the following switch
        // hides home when the extra names another tab and returns early when it names home. Any
        // extra outside 0 to 4 makes fragmentBeanList.get throw.
        currentFragment = fragmentBeanList.get(HOME_FRAGMENT);
        switchFragment(getIntent().getIntExtra(FRAGMENT_TYPE, HOME_FRAGMENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Back is consumed by returning true, so super never finishes this activity; instead the
     * launcher's home screen is started. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 判断是否点击的是Back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            PreferencesUtil.imgs(this);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK lets the launcher's home activity open in its own task rather than in this
            // one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 is the request code used in checkPermission; other codes only reach super.
        if (1 == requestCode) {
            boolean isAllGranted = true;
            //判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            // The result only produces a log entry.
            if (isAllGranted) {
                Log.e("err", "权限都授权了");
            }
        }
    }
    @SuppressLint("ResourceType")
    public void switchFragment(int fragmentType) {
        // The index is used directly on fragmentBeanList, so it must be one of the five tab
        // constants; the lookup happens before any styling.
        BasicFragment targetBasicFragment = fragmentBeanList.get(fragmentType);
        // Resets every icon to its grey drawable and every label to 10sp color_bf, so each case
        // below only needs to highlight its own tab.
        initStatus();

        // Each case highlights one tab and sets the status bar. Member uses a colorAccent
        // background with setBlackTextStatusBar(true); the others use the bg_star_end drawable
        // with false. Home, reservation and member call setNoSystemBar, while tabs 2 and 3 call
        // setSystemBarHeight.
        switch (fragmentType){
            case HOME_FRAGMENT:
                iv_home.setImageDrawable(getDrawable(R.drawable.ic_home));
                tv_home.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_home.setTextSize(11);
                if (targetBasicFragment == null) {
                    targetBasicFragment = new HomeFragment();
                }
                setNoSystemBar();
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                setBlackTextStatusBar(false);
                break;
            case PUBLICATION_FRAGMENT:
                setBlackTextStatusBar(false);
                iv_reservation.setImageDrawable(getDrawable(R.drawable.ic_re_mai));
                tv_reservation.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_reservation.setTextSize(11);
                if (targetBasicFragment == null) {
                    targetBasicFragment = new PublicationFragment();
                }
                setNoSystemBar();
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));

                break;
            case QR_CODE_FRAGMENT:
                iv_qrcode.setImageDrawable(getDrawable(R.drawable.ic_bushu_coloa));
                tv_reg_programme.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_reg_programme.setTextSize(11);
                if (targetBasicFragment == null) {
                    targetBasicFragment = new RegProgrammeFragment();
                }
                setSystemBarHeight();
                setBlackTextStatusBar(false);
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                break;

            case SHOPPING_FRAGMENT:
                tv_shopping.setTextColor(getResources().getColor(R.color.colorAccent));
                iv_shopping.setImageDrawable(getDrawable(R.drawable.ic_kandian_coloa));
                tv_shopping.setTextSize(11);
                if (targetBasicFragment == null) {
                    targetBasicFragment = new ShoppingFragment();
                }
                setSystemBarHeight();
                setSystemBarColor(getResources().getDrawable(R.drawable.bg_star_end));
                setBlackTextStatusBar(false);
                break;

            case MEMBER_FRAGMENT:
                tv_member.setTextSize(11);
                iv_member.setImageDrawable(getDrawable(R.drawable.ic_my_mumber));
                tv_member.setTextColor(getResources().getColor(R.color.colorAccent));
                if (targetBasicFragment == null) {
                    targetBasicFragment = new MemberFragment();
                }
                setNoSystemBar();
                setSystemBarColor(getResources().getDrawable(R.color.colorAccent));
                setBlackTextStatusBar(true);
                break;
        }

        if (currentFragment != null) {
            // Picking the tab already shown returns here, after the styling above has been
            // reapplied, so no transaction or reShow happens.
            if (currentFragment.equals(targetBasicFragment)) {
                return;
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(currentFragment);

            // show acts on a fragment that initFragment already added; only its visibility
            // changes, so each tab keeps its view and state between switches.
            fragmentTransaction.show(targetBasicFragment);
            fragmentTransaction.commit();
            // commit only schedules the transaction, so reShow is called before the hide and show
            // are applied.
            targetBasicFragment.reShow();
        }
        // Updated only after the swap, so the next call passes this fragment to hide.
        currentFragment = targetBasicFragment;
    }

    @Override
    public void onClick(View view) {

        // -1 means the view is not a tab. Ids map to the same indices as the constants; iv_reg_programme
        // and cl_qrcode both lead to tab 2.
        int fragmentType = -1;
        switch (view.getId()) {
            case R.id.cl_home:
                fragmentType=HOME_FRAGMENT;
                break;

            case R.id.cl_reservation:
                fragmentType=PUBLICATION_FRAGMENT;
                break;
            case R.id.iv_reg_programme:
            case R.id.cl_qrcode:
                fragmentType=QR_CODE_FRAGMENT;
                break;
            case R.id.cl_shopping:
                fragmentType=SHOPPING_FRAGMENT;
                break;

            case R.id.cl_member:
                fragmentType=MEMBER_FRAGMENT;
                break;
        }
        if (fragmentType==-1){
            return;
        }
        switchFragment(fragmentType);
    }

    /**
     * Puts all five tabs in their unselected look; switchFragment calls it first on every switch.
     */
    private void initStatus(){
        iv_home.setImageDrawable(getDrawable(R.drawable.ic_home_gray));
        iv_reservation.setImageDrawable(getDrawable(R.drawable.ic_re_mai_bf));
        iv_qrcode.setImageDrawable(getDrawable(R.drawable.ic_bushu_bf));
        iv_member.setImageDrawable(getDrawable(R.drawable.ic_my_mumber_bf));
        iv_shopping.setImageDrawable(getDrawable(R.drawable.ic_kandian));
        tv_home.setTextColor(getResources().getColor(R.color.color_bf));
        tv_shopping.setTextColor(getResources().getColor(R.color.color_bf));
        tv_reg_programme.setTextColor(getResources().getColor(R.color.color_bf));
        tv_member.setTextColor(getResources().getColor(R.color.color_bf));
        tv_reservation.setTextColor(getResources().getColor(R.color.color_bf));
        tv_home.setTextSize(10);
        tv_shopping.setTextSize(10);
        tv_reg_programme.setTextSize(10);
        tv_member.setTextSize(10);
        tv_reservation.setTextSize(10);
    }
}
