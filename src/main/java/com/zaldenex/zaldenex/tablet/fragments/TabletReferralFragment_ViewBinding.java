/*
 * ButterKnife binding for TabletReferralFragment. Its constructor looks up eleven views in the
 * inflated layout by id and stores each in the matching field of the fragment.
 * findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, so the
 * layout must contain every id listed here. unbind clears the same eleven fields, so they are null
 * after lifecycleViewDestroyed. A second unbind throws because the stored target is cleared on the
 * first call.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;

public class TabletReferralFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TabletReferralFragment target;

  /**
   * Built when the fragment calls ButterKnife.bind; each lookup below throws at once if its id is
   * missing or has the wrong type.
   */
  public TabletReferralFragment_ViewBinding(TabletReferralFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.referral_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioRefer = Utils.findRequiredViewAsType(source, R.id.referral_radio_refer, "field 'radioRefer'", RadioButton.class);
    target.radioEarn = Utils.findRequiredViewAsType(source, R.id.referral_radio_earn, "field 'radioEarn'", RadioButton.class);
    target.referContainer = Utils.findRequiredViewAsType(source, R.id.referral_refer_container, "field 'referContainer'", LinearLayout.class);
    target.earnContainer = Utils.findRequiredViewAsType(source, R.id.referral_earn_container, "field 'earnContainer'", LinearLayout.class);
    target.userEmailInput = Utils.findRequiredViewAsType(source, R.id.referral_email_user, "field 'userEmailInput'", TextInputLayout.class);
    target.friendEmailInput = Utils.findRequiredViewAsType(source, R.id.referral_email_friend, "field 'friendEmailInput'", TextInputLayout.class);
    target.sendReferral = Utils.findRequiredViewAsType(source, R.id.referral_btn_send_friend_referral, "field 'sendReferral'", Button.class);
    target.viewTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.settings_referrals_terms, "field 'viewTermsAndConditions'", TextView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.referral_background_image, "field 'backgroundImage'", ImageView.class);
    target.acceptTermsConditions = Utils.findRequiredViewAsType(source, R.id.referral_accept_terms_and_conditions, "field 'acceptTermsConditions'", SwitchCompat.class);
  }

  /**
   * Called from the fragment's lifecycleViewDestroyed through the stored Unbinder.
   */
  @Override
  public void unbind() {
    TabletReferralFragment target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.radioGroup = null;
    target.radioRefer = null;
    target.radioEarn = null;
    target.referContainer = null;
    target.earnContainer = null;
    target.userEmailInput = null;
    target.friendEmailInput = null;
    target.sendReferral = null;
    target.viewTermsAndConditions = null;
    target.backgroundImage = null;
    target.acceptTermsConditions = null;
  }
}
