/*
 * Connects a BidangStudi fragment to its inflated layout: the constructor finds the list view by
 * id and stores it in the fragment's field, and unbind clears that field, throwing if called a
 * second time.
 */
package id.priviro.priviro.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.priviro.priviro.R;

public class BidangStudi_ViewBinding implements Unbinder {
  private BidangStudi target;

  public BidangStudi_ViewBinding(BidangStudi target, View source) {
    this.target = target;

    target.BIDANG_STUDI = Utils.findRequiredViewAsType(source, R.id.list_bidang_studi, "field 'BIDANG_STUDI'", ListView.class);
  }

  @Override
  public void unbind() {
    BidangStudi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BIDANG_STUDI = null;
  }
}
