package id.priviro.priviro.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseViewHolder;

import id.priviro.priviro.R;
import id.priviro.priviro.model.artikel.Datum;

/**
 * A banner page showing an article's image, from the host that RecycleArtikel loads it from.
 */
public class ImageResourceViewHolder extends BaseViewHolder<Datum> {

    public ImageResourceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Datum item, int position, int pageSize) {
        ImageView imageView = itemView.findViewById(R.id.banner_image);
        Glide.with(imageView).load("http://content.example/" + item.getGambar()).into(imageView);
    }
}
