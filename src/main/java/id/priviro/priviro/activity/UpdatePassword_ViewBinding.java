/*
 * Binds UpdatePassword's four annotated fields to their layout views by id, and clears them again
 * on unbind so the activity no longer holds those views.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class UpdatePassword_ViewBinding implements Unbinder {
  private UpdatePassword target;

  @UiThread
  public UpdatePassword_ViewBinding(UpdatePassword target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassword_ViewBinding(UpdatePassword target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the field given in the
    // description string.
    target.password_lama = Utils.findRequiredViewAsType(source, R.id.edpasswordlama, "field 'password_lama'", EditText.class);
    target.password_baru = Utils.findRequiredViewAsType(source, R.id.edpassword, "field 'password_baru'", EditText.class);
    target.password_verify = Utils.findRequiredViewAsType(source, R.id.passwordbaru, "field 'password_verify'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassword target = this.target;
    // unbind works once; target is cleared first, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password_lama = null;
    target.password_baru = null;
    target.password_verify = null;
    target.loading = null;
  }
}
