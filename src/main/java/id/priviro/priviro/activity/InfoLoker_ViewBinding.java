/*
 * Assigns the three view fields of an InfoLoker from a view tree and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that tree. Each lookup finds the
 * view by id and casts it, with the quoted field name used in the error when a view is absent or
 * of another type.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class InfoLoker_ViewBinding implements Unbinder {
    private InfoLoker target;

    public InfoLoker_ViewBinding(InfoLoker target) {
        this(target, target.getWindow().getDecorView());
    }

    public InfoLoker_ViewBinding(InfoLoker target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.IMG_JOB = Utils.findRequiredViewAsType(source, R.id.image_pekerjaan, "field 'IMG_JOB'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InfoLoker target = this.target;
        // target is cleared before the fields, so a second unbind call throws here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.IMG_JOB = null;
        target.recyclerView = null;
    }
}
