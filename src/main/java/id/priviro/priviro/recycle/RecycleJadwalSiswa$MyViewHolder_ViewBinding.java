/*
 * Looks up the eight views of a schedule row by id and stores them in the holder. Six are text
 * views; JAM and HARI1 are LinearLayout containers that the adapter later fills with views it
 * creates. unbind nulls every field and throws if called a second time.
 */
package id.priviro.priviro.recycle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class RecycleJadwalSiswa$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleJadwalSiswa.MyViewHolder target;

  public RecycleJadwalSiswa$MyViewHolder_ViewBinding(RecycleJadwalSiswa.MyViewHolder target,
      View source) {
    this.target = target;

    target.NAMA = Utils.findRequiredViewAsType(source, R.id.nama, "field 'NAMA'", TextView.class);
    target.STUDI = Utils.findRequiredViewAsType(source, R.id.studi, "field 'STUDI'", TextView.class);
    target.HARI = Utils.findRequiredViewAsType(source, R.id.hari, "field 'HARI'", TextView.class);
    // JAM is bound as a LinearLayout, so the layout must declare R.id.jam as one; otherwise the
    // lookup throws. The same holds for HARI1 below.
    target.JAM = Utils.findRequiredViewAsType(source, R.id.jam, "field 'JAM'", LinearLayout.class);
    target.TENTOR = Utils.findRequiredViewAsType(source, R.id.tentor, "field 'TENTOR'", TextView.class);
    target.STATUS = Utils.findRequiredViewAsType(source, R.id.status, "field 'STATUS'", TextView.class);
    target.PERTEMUAN = Utils.findRequiredViewAsType(source, R.id.pertemuan, "field 'PERTEMUAN'", TextView.class);
    target.HARI1 = Utils.findRequiredViewAsType(source, R.id.hari1, "field 'HARI1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecycleJadwalSiswa.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the null check and throw.
    this.target = null;

    target.NAMA = null;
    target.STUDI = null;
    target.HARI = null;
    target.JAM = null;
    target.TENTOR = null;
    target.STATUS = null;
    target.PERTEMUAN = null;
    target.HARI1 = null;
  }
}
