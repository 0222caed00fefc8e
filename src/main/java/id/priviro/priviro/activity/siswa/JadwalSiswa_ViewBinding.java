/*
 * Binds JadwalSiswa's list and empty-state panel to their layout views by id, and releases them on
 * unbind.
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

public class JadwalSiswa_ViewBinding implements Unbinder {
  private JadwalSiswa target;

  @UiThread
  public JadwalSiswa_ViewBinding(JadwalSiswa target) {
    // The window's decor view is the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JadwalSiswa_ViewBinding(JadwalSiswa target, View source) {
    this.target = target;

    // Throws, naming the field, if recycler_view is absent or not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.no_jadwal = Utils.findRequiredViewAsType(source, R.id.no_jadwal, "field 'no_jadwal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JadwalSiswa target = this.target;
    // target is cleared before the fields, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_jadwal = null;
  }
}
