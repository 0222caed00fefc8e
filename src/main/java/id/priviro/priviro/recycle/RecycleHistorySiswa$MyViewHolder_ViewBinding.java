/*
 * Looks up the NAMA and BSTUDI text views of a row by their ids and stores them in the holder.
 * unbind sets them to null and then refuses a second call by throwing.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleHistorySiswa$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleHistorySiswa.MyViewHolder target;

  public RecycleHistorySiswa$MyViewHolder_ViewBinding(RecycleHistorySiswa.MyViewHolder target,
      View source) {
    this.target = target;

    target.NAMA = Utils.findRequiredViewAsType(source, R.id.nama_history_siswa, "field 'NAMA'", TextView.class);
    target.BSTUDI = Utils.findRequiredViewAsType(source, R.id.bidangstudi_history_siswa, "field 'BSTUDI'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleHistorySiswa.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any repeated unbind.
    this.target = null;

    target.NAMA = null;
    target.BSTUDI = null;
  }
}
