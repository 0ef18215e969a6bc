/*
 * Lets Toothpick build a SureSwipeDeviceSettingsFragment. createInstance creates the fragment with
 * its no-argument constructor and then has the member injector fill in its device provider and
 * configuration from the scope it was given. The factory declares no scope or singleton
 * annotation.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SureSwipeDeviceSettingsFragment__Factory implements Factory<SureSwipeDeviceSettingsFragment> {
  private MemberInjector<SureSwipeDeviceSettingsFragment> memberInjector = new SureSwipeDeviceSettingsFragment__MemberInjector();

  @Override public SureSwipeDeviceSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SureSwipeDeviceSettingsFragment sureSwipeDeviceSettingsFragment = new SureSwipeDeviceSettingsFragment();
    memberInjector.inject(sureSwipeDeviceSettingsFragment, targetScope);
    return sureSwipeDeviceSettingsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged, so both injected dependencies come from whichever
    // scope requested the fragment.
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
