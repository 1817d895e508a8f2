/*
 * Shows a scrollable strip of ten category tabs over a ViewPager nested inside this fragment.
 * initView inflates the layout, finds the tab strip and pager, then calls initData. initData fills
 * a title list from name and a matching list of ShoppingItemFragment pages created with indices 0
 * to 9. The adapter reads both lists by position. A tab listener puts a custom 17 sp
 * accent-colored view on the selected tab and removes it from the tab being left.
 */
package com.syverex.tiyus.UI.Main.Shopping;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;

import java.util.ArrayList;

public class ShoppingFragment extends BasicFragment{
    /**
     * Static, so every instance of this fragment shares one list; initData clears it before
     * adding, which keeps exactly one page per category.
     */
    private static ArrayList<ShoppingItemFragment> mFragments = new ArrayList<>();//Fragment列表
    private ArrayList<String> mTitles = new ArrayList<>();//标题s
    private TabLayout mTabLayouts;
    private ViewPager mVpContents;

    private String[] name = new String[]{"羽毛球","高尔夫球","网球","篮球","足球","乒乓球","游泳","无人机","健身","其他"};

    @SuppressLint("WrongConstant")
    private void initData() {
        mFragments.clear();
        mTitles.clear();
        // The loop stops on mTitles.size(), which grows by one each pass after the clear, so i
        // runs 0 to 9 and page i gets index i matching name[i], for example index 2 for the third
        // title.
        for (int i = 0;mTitles.size()<name.length;i++){
            mTitles.add(name[i]);
            mFragments.add(ShoppingItemFragment.newInstance(i));
        }
        mTabLayouts.setTabMode(TabLayout.MODE_SCROLLABLE);//设置TabLayout模式
        mTabLayouts.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.colorAccent));//第一个是未选中时字体颜色，第二个是选中时颜色
        // Keeps up to three pages on each side of the current one loaded, so with ten pages, pages
        // further away can be released and rebuilt as the user moves across the tabs.
        mVpContents.setOffscreenPageLimit(3);
        // The child fragment manager is used because the pager lives inside this fragment's own
        // view.
        mVpContents.setAdapter(new ShoppingFragment.ArticleAdapter(getChildFragmentManager()));//得到FragmentManager，在Adapter构造中添加进去
        mTabLayouts.setupWithViewPager(mVpContents);//设置ViewPAger
        TabLayout.Tab tab = mTabLayouts.getTabAt(mTabLayouts.getSelectedTabPosition());//获取当前选中的tab
        tab.setCustomView(R.layout.item_tab);
        TextView tv_item_tab = tab.getCustomView().findViewById(R.id.tv_tab);
        tv_item_tab.setText(tab.getText());
        // setTextSize(float) takes sp units; 17 matches the size set in onTabSelected, so the
        // first tab looks the same as later selections.
        tv_item_tab.setTextSize(17);
        tv_item_tab.setTextColor(getResources().getColor(R.color.colorAccent));
        mTabLayouts.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tab.getText().toString());
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
                textView.setTextSize(17);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to the default rendering, which uses
                // the black and accent colors set by setTabTextColors.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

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
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container passed in is not used; the layout is inflated with no parent and returned
        // for the caller to attach.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopping, null);
        mTabLayouts = view.findViewById(R.id.tl_my_article_titles);
        mVpContents = view.findViewById(R.id.vp_contents);
        initData();
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void reShow() {

    }
}
