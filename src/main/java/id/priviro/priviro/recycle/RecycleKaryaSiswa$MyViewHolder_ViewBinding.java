/*
 * Looks up the card, image, name text, rating bar and second text of a row by id and stores them
 * in the holder. The holder uses the card to attach its click handler. unbind sets all five fields
 * to null and throws if called again.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleKaryaSiswa$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleKaryaSiswa.MyViewHolder target;

  public RecycleKaryaSiswa$MyViewHolder_ViewBinding(RecycleKaryaSiswa.MyViewHolder target,
      View source) {
    this.target = target;

    // cardView must be a CardView in the layout; the holder's constructor sets a click listener on
    // it right after this lookup.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.IMG = Utils.findRequiredViewAsType(source, R.id.img_karya_siswa, "field 'IMG'", ImageView.class);
    target.NAMA = Utils.findRequiredViewAsType(source, R.id.nama_karya_siswa, "field 'NAMA'", TextView.class);
    target.RATING = Utils.findRequiredViewAsType(source, R.id.rating_karya_siswa, "field 'RATING'", RatingBar.class);
    target.BIDANGSTUDI = Utils.findRequiredViewAsType(source, R.id.bidangstudi_karya_siswa, "field 'BIDANGSTUDI'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleKaryaSiswa.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind hits the null check and throws.
    this.target = null;

    target.cardView = null;
    target.IMG = null;
    target.NAMA = null;
    target.RATING = null;
    target.BIDANGSTUDI = null;
  }
}
