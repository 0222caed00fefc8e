/*
 * Stand-in for the bannerview library's BannerViewPager (that library is not served by Maven
 * Central). It pages the data given to create() in a ViewPager2, building each page from the
 * adapter's layout, holder and onBind; it moves to the next page every interval while auto-play
 * is on, and reports page clicks. The neighbouring pages show revealWidth pixels at each side,
 * pageMargin pixels apart. The indicator and page-style settings are accepted and not drawn.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                // After the last page this scrolls smoothly back to page 0, because the stub has
                // only data.size() pages.
                setCurrentItem((getCurrentItem() + 1) % data.size(), true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        this.pageMargin = margin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int width) {
        this.revealWidth = width;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int style) {
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    /** Shows the pages of this data and starts auto-play if it is on. */
    public void create(List<T> list) {
        data.clear();
        data.addAll(list);
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(revealWidth + pageMargin, 0, revealWidth + pageMargin, 0);
        pages.setClipToPadding(false);
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        viewPager.setAdapter(new RecyclerView.Adapter<VH>() {
            @Override
            public VH onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(adapter.getLayoutId(viewType), parent, false);
                final VH holder = adapter.createViewHolder(itemView, viewType);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPageClickListener != null) {
                            onPageClickListener.onPageClick(holder.getAdapterPosition());
                        }
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(VH holder, int position) {
                adapter.onBind(holder, data.get(position), position, data.size());
            }

            @Override
            public int getItemCount() {
                // The pager has exactly data.size() pages, so it stops at both ends; the library's
                // banner loops endlessly by default.
                return data.size();
            }
        });
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, interval);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
