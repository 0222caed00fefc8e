/*
 * Binds Tatatertib's single WebView field to the view with id webview under the given root, or
 * under the window decor view by default, and nulls it on unbind.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class Tatatertib_ViewBinding implements Unbinder {
  private Tatatertib target;

  public Tatatertib_ViewBinding(Tatatertib target) {
    this(target, target.getWindow().getDecorView());
  }

  public Tatatertib_ViewBinding(Tatatertib target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    Tatatertib target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
