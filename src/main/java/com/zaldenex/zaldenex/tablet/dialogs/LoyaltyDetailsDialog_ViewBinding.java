/*
 * Attaches the loyalty code input layout to the dialog's loyaltyKey field and removes that
 * reference on unbind.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;

public class LoyaltyDetailsDialog_ViewBinding implements Unbinder {
  private LoyaltyDetailsDialog target;

  /**
   * Uses the dialog window's decor view as the search root.
   */
  public LoyaltyDetailsDialog_ViewBinding(LoyaltyDetailsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyDetailsDialog_ViewBinding(LoyaltyDetailsDialog target, View source) {
    this.target = target;

    target.loyaltyKey = Utils.findRequiredViewAsType(source, R.id.loyalty_dialog_key, "field 'loyaltyKey'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    LoyaltyDetailsDialog target = this.target;
    // Throws if unbind is called after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loyaltyKey = null;
  }
}
