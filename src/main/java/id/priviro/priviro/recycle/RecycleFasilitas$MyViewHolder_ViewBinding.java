/*
 * Connects a RecycleFasilitas.MyViewHolder to its layout. The constructor finds the image and
 * title views by id, and unbind nulls them. A missing id or wrong view type fails at once.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleFasilitas$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleFasilitas.MyViewHolder target;

  public RecycleFasilitas$MyViewHolder_ViewBinding(RecycleFasilitas.MyViewHolder target,
      View source) {
    this.target = target;

    target.IMG = Utils.findRequiredViewAsType(source, R.id.img, "field 'IMG'", ImageView.class);
    target.JUDUL = Utils.findRequiredViewAsType(source, R.id.judul, "field 'JUDUL'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleFasilitas.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.IMG = null;
    target.JUDUL = null;
  }
}
