/*
 * Connects a RecycleArtikel.MyViewHolder to the views in its item layout. The constructor looks up
 * five views by id and stores them in the holder's fields, and unbind sets them back to null. A
 * lookup fails at once if its id is missing from the layout or the view has a different type.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleArtikel$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleArtikel.MyViewHolder target;

  public RecycleArtikel$MyViewHolder_ViewBinding(RecycleArtikel.MyViewHolder target, View source) {
    this.target = target;

    target.TITLE = Utils.findRequiredViewAsType(source, R.id.judul, "field 'TITLE'", TextView.class);
    target.baca = Utils.findRequiredViewAsType(source, R.id.baca, "field 'baca'", TextView.class);
    target.lbaca = Utils.findRequiredViewAsType(source, R.id.lbaca, "field 'lbaca'", LinearLayout.class);
    target.DESCRIPTION = Utils.findRequiredViewAsType(source, R.id.deskripsi, "field 'DESCRIPTION'", TextView.class);
    target.IMG = Utils.findRequiredViewAsType(source, R.id.img_aktifitas, "field 'IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecycleArtikel.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw rather than silently run
    // again.
    this.target = null;

    target.TITLE = null;
    target.baca = null;
    target.lbaca = null;
    target.DESCRIPTION = null;
    target.IMG = null;
  }
}
