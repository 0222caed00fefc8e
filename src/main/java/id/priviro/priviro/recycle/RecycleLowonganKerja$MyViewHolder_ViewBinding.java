/*
 * Looks up the five views of one job-listing row by id and assigns them to the matching fields of
 * a RecycleLowonganKerja.MyViewHolder. unbind later sets those fields back to null.
 * ButterKnife.bind in the holder constructor reaches this class, so all five fields are filled
 * before that constructor goes on to attach the click listener.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codesgood.views.JustifiedTextView;

import id.priviro.priviro.R;

public class RecycleLowonganKerja$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleLowonganKerja.MyViewHolder target;

  public RecycleLowonganKerja$MyViewHolder_ViewBinding(RecycleLowonganKerja.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or holds another view type
    // under it; the quoted field name goes into that error message.
    target.CARD = Utils.findRequiredViewAsType(source, R.id.card, "field 'CARD'", CardView.class);
    target.IMG = Utils.findRequiredViewAsType(source, R.id.img_loker, "field 'IMG'", ImageView.class);
    target.TITLE = Utils.findRequiredViewAsType(source, R.id.title_loker, "field 'TITLE'", TextView.class);
    target.GAJI = Utils.findRequiredViewAsType(source, R.id.gaji_loker, "field 'GAJI'", TextView.class);
    target.DESKRIPSI = Utils.findRequiredViewAsType(source, R.id.deskripsi_loker, "field 'DESKRIPSI'", JustifiedTextView.class);
  }

  @Override
  public void unbind() {
    RecycleLowonganKerja.MyViewHolder target = this.target;
    // A second unbind call fails here rather than doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CARD = null;
    target.IMG = null;
    target.TITLE = null;
    target.GAJI = null;
    target.DESKRIPSI = null;
  }
}
