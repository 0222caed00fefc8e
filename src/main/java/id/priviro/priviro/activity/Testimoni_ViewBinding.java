/*
 * Gives Testimoni its loading container and recycler view from views found by id under the given
 * root, or under the window decor view by default. On unbind it clears them; a missing id or wrong
 * class makes the constructor throw.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class Testimoni_ViewBinding implements Unbinder {
  private Testimoni target;

  public Testimoni_ViewBinding(Testimoni target) {
    this(target, target.getWindow().getDecorView());
  }

  public Testimoni_ViewBinding(Testimoni target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Testimoni target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recyclerView = null;
  }
}
