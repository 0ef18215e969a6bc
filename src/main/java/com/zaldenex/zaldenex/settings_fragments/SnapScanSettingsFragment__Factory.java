/*
 * Lets Toothpick build a SnapScanSettingsFragment. createInstance creates the fragment with its
 * no-argument constructor and then has the member injector fill its sessionDataStore from the
 * scope it was given. The factory declares no scope or singleton annotation.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SnapScanSettingsFragment__Factory implements Factory<SnapScanSettingsFragment> {
  private MemberInjector<SnapScanSettingsFragment> memberInjector = new SnapScanSettingsFragment__MemberInjector();

  @Override public SnapScanSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SnapScanSettingsFragment snapScanSettingsFragment = new SnapScanSettingsFragment();
    memberInjector.inject(snapScanSettingsFragment, targetScope);
    return snapScanSettingsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged, so the fragment's dependencies come from whichever
    // scope requested it.
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
