/*
 * Assigns PromoTerbaru's recycler view, header image and loading container from views found by id
 * under the given root, and nulls them again on unbind. A missing id or wrong view class makes the
 * constructor throw.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class PromoTerbaru_ViewBinding implements Unbinder {
  private PromoTerbaru target;

  public PromoTerbaru_ViewBinding(PromoTerbaru target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromoTerbaru_ViewBinding(PromoTerbaru target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'imgHeader'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromoTerbaru target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgHeader = null;
    target.loading = null;
  }
}
