/*
 * Binds HistoryKursus's list and empty-state panel to their layout views by id, and clears both
 * fields on unbind.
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

public class HistoryKursus_ViewBinding implements Unbinder {
  private HistoryKursus target;

  @UiThread
  public HistoryKursus_ViewBinding(HistoryKursus target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryKursus_ViewBinding(HistoryKursus target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.no_kursus = Utils.findRequiredViewAsType(source, R.id.no_kursus, "field 'no_kursus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryKursus target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_kursus = null;
  }
}
