/*
 * Opens in a full-screen, black, no-title theme. onCreateView reads the image list and the start
 * index from the arguments and fills a ViewPager whose pages are ImageViews loaded by Glide. It
 * keeps the "n / total" label in step with the shown page. The list must have been stored as a
 * Serializable, such as an ArrayList of Datum.
 */
package id.priviro.priviro.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.model.gallery.Datum;

/**
 * Full-screen pager over the gallery images in the "images" argument, opened at "position".
 */
public class SlideshowDialogFragment extends DialogFragment {

    private List<Datum> images;
    private TextView lblCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slideshow, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        lblCount = view.findViewById(R.id.lbl_count);
        images = (List<Datum>) getArguments().getSerializable("images");
        int position = getArguments().getInt("position");

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                Glide.with(SlideshowDialogFragment.this)
                        .load(Api.PATH_IMAGE + images.get(position).getGambar())
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCount(position);
            }
        });
        // The jump is made without animation. The label is set directly because ViewPager reports
        // a selection only when the page changes, so opening at position 0 would otherwise leave
        // the label blank.
        viewPager.setCurrentItem(position, false);
        setCount(position);
        return view;
    }

    private void setCount(int position) {
        // Positions count from 0 and the label from 1: position 2 of five images reads "3 / 5".
        lblCount.setText((position + 1) + " / " + images.size());
    }
}
