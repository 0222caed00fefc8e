/*
 * Binds InfoPembayaran's empty-state panel and list view to their layout views by id, and nulls
 * both fields on unbind.
 */
package id.priviro.priviro.activity.siswa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class InfoPembayaran_ViewBinding implements Unbinder {
  private InfoPembayaran target;

  @UiThread
  public InfoPembayaran_ViewBinding(InfoPembayaran target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoPembayaran_ViewBinding(InfoPembayaran target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when no_pembayaran is missing or is not a LinearLayout.
    target.nopembayaran = Utils.findRequiredViewAsType(source, R.id.no_pembayaran, "field 'nopembayaran'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPembayaran target = this.target;
    // Bindings can be cleared once only; the second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nopembayaran = null;
    target.recyclerView = null;
  }
}
