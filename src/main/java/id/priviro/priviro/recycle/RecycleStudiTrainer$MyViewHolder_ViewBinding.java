/*
 * Finds the title_bidang_studi TextView of one row and assigns it to
 * RecycleStudiTrainer.MyViewHolder.TITLE; unbind clears it and throws if called a second time.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleStudiTrainer$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleStudiTrainer.MyViewHolder target;

  public RecycleStudiTrainer$MyViewHolder_ViewBinding(RecycleStudiTrainer.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated row has no such id or holds a non-TextView under it.
    target.TITLE = Utils.findRequiredViewAsType(source, R.id.title_bidang_studi, "field 'TITLE'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleStudiTrainer.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TITLE = null;
  }
}
