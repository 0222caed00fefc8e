/*
 * Binds the six view fields of Fasilitas and clears them again. The constructor looks up each view
 * by id under the given root, which is the window's decor view by default, and assigns it to the
 * activity's package-private field. unbind sets every field back to null.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class Fasilitas_ViewBinding implements Unbinder {
  private Fasilitas target;

  public Fasilitas_ViewBinding(Fasilitas target) {
    this(target, target.getWindow().getDecorView());
  }

  public Fasilitas_ViewBinding(Fasilitas target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type. Every id must therefore exist in activity_fasilitas.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.fasall = Utils.findRequiredViewAsType(source, R.id.fasall, "field 'fasall'", LinearLayout.class);
    target.recyclerViewInfra = Utils.findRequiredViewAsType(source, R.id.recycler_view_infra, "field 'recyclerViewInfra'", RecyclerView.class);
    target.recyclerViewStater = Utils.findRequiredViewAsType(source, R.id.recycler_view_stater, "field 'recyclerViewStater'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_all, "field 'recyclerViewAll'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    Fasilitas target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.fasall = null;
    target.recyclerViewInfra = null;
    target.recyclerViewStater = null;
    target.recyclerViewAll = null;
    target.gridView = null;
  }
}
