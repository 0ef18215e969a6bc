/*
 * Connects LoyaltySettingsFragment's two buttons and title to their layout views by id, and clears
 * those fields again on unbind. The constructor does all lookups at bind time, and the instance it
 * creates is the Unbinder that the fragment keeps.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class LoyaltySettingsFragment_ViewBinding implements Unbinder {
  private LoyaltySettingsFragment target;

  public LoyaltySettingsFragment_ViewBinding(LoyaltySettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.loyaltyRegister = Utils.findRequiredViewAsType(source, R.id.settings_loyalty_register_id, "field 'loyaltyRegister'", Button.class);
    target.loyaltyLink = Utils.findRequiredViewAsType(source, R.id.settings_loyalty_link_id, "field 'loyaltyLink'", Button.class);
    target.loyaltyTitle = Utils.findRequiredViewAsType(source, R.id.settings_loyalty_title_id, "field 'loyaltyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LoyaltySettingsFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loyaltyRegister = null;
    target.loyaltyLink = null;
    target.loyaltyTitle = null;
  }
}
