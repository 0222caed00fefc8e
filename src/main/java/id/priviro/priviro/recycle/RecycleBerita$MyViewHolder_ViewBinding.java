/*
 * Connects a RecycleBerita.MyViewHolder to its item layout. The constructor looks up the title,
 * card, description, image and date views by id and assigns them to the holder. unbind sets those
 * fields back to null. Any lookup fails at once if its id is absent or the view has another type.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleBerita$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleBerita.MyViewHolder target;

  public RecycleBerita$MyViewHolder_ViewBinding(RecycleBerita.MyViewHolder target, View source) {
    this.target = target;

    target.TITLE = Utils.findRequiredViewAsType(source, R.id.title_berita, "field 'TITLE'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.DESCRIPTION = Utils.findRequiredViewAsType(source, R.id.deskripsi_berita, "field 'DESCRIPTION'", TextView.class);
    target.IMG = Utils.findRequiredViewAsType(source, R.id.img_profil, "field 'IMG'", ImageView.class);
    target.TANGGAL = Utils.findRequiredViewAsType(source, R.id.tanggal, "field 'TANGGAL'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleBerita.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.TITLE = null;
    target.cardView = null;
    target.DESCRIPTION = null;
    target.IMG = null;
    target.TANGGAL = null;
  }
}
