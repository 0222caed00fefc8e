/*
 * newInstance stores the image URL in the fragment's arguments, so the URL survives when the
 * system re-creates the fragment. onCreateView reads it back and has Glide load it into the
 * inflated view.
 */
package id.priviro.priviro.slide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import id.priviro.priviro.R;

/**
 * One slider page: the image at the URL given to newInstance.
 */
public class FragmentSlider extends Fragment {

    private static final String ARG_URL = "url";

    public static FragmentSlider newInstance(String imageUrl) {
        FragmentSlider fragment = new FragmentSlider();
        Bundle args = new Bundle();
        args.putString(ARG_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the root of fragment_slider to be an ImageView.
        ImageView view = (ImageView) inflater.inflate(R.layout.fragment_slider, container, false);
        Glide.with(this).load(getArguments().getString(ARG_URL)).into(view);
        return view;
    }
}
