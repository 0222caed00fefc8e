/*
 * Connects a RecycleBidangStudi.MyViewHolder to its item layout. The constructor finds the card,
 * image, title and justified description views by id and stores them in the holder. unbind nulls
 * them again. Each lookup throws if the id is missing or the view has the wrong type.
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

public class RecycleBidangStudi$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleBidangStudi.MyViewHolder target;

  public RecycleBidangStudi$MyViewHolder_ViewBinding(RecycleBidangStudi.MyViewHolder target,
      View source) {
    this.target = target;

    target.CARD = Utils.findRequiredViewAsType(source, R.id.card, "field 'CARD'", CardView.class);
    target.IMG = Utils.findRequiredViewAsType(source, R.id.img_bidang_studi, "field 'IMG'", ImageView.class);
    target.TITLE = Utils.findRequiredViewAsType(source, R.id.title_bidang_studi, "field 'TITLE'", TextView.class);
    target.DESKRIPSI = Utils.findRequiredViewAsType(source, R.id.deskripsi_bidang_studi, "field 'DESKRIPSI'", JustifiedTextView.class);
  }

  @Override
  public void unbind() {
    RecycleBidangStudi.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.CARD = null;
    target.IMG = null;
    target.TITLE = null;
    target.DESKRIPSI = null;
  }
}
