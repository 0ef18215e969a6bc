/*
 * Fills the cashier fragment's cashierListview from the inflated view and clears it on unbind. The
 * fragment's ButterKnife.bind call returns this object as its Unbinder.
 */
package com.zaldenex.zaldenex.cashups;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class CashUpSelectCashierFragment_ViewBinding implements Unbinder {
  private CashUpSelectCashierFragment target;

  public CashUpSelectCashierFragment_ViewBinding(CashUpSelectCashierFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks cashier_listview or that view is not a ListView.
    target.cashierListview = Utils.findRequiredViewAsType(source, R.id.cashier_listview, "field 'cashierListview'", ListView.class);
  }

  @Override
  public void unbind() {
    CashUpSelectCashierFragment target = this.target;
    // A second unbind throws, so the fragment must unbind only once per view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashierListview = null;
  }
}
