// Stand-in for Banner 1.x's Banner (not served in the form this code calls).
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per image, drawn by the ImageLoader, with the page's title over it. Pages advance
 * every delay while auto-play is on; a tap tells the OnBannerListener the page's position.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView dotsView;
    private final TextView titleView;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int bannerStyle;
    private int indicatorGravity;
    private boolean autoPlay;
    private int delayTime = 2000;

    /**
     * Auto-play keeps running while the user drags or holds a page in this stub; Banner 1.x stops
     * it on touch down and starts it again on release.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // From the last page this scrolls back over every page to the first, where Banner 1.x
            // adds a copy at each end so the loop looks like one step forward.
            if (images.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.VERTICAL);
        strip.setBackgroundColor(0x66000000);
        dotsView = new TextView(context);
        dotsView.setTextColor(0xFFFFFFFF);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setSingleLine(true);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, 0, pad, pad);
        strip.addView(dotsView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        strip.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * The page dots show with BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE; the title always shows.
     */
    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * BannerConfig.CENTER centres the page dots; other values put them at the end.
     */
    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * Builds the pages from the images set so far and starts auto-play if it is on.
     */
    public void start() {
        dotsView.setVisibility(bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE ? VISIBLE : GONE);
        dotsView.setGravity(indicatorGravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.END);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), images.get(position), imageView);
                imageView.setOnClickListener(v -> {
                    if (listener != null) listener.OnBannerClick(position);
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
        removeCallbacks(next);
        if (autoPlay) postDelayed(next, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showPage(int position) {
        titleView.setText(position < titles.size() ? titles.get(position) : "");
        StringBuilder dots = new StringBuilder();
        // The dots are text characters here, one per image with the current one filled; Banner 1.x
        // draws each dot as an image view.
        for (int i = 0; i < images.size(); i++) dots.append(i > 0 ? " " : "").append(i == position ? "●" : "○");
        dotsView.setText(dots);
    }
}
