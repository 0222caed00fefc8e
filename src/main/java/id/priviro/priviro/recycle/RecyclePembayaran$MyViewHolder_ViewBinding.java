/*
 * Finds the seven views of one payment row, six TextViews and the LinearLayout blom_lunas, and
 * assigns them to RecyclePembayaran.MyViewHolder's fields. unbind clears the same seven fields and
 * throws on a second call.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecyclePembayaran$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclePembayaran.MyViewHolder target;

  public RecyclePembayaran$MyViewHolder_ViewBinding(RecyclePembayaran.MyViewHolder target,
      View source) {
    this.target = target;

    target.Harga = Utils.findRequiredViewAsType(source, R.id.harga_kursus, "field 'Harga'", TextView.class);
    target.TITLE = Utils.findRequiredViewAsType(source, R.id.title_pembayaran, "field 'TITLE'", TextView.class);
    target.biaya1 = Utils.findRequiredViewAsType(source, R.id.biaya_tahap1, "field 'biaya1'", TextView.class);
    target.biaya2 = Utils.findRequiredViewAsType(source, R.id.biaya_tahap2, "field 'biaya2'", TextView.class);
    target.kekurangan = Utils.findRequiredViewAsType(source, R.id.kekurangan, "field 'kekurangan'", TextView.class);
    // The only lookup typed as LinearLayout; if the layout declares another type under this id,
    // the cast check throws.
    target.blom_lunas = Utils.findRequiredViewAsType(source, R.id.blom_lunas, "field 'blom_lunas'", LinearLayout.class);
    target.keterangan = Utils.findRequiredViewAsType(source, R.id.keterangan, "field 'keterangan'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclePembayaran.MyViewHolder target = this.target;
    // target is nulled below, so a repeated unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Harga = null;
    target.TITLE = null;
    target.biaya1 = null;
    target.biaya2 = null;
    target.kekurangan = null;
    target.blom_lunas = null;
    target.keterangan = null;
  }
}
