/*
 * Looks up the image and text views of one row by id, stores them in the holder's IMG and JUDUL
 * fields, and sets both back to null on unbind. Unbind may run only once per binding.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleFasilitasStater$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleFasilitasStater.MyViewHolder target;

  public RecycleFasilitasStater$MyViewHolder_ViewBinding(RecycleFasilitasStater.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field in that error.
    target.IMG = Utils.findRequiredViewAsType(source, R.id.img, "field 'IMG'", ImageView.class);
    target.JUDUL = Utils.findRequiredViewAsType(source, R.id.judul, "field 'JUDUL'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleFasilitasStater.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IMG = null;
    target.JUDUL = null;
  }
}
