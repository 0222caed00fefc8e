/*
 * Binds four views of a Notifikasi fragment's layout into its fields, and unbind sets them back to
 * null. findRequiredViewAsType throws an IllegalStateException naming the field if a view is
 * missing or of another type.
 */
package id.priviro.priviro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class Notifikasi_ViewBinding implements Unbinder {
  private Notifikasi target;

  public Notifikasi_ViewBinding(Notifikasi target, View source) {
    this.target = target;

    target.NO_NOTIF = Utils.findRequiredViewAsType(source, R.id.no_notifikasi, "field 'NO_NOTIF'", LinearLayout.class);
    target.SHOW = Utils.findRequiredViewAsType(source, R.id.showNotif, "field 'SHOW'", CardView.class);
    target.DES = Utils.findRequiredViewAsType(source, R.id.deskripsi_notifikasi, "field 'DES'", TextView.class);
    target.TANG = Utils.findRequiredViewAsType(source, R.id.tanggal_notifikasi, "field 'TANG'", TextView.class);
  }

  @Override
  public void unbind() {
    Notifikasi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind call fail at the check above.
    this.target = null;

    target.NO_NOTIF = null;
    target.SHOW = null;
    target.DES = null;
    target.TANG = null;
  }
}
