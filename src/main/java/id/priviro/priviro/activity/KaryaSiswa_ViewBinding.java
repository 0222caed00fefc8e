/*
 * Assigns the loading and swipeRefreshLayout fields of a KaryaSiswa from a view tree and nulls
 * them on unbind. The one-argument constructor searches the window's decor view; each lookup finds
 * the view by id, casts it, and names the field in the error if it is absent or of another type.
 * recyclerView is left out because the activity finds it itself.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class KaryaSiswa_ViewBinding implements Unbinder {
    private KaryaSiswa target;

    public KaryaSiswa_ViewBinding(KaryaSiswa target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaryaSiswa_ViewBinding(KaryaSiswa target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        KaryaSiswa target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.swipeRefreshLayout = null;
    }
}
