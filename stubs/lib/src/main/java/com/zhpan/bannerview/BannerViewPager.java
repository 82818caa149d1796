// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 showing the adapter's pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Pages do not loop and no indicator is drawn: the indicator setters and setCanLoop only keep the
 * callers' chains. The reveal width shows that much of the neighbouring pages, the page margin
 * separates pages, and page style 8 shrinks the neighbouring pages.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int pageStyle;
    private int revealWidth;
    private int pageMargin;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int indicatorHeight) {
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int indicatorGap) {
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * No automatic page turning starts here, unlike the library's create, which by default also
     * starts auto-play.
     */
    public void create(List<T> data) {
        adapter.data = data;
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth + pageMargin;
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == 8) {
            transformer.addTransformer((page, position) -> {
                float scale = 1 - 0.15f * Math.min(1, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
        viewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }
}
