/*
 * Connects a Dashboard fragment to its inflated layout. The constructor looks up each bound view
 * by id and checks its class, storing it in the matching fragment field; unbind later sets all
 * those fields back to null. SLIDER is not part of this and is looked up by Dashboard itself.
 */
package id.priviro.priviro.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;
import id.priviro.priviro.slide.SliderView;

public class Dashboard_ViewBinding implements Unbinder {
  private Dashboard target;

  /**
   * Each lookup is required: a missing id or a view of another class throws instead of leaving the
   * field null, so after binding Dashboard can use every one of these fields without null checks.
   */
  public Dashboard_ViewBinding(Dashboard target, View source) {
    this.target = target;

    target.PENDAFTARAN = Utils.findRequiredViewAsType(source, R.id.pendaftaran, "field 'PENDAFTARAN'", CardView.class);
    target.PROMO_TERBARU = Utils.findRequiredViewAsType(source, R.id.promo_terbaru, "field 'PROMO_TERBARU'", CardView.class);
    target.BIDANG_STUDI = Utils.findRequiredViewAsType(source, R.id.bidang_studi, "field 'BIDANG_STUDI'", CardView.class);
    target.KARYA_SISWA = Utils.findRequiredViewAsType(source, R.id.karya_siswa, "field 'KARYA_SISWA'", CardView.class);
    target.TESTIMONI = Utils.findRequiredViewAsType(source, R.id.testimoni, "field 'TESTIMONI'", CardView.class);
    target.GALLERY = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'GALLERY'", CardView.class);
    target.FASILITAS = Utils.findRequiredViewAsType(source, R.id.fasilitas, "field 'FASILITAS'", CardView.class);
    target.JADWAL_SISWA = Utils.findRequiredViewAsType(source, R.id.jadwal_siswa, "field 'JADWAL_SISWA'", CardView.class);
    target.HISTORY_KURSUS = Utils.findRequiredViewAsType(source, R.id.history_kursus, "field 'HISTORY_KURSUS'", CardView.class);
    target.INFO_PEMBAYARAN = Utils.findRequiredViewAsType(source, R.id.info_pembayaran, "field 'INFO_PEMBAYARAN'", CardView.class);
    target.SISWA_TRAINER = Utils.findRequiredViewAsType(source, R.id.siswa_trainer, "field 'SISWA_TRAINER'", CardView.class);
    target.HISTORY_SISWA = Utils.findRequiredViewAsType(source, R.id.history_siswa, "field 'HISTORY_SISWA'", CardView.class);
    target.STUDI_TRAINER = Utils.findRequiredViewAsType(source, R.id.studi_trainer, "field 'STUDI_TRAINER'", CardView.class);
    target.LOKER = Utils.findRequiredViewAsType(source, R.id.loker, "field 'LOKER'", CardView.class);
    target.topFrame = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'topFrame'", NestedScrollView.class);
    target.PAGE_SISWA = Utils.findRequiredViewAsType(source, R.id.layout_siswa, "field 'PAGE_SISWA'", LinearLayout.class);
    target.PAGE_TRAINER = Utils.findRequiredViewAsType(source, R.id.layout_trainer, "field 'PAGE_TRAINER'", LinearLayout.class);
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.pagesContainer, "field 'mLinearLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Dashboard target = this.target;
    // A second unbind finds the reference already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so after unbind this binding no longer holds the fragment.
    this.target = null;

    // After these assignments the fragment no longer holds its views, so Dashboard code that still
    // touches them after unbind would get a NullPointerException.
    target.PENDAFTARAN = null;
    target.PROMO_TERBARU = null;
    target.BIDANG_STUDI = null;
    target.KARYA_SISWA = null;
    target.TESTIMONI = null;
    target.GALLERY = null;
    target.FASILITAS = null;
    target.JADWAL_SISWA = null;
    target.HISTORY_KURSUS = null;
    target.INFO_PEMBAYARAN = null;
    target.SISWA_TRAINER = null;
    target.HISTORY_SISWA = null;
    target.STUDI_TRAINER = null;
    target.LOKER = null;
    target.topFrame = null;
    target.PAGE_SISWA = null;
    target.PAGE_TRAINER = null;
    target.sliderView = null;
    target.mLinearLayout = null;
    target.loading = null;
    target.recyclerView = null;
  }
}
