/*
 * Sets PaymentDeviceSettingsFragment's secureStore field from the given Toothpick scope, looking
 * it up by the SecureStore.Provider class key rather than by SecureStore itself.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.core.security.SecureStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PaymentDeviceSettingsFragment__MemberInjector implements MemberInjector<PaymentDeviceSettingsFragment> {
  @Override public void inject(PaymentDeviceSettingsFragment target, Scope scope) {
    target.secureStore = scope.getInstance(SecureStore.Provider.class);
  }
}
