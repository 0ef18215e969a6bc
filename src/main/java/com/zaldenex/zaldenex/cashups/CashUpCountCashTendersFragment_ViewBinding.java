/*
 * Fills the count fragment's tenderList, cancelButton and nextButton fields from the inflated
 * view, and clears them again on unbind. ButterKnife.bind in the fragment creates this object and
 * returns it as the fragment's Unbinder.
 */
package com.zaldenex.zaldenex.cashups;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class CashUpCountCashTendersFragment_ViewBinding implements Unbinder {
  private CashUpCountCashTendersFragment target;

  public CashUpCountCashTendersFragment_ViewBinding(CashUpCountCashTendersFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.tenderList = Utils.findRequiredViewAsType(source, R.id.cashup_tender_list, "field 'tenderList'", LinearLayout.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cashup_add_cash_cancel, "field 'cancelButton'", Button.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.cashup_add_cash_next, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    CashUpCountCashTendersFragment target = this.target;
    // A second unbind throws, so the fragment must unbind exactly once per view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tenderList = null;
    target.cancelButton = null;
    target.nextButton = null;
  }
}
