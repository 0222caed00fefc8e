/*
 * Finds the nama and studi text views of a row through R.id.nama and R.id.bidangstudi, and sets
 * both fields back to null on unbind. A second unbind throws.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleHistoryKursus$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleHistoryKursus.MyViewHolder target;

  public RecycleHistoryKursus$MyViewHolder_ViewBinding(RecycleHistoryKursus.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // mismatch fails when the holder is built.
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.studi = Utils.findRequiredViewAsType(source, R.id.bidangstudi, "field 'studi'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleHistoryKursus.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nama = null;
    target.studi = null;
  }
}
