/*
 * Connects HomeFragment's annotated view fields to the views in its inflated layout. The
 * constructor finds each view by its resource id within source, checks its type and assigns it
 * straight to the fragment's package-visible field. unbind clears all twelve fields and drops the
 * fragment reference, so the same binding cannot be released twice.
 */
package id.priviro.priviro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type; the
   * description string names the field in that error.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.bidangstudi = Utils.findRequiredViewAsType(source, R.id.bidangStudi, "field 'bidangstudi'", ImageView.class);
    target.galeri = Utils.findRequiredViewAsType(source, R.id.galeri, "field 'galeri'", ImageView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.notifikasi = Utils.findRequiredViewAsType(source, R.id.notifikasi, "field 'notifikasi'", ImageView.class);
    target.bursakerja = Utils.findRequiredViewAsType(source, R.id.bursakerja, "field 'bursakerja'", ImageView.class);
    target.inspirasi = Utils.findRequiredViewAsType(source, R.id.inspirasi, "field 'inspirasi'", ImageView.class);
    target.reguler = Utils.findRequiredViewAsType(source, R.id.reguler, "field 'reguler'", ImageView.class);
    target.mandiri = Utils.findRequiredViewAsType(source, R.id.mandiri, "field 'mandiri'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.recyclerTestimoni = Utils.findRequiredViewAsType(source, R.id.recyclerTestimoni, "field 'recyclerTestimoni'", RecyclerView.class);
    target.recyclerKarya = Utils.findRequiredViewAsType(source, R.id.recyclerKarya, "field 'recyclerKarya'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its old views after the binding is
    // released.
    target.bidangstudi = null;
    target.galeri = null;
    target.setting = null;
    target.notifikasi = null;
    target.bursakerja = null;
    target.inspirasi = null;
    target.reguler = null;
    target.mandiri = null;
    target.recyclerView = null;
    target.loading = null;
    target.recyclerTestimoni = null;
    target.recyclerKarya = null;
  }
}
