/*
 * Fills the @BindView fields of a Kontak from its inflated view and clears them again. The
 * constructor looks up each id under the source view with Utils.findRequiredViewAsType, which
 * throws if a view is missing or of the wrong type. So either all sixteen fields are set or
 * construction fails. unbind nulls the same sixteen fields and drops the target, so each binding
 * can be unbound once.
 */
package id.priviro.priviro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class Kontak_ViewBinding implements Unbinder {
  private Kontak target;

  /**
   * The source must be the view inflated from a layout that holds every id used here. The quoted
   * field descriptions only appear in the exception message when a lookup fails.
   */
  public Kontak_ViewBinding(Kontak target, View source) {
    this.target = target;

    target.headOffice = Utils.findRequiredViewAsType(source, R.id.head_office, "field 'headOffice'", TextView.class);
    target.tuban = Utils.findRequiredViewAsType(source, R.id.tuban, "field 'tuban'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    target.branchOffice = Utils.findRequiredViewAsType(source, R.id.branch_office, "field 'branchOffice'", TextView.class);
    target.layoutBranch = Utils.findRequiredViewAsType(source, R.id.layout_branch, "field 'layoutBranch'", LinearLayout.class);
    target.layoutTuban = Utils.findRequiredViewAsType(source, R.id.layout_tuban, "field 'layoutTuban'", LinearLayout.class);
    target.lokasi = Utils.findRequiredViewAsType(source, R.id.lokasi, "field 'lokasi'", TextView.class);
    target.layoutMap = Utils.findRequiredViewAsType(source, R.id.layout_map, "field 'layoutMap'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", TextView.class);
    target.whatsaphead1 = Utils.findRequiredViewAsType(source, R.id.whatsapp_head1, "field 'whatsaphead1'", TextView.class);
    target.whatsaphead2 = Utils.findRequiredViewAsType(source, R.id.whatsapp_head2, "field 'whatsaphead2'", TextView.class);
    target.phonebranch = Utils.findRequiredViewAsType(source, R.id.phone_branch, "field 'phonebranch'", TextView.class);
    target.phoneTuban = Utils.findRequiredViewAsType(source, R.id.phone_tuban, "field 'phoneTuban'", TextView.class);
    target.whatsapbranch1 = Utils.findRequiredViewAsType(source, R.id.whatsapp_branch1, "field 'whatsapbranch1'", TextView.class);
    target.whatsaptuban = Utils.findRequiredViewAsType(source, R.id.whatsapp_tuban, "field 'whatsaptuban'", TextView.class);
  }

  @Override
  public void unbind() {
    Kontak target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headOffice = null;
    target.tuban = null;
    target.layoutHead = null;
    target.branchOffice = null;
    target.layoutBranch = null;
    target.layoutTuban = null;
    target.lokasi = null;
    target.layoutMap = null;
    target.phone = null;
    target.phone2 = null;
    target.whatsaphead1 = null;
    target.whatsaphead2 = null;
    target.phonebranch = null;
    target.phoneTuban = null;
    target.whatsapbranch1 = null;
    target.whatsaptuban = null;
  }
}
