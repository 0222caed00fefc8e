/*
 * Looks up the date and description TextViews of one notification row and assigns them to
 * RecycleNotifikasi.MyViewHolder's fields; unbind nulls both again and can run only once.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleNotifikasi$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleNotifikasi.MyViewHolder target;

  public RecycleNotifikasi$MyViewHolder_ViewBinding(RecycleNotifikasi.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated view lacks either id or holds a non-TextView under it, naming the
    // field in the message.
    target.DATE = Utils.findRequiredViewAsType(source, R.id.tanggal_notifikasi, "field 'DATE'", TextView.class);
    target.DESCRIPTION = Utils.findRequiredViewAsType(source, R.id.deskripsi_notifikasi, "field 'DESCRIPTION'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleNotifikasi.MyViewHolder target = this.target;
    // target is null after the first unbind, so any repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DATE = null;
    target.DESCRIPTION = null;
  }
}
