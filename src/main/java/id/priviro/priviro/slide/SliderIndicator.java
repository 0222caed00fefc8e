/*
 * Callers set the page count and then call show. show rebuilds the dots in the container,
 * registers this listener with the SliderView and marks the current page at once. After that, each
 * page selection updates the dots' alpha.
 */
package id.priviro.priviro.slide;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import id.priviro.priviro.R;

/**
 * A dot per page in the given LinearLayout. The current page's dot is drawn solid, the others
 * faded, and the dots follow the pager's page changes.
 */
public class SliderIndicator extends ViewPager.SimpleOnPageChangeListener {

    private Context mContext;
    private LinearLayout mContainer;
    private SliderView mSliderView;
    private int mDrawable;
    private int mPageCount;

    public SliderIndicator(Context context, LinearLayout container, SliderView sliderView, int drawableRes) {
        mContext = context;
        mContainer = container;
        mSliderView = sliderView;
        mDrawable = drawableRes;
    }

    /**
     * Must be set before show, which draws as many dots as the stored count, and none while it is
     * still 0.
     */
    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void show() {
        mContainer.removeAllViews();
        int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        for (int i = 0; i < mPageCount; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(mDrawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mContainer.addView(dot, params);
        }
        mSliderView.addOnPageChangeListener(this);
        // Without this call no dot would be highlighted until the first page change, since the
        // listener only fires on changes.
        onPageSelected(mSliderView.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            // The selected index gets alpha 1 and the rest 0.3; with four dots and position 2,
            // only the third dot is opaque.
            mContainer.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }
}
