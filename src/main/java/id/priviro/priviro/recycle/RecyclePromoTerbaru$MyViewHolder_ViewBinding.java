/*
 * Finds the image, title and justified description views of one promo row and assigns them to
 * RecyclePromoTerbaru.MyViewHolder's fields; unbind nulls all three and throws if called again.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codesgood.views.JustifiedTextView;

import id.priviro.priviro.R;

public class RecyclePromoTerbaru$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclePromoTerbaru.MyViewHolder target;

  public RecyclePromoTerbaru$MyViewHolder_ViewBinding(RecyclePromoTerbaru.MyViewHolder target,
      View source) {
    this.target = target;

    target.IMG = Utils.findRequiredViewAsType(source, R.id.img_berita, "field 'IMG'", ImageView.class);
    target.TITLE = Utils.findRequiredViewAsType(source, R.id.title_berita, "field 'TITLE'", TextView.class);
    // DESKRIPSI must be a JustifiedTextView in the layout, or the typed lookup throws.
    target.DESKRIPSI = Utils.findRequiredViewAsType(source, R.id.deskripsi_berita, "field 'DESKRIPSI'", JustifiedTextView.class);
  }

  @Override
  public void unbind() {
    RecyclePromoTerbaru.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IMG = null;
    target.TITLE = null;
    target.DESKRIPSI = null;
  }
}
