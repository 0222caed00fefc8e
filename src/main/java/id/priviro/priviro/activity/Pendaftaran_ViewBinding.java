/*
 * Fills the view fields of a Pendaftaran activity with views looked up by id and typed by class,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the lookup root, so it must run after the activity's content view is set. Every lookup is eager
 * and required: one absent id or wrong view class stops the whole binding. The binding holds the
 * activity until unbind, which may run only once.
 */
package id.priviro.priviro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import id.priviro.priviro.R;

public class Pendaftaran_ViewBinding implements Unbinder {
  private Pendaftaran target;

  /**
   * The decor view holds the content set by setContentView, so every bound id must exist in that
   * layout by the time this constructor runs.
   */
  public Pendaftaran_ViewBinding(Pendaftaran target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the activity's fields directly, so they must be at least package-private in
   * Pendaftaran. Each lookup throws IllegalStateException, with the quoted field description in
   * its message, when the id is missing or the view has another type.
   */
  public Pendaftaran_ViewBinding(Pendaftaran target, View source) {
    this.target = target;

    // The first failing lookup stops the constructor and leaves the fields assigned before it in
    // place. Order only decides which field an error names when several ids are absent.
    target.PENDIDIKAN_TERAKHIR = Utils.findRequiredViewAsType(source, R.id.pendidikan_terakhir, "field 'PENDIDIKAN_TERAKHIR'", EditText.class);
    target.JENIS_KELAMIN = Utils.findRequiredViewAsType(source, R.id.jenis_kelamin, "field 'JENIS_KELAMIN'", EditText.class);
    target.NAMA_DEPAN = Utils.findRequiredViewAsType(source, R.id.nama_depan, "field 'NAMA_DEPAN'", EditText.class);
    target.NAMA_BELAKANG = Utils.findRequiredViewAsType(source, R.id.nama_belakang, "field 'NAMA_BELAKANG'", EditText.class);
    target.NOMER_HP = Utils.findRequiredViewAsType(source, R.id.nomer_hp, "field 'NOMER_HP'", EditText.class);
    // EMAIL holds the TextInputLayout container rather than an EditText, so its text is reached
    // through TextInputLayout.getEditText().
    target.EMAIL = Utils.findRequiredViewAsType(source, R.id.email, "field 'EMAIL'", TextInputLayout.class);
    target.ALAMAT = Utils.findRequiredViewAsType(source, R.id.alamat, "field 'ALAMAT'", EditText.class);
    target.KOTA = Utils.findRequiredViewAsType(source, R.id.kota, "field 'KOTA'", EditText.class);
    target.PROPINSI = Utils.findRequiredViewAsType(source, R.id.propinsi, "field 'PROPINSI'", EditText.class);
    // The field name KODEPOS and the id kodepost differ, so renaming either one must keep this
    // mapping.
    target.KODEPOS = Utils.findRequiredViewAsType(source, R.id.kodepost, "field 'KODEPOS'", EditText.class);
    // WARGANEGARA is looked up under the id autocompleteView and typed only as EditText, so any
    // EditText subclass in the layout passes the cast.
    target.WARGANEGARA = Utils.findRequiredViewAsType(source, R.id.autocompleteView, "field 'WARGANEGARA'", EditText.class);
    target.nama_ayah = Utils.findRequiredViewAsType(source, R.id.nama_ayah, "field 'nama_ayah'", EditText.class);
    target.alamat_ayah = Utils.findRequiredViewAsType(source, R.id.alamat_ayah, "field 'alamat_ayah'", EditText.class);
    target.ktp_ayah = Utils.findRequiredViewAsType(source, R.id.ktp_ayah, "field 'ktp_ayah'", EditText.class);
    target.pekerjaan_ayah = Utils.findRequiredViewAsType(source, R.id.pekerjaan_ayah, "field 'pekerjaan_ayah'", EditText.class);
    target.pendidikan_ayah = Utils.findRequiredViewAsType(source, R.id.pendidikan_ayah, "field 'pendidikan_ayah'", EditText.class);
    target.lahir_ayah = Utils.findRequiredViewAsType(source, R.id.lahir_ayah, "field 'lahir_ayah'", EditText.class);
    target.tgl_ayah = Utils.findRequiredViewAsType(source, R.id.tgl_ayah, "field 'tgl_ayah'", EditText.class);
    target.hp_ayah = Utils.findRequiredViewAsType(source, R.id.hp_ayah, "field 'hp_ayah'", EditText.class);
    target.nama_ibu = Utils.findRequiredViewAsType(source, R.id.nama_ibu, "field 'nama_ibu'", EditText.class);
    target.alamat_ibu = Utils.findRequiredViewAsType(source, R.id.alamat_ibu, "field 'alamat_ibu'", EditText.class);
    target.ktp_ibu = Utils.findRequiredViewAsType(source, R.id.ktp_ibu, "field 'ktp_ibu'", EditText.class);
    target.pekerjaan_ibu = Utils.findRequiredViewAsType(source, R.id.pekerjaan_ibu, "field 'pekerjaan_ibu'", EditText.class);
    target.pendidikan_ibu = Utils.findRequiredViewAsType(source, R.id.pendidikan_ibu, "field 'pendidikan_ibu'", EditText.class);
    target.lahir_ibu = Utils.findRequiredViewAsType(source, R.id.lahir_ibu, "field 'lahir_ibu'", EditText.class);
    target.tgl_ibu = Utils.findRequiredViewAsType(source, R.id.tgl_ibu, "field 'tgl_ibu'", EditText.class);
    target.hp_ibu = Utils.findRequiredViewAsType(source, R.id.hp_ibu, "field 'hp_ibu'", EditText.class);
    // The eight checkboxes gj1 to gj8 each need their own id in the layout.
    target.gj1 = Utils.findRequiredViewAsType(source, R.id.gj1, "field 'gj1'", CheckBox.class);
    target.gj2 = Utils.findRequiredViewAsType(source, R.id.gj2, "field 'gj2'", CheckBox.class);
    target.gj3 = Utils.findRequiredViewAsType(source, R.id.gj3, "field 'gj3'", CheckBox.class);
    target.gj4 = Utils.findRequiredViewAsType(source, R.id.gj4, "field 'gj4'", CheckBox.class);
    target.gj5 = Utils.findRequiredViewAsType(source, R.id.gj5, "field 'gj5'", CheckBox.class);
    target.gj6 = Utils.findRequiredViewAsType(source, R.id.gj6, "field 'gj6'", CheckBox.class);
    target.gj7 = Utils.findRequiredViewAsType(source, R.id.gj7, "field 'gj7'", CheckBox.class);
    target.gj8 = Utils.findRequiredViewAsType(source, R.id.gj8, "field 'gj8'", CheckBox.class);
    target.VERIFY = Utils.findRequiredViewAsType(source, R.id.verify, "field 'VERIFY'", CheckBox.class);
    // DAFTAR_KURSUS must be a Button, and loading and kebijakan must be LinearLayout containers.
    // Changing their class in the layout fails the cast at bind time.
    target.DAFTAR_KURSUS = Utils.findRequiredViewAsType(source, R.id.daftar_kursus, "field 'DAFTAR_KURSUS'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.kebijakan = Utils.findRequiredViewAsType(source, R.id.kebijakan, "field 'kebijakan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Pendaftaran target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer refers to the views. Any
    // field added to the constructor needs a matching line here.
    target.PENDIDIKAN_TERAKHIR = null;
    target.JENIS_KELAMIN = null;
    target.NAMA_DEPAN = null;
    target.NAMA_BELAKANG = null;
    target.NOMER_HP = null;
    target.EMAIL = null;
    target.ALAMAT = null;
    target.KOTA = null;
    target.PROPINSI = null;
    target.KODEPOS = null;
    target.WARGANEGARA = null;
    target.nama_ayah = null;
    target.alamat_ayah = null;
    target.ktp_ayah = null;
    target.pekerjaan_ayah = null;
    target.pendidikan_ayah = null;
    target.lahir_ayah = null;
    target.tgl_ayah = null;
    target.hp_ayah = null;
    target.nama_ibu = null;
    target.alamat_ibu = null;
    target.ktp_ibu = null;
    target.pekerjaan_ibu = null;
    target.pendidikan_ibu = null;
    target.lahir_ibu = null;
    target.tgl_ibu = null;
    target.hp_ibu = null;
    target.gj1 = null;
    target.gj2 = null;
    target.gj3 = null;
    target.gj4 = null;
    target.gj5 = null;
    target.gj6 = null;
    target.gj7 = null;
    target.gj8 = null;
    target.VERIFY = null;
    target.DAFTAR_KURSUS = null;
    target.loading = null;
    target.kebijakan = null;
  }
}
