/*
 * Binds the loading field of Gallery by id under the given root, which is the window's decor view
 * by default, and unbind clears it. The grid itself is looked up with findViewById in
 * Gallery.onCreate.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class Gallery_ViewBinding implements Unbinder {
  private Gallery target;

  public Gallery_ViewBinding(Gallery target) {
    this(target, target.getWindow().getDecorView());
  }

  public Gallery_ViewBinding(Gallery target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Gallery target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
