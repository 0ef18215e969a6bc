/*
 * Connects SnapScanSettingsFragment's two buttons and its merchant ID label to views in its layout
 * by resource id. It registers no listeners, because the fragment wires its own clicks in
 * loadView. unbind nulls these fields, and a second call throws.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class SnapScanSettingsFragment_ViewBinding implements Unbinder {
  private SnapScanSettingsFragment target;

  public SnapScanSettingsFragment_ViewBinding(SnapScanSettingsFragment target, View source) {
    this.target = target;

    target.learnMore = Utils.findRequiredViewAsType(source, R.id.settings_snapscan_learn_more, "field 'learnMore'", Button.class);
    target.setMerchantId = Utils.findRequiredViewAsType(source, R.id.settings_snapscan_set_merchant_id, "field 'setMerchantId'", Button.class);
    target.existingSiteId = Utils.findRequiredViewAsType(source, R.id.settings_snapscan_existing_site_id, "field 'existingSiteId'", TextView.class);
  }

  @Override
  public void unbind() {
    SnapScanSettingsFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learnMore = null;
    target.setMerchantId = null;
    target.existingSiteId = null;
  }
}
