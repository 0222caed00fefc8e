/*
 * Feeds artikel Datum items to a banner view. Every page uses the item_slide_mode layout, the view
 * is wrapped in an ImageResourceViewHolder, and binding passes the item, its position and the page
 * count on to that holder.
 */
package id.priviro.priviro.recycle;

import android.view.View;

import com.zhpan.bannerview.BaseBannerAdapter;

import id.priviro.priviro.R;
import id.priviro.priviro.model.artikel.Datum;
import id.priviro.priviro.viewholder.ImageResourceViewHolder;

public class ImageResourceAdapter extends BaseBannerAdapter<Datum, ImageResourceViewHolder> {

    @Override
    protected void onBind(ImageResourceViewHolder holder, Datum item, int position, int pageSize) {
        // Filling the page is left entirely to the holder, which also receives pageSize for any
        // position-dependent layout.
        holder.bindData(item, position, pageSize);
    }

    @Override
    public ImageResourceViewHolder createViewHolder(View itemView, int viewType) {
        return new ImageResourceViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every viewType gets the same layout.
        return R.layout.item_slide_mode;
    }
}
