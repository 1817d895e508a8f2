/*
 * A publications screen: four PubFragment pages in a ViewPager with a scrollable TabLayout above
 * them. initView inflates the layout and calls initData. initData refills the page and title
 * lists, attaches ArticleAdapter, links the tabs to the pager, and gives the selected tab a
 * larger, accent-coloured custom view. A tab listener moves that custom view as the selection
 * changes. The ALL constants are the keys each page receives.
 */
package com.syverex.tiyus.UI.Main.Publication;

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

public class PublicationFragment extends BasicFragment  {

    /**
     * Page keys, one per tab, in the order initData adds them. PubFragment switches on these same
     * constants to choose its content type.
     */
    public static final String ALL = "1";
    public static final String ALL_2 = "2";
    public static final String ALL_3 = "3";
    public static final String ALL_4 = "4";

    private TabLayout mTabLayouts;
    private ViewPager mVpContents;

    /**
     * Static, so every instance of this fragment shares the list and it outlives the view.
     * initData clears it before refilling it.
     */
    private static ArrayList<PubFragment> mFragments = new ArrayList<>();

    /**
     * Titles by pager position. getPageTitle reads them with the same index as mFragments, so both
     * lists must have the same length and order.
     */
    private ArrayList<String> mTitles = new ArrayList<>();


    @Override
    public void onClick(View v) {
    }

    @Override
    public void reShow() {
    }

    @SuppressLint("WrongConstant")
    private void initData() {
        mFragments.clear();
        mTitles.clear();
        mFragments.add(PubFragment.newInstance(ALL));
        mFragments.add(PubFragment.newInstance(ALL_2));
        mFragments.add(PubFragment.newInstance(ALL_3));
        mFragments.add(PubFragment.newInstance(ALL_4));

        mTitles.add("体育考试");
        mTitles.add("视力保健");
        mTitles.add("科学健身");
        mTitles.add("安全健康");

        //可滚动模式
        mTabLayouts.setTabMode(TabLayout.MODE_SCROLLABLE);

        //创建字体选中与非选中的颜色
        mTabLayouts.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.colorAccent));

        // With four pages, a limit of 3 keeps every page alive from any position. Each PubFragment
        // therefore builds its view and loads once, instead of again after being swiped away.
        mVpContents.setOffscreenPageLimit(3);
        mVpContents.setAdapter(new ArticleAdapter(getChildFragmentManager()));

        //TabLayout绑定ViewPager
        mTabLayouts.setupWithViewPager(mVpContents);

        // After setupWithViewPager the selected tab is the pager's current page, the first at
        // start. It is styled here because the listener added below fires only on later changes.
        TabLayout.Tab tab = mTabLayouts.getTabAt(mTabLayouts.getSelectedTabPosition());

        tab.setCustomView(R.layout.item_tab);
        TextView view = tab.getCustomView().findViewById(R.id.tv_tab);
        view.setText(tab.getText());
        view.setTextSize(17);
        view.setTextColor(getResources().getColor(R.color.colorAccent));

        //添加监听器
        mTabLayouts.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets the custom view with 17sp accent text. onTabUnselected
                // removes it, so the tab falls back to the plain colours set with
                // setTabTextColors.
                tab.setCustomView(R.layout.item_tab);
                TextView view = tab.getCustomView().findViewById(R.id.tv_tab);
                view.setText(tab.getText().toString());
                view.setTextColor(getResources().getColor(R.color.colorAccent));
                view.setTextSize(17);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }



    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication, null);
        mTabLayouts = view.findViewById(R.id.tl_my_article_title);
        mVpContents = view.findViewById(R.id.vp_content);

        initData();
        return view;
    }


    /**
     * 自定义Adapter适配器 Fragment
     */
    public class ArticleAdapter extends FragmentPagerAdapter {

        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the shared instances from the static list. FragmentPagerAdapter asks for an
            // item only when no fragment for that position is already in the child
            // FragmentManager.
            return mFragments.get(position);
        }


        @Override//Fragment个数
        public int getCount() {
            return mFragments.size();
        }

        @Override//标题
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
