/*
 * Builds PaymentDeviceSettingsFragment instances for Toothpick. createInstance constructs one with
 * no arguments, then lets PaymentDeviceSettingsFragment__MemberInjector fill its injected fields
 * in the scope from getTargetScope, which is the passed scope itself. Both annotation flags are
 * false, so instances are neither scoped nor singletons.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PaymentDeviceSettingsFragment__Factory implements Factory<PaymentDeviceSettingsFragment> {
  private MemberInjector<PaymentDeviceSettingsFragment> memberInjector = new PaymentDeviceSettingsFragment__MemberInjector();

  @Override public PaymentDeviceSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PaymentDeviceSettingsFragment paymentDeviceSettingsFragment = new PaymentDeviceSettingsFragment();
    memberInjector.inject(paymentDeviceSettingsFragment, targetScope);
    return paymentDeviceSettingsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
