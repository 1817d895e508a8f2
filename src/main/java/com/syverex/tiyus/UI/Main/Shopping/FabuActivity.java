/*
 * Shows a four-tab page strip with a back button: each page is an ItemFragment built with one of
 * the keys "1" to "4". onCreate finds the views, sets the title and then calls initData. initData
 * fills the fragment list and the title list in the same order, attaches the adapter and links the
 * TabLayout to the ViewPager. The adapter reads both lists by position. A tab listener gives the
 * selected tab a custom accent-colored view and takes it off the tab being left.
 */
package com.syverex.tiyus.UI.Main.Shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;

import java.util.ArrayList;

public class FabuActivity extends BasicActivity {
    private TextView tv_title;
    private TabLayout mTabLayout;
    private ViewPager mVpContent;

    public final static String ALL = "1";
    public final static String ALL_2 = "2";
    public final static String ALL_3 = "3";
    public final static String ALL_4 = "4";

    private ArrayList<String> mTitles = new ArrayList<>();//标题s
    /**
     * Static, so every instance of this activity shares one list; initData clears it before
     * adding, so reopening the screen replaces the four pages instead of appending four more.
     */
    private static ArrayList<ItemFragment> mFragments = new ArrayList<>();//Fragment列表

    private void initData() {
        mFragments.clear();
        mTitles.clear();
        mFragments.add(ItemFragment.newInstance(ALL));
        mFragments.add(ItemFragment.newInstance(ALL_2));
        mFragments.add(ItemFragment.newInstance(ALL_3));
        mFragments.add(ItemFragment.newInstance(ALL_4));
        mTitles.add("帖子");
        mTitles.add("资讯");
        mTitles.add("评论");
        mTitles.add("方案");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);//设置TabLayout模式
        // A limit of 4 with only 4 pages keeps every page's fragment alive once created, so
        // switching tabs never rebuilds a page.
        mVpContent.setOffscreenPageLimit(4);
        mVpContent.setAdapter(new FabuActivity.ArticleAdapter(getSupportFragmentManager()));//得到FragmentManager，在Adapter构造中添加进去
        // setupWithViewPager creates one tab per adapter page, titled through getPageTitle, and
        // selects the pager's current item, which is index 0 at this point.
        mTabLayout.setupWithViewPager(mVpContent);//设置ViewPAger
        // The listener added below only reacts to later selection changes, so the tab already
        // selected here is given the accent custom view by hand.
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());//获取当前选中的tab
        tab.setCustomView(R.layout.item_tab);
        TextView tv_item_tab = tab.getCustomView().findViewById(R.id.tv_tab);
        tv_item_tab.setText(tab.getText());
        tv_item_tab.setTextColor(getResources().getColor(R.color.colorAccent));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tab.getText().toString());
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to TabLayout's default title rendering,
                // so only the selected tab carries the item_tab layout.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Serves pages from mFragments and titles from mTitles by position; getCount follows
     * mFragments, so mTitles must hold at least as many entries in the same order.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        //return Fragment
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        //返回Fragment总数
        public int getCount() {
            return mFragments.size();
        }

        @Override
        //此方法用来显示tab上的名字
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    @Override
    public void onClick(View v) {
        // onCreate registers only the back arrow with this listener, and tapping it closes the
        // activity.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTabLayout = findViewById(R.id.tl_my_article_title);
        mVpContent = findViewById(R.id.vp_content);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的发布");
        // initData uses mTabLayout and mVpContent, so it has to run after both are found.
        initData();
    }

}
