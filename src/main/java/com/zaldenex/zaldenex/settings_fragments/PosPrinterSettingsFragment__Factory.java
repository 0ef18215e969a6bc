/*
 * Builds PosPrinterSettingsFragment instances for Toothpick. createInstance constructs one with no
 * arguments, then injects its fields through PosPrinterSettingsFragment__MemberInjector in the
 * scope from getTargetScope, which returns the caller's scope unchanged. Both flags are false, so
 * there is no scope or singleton binding.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PosPrinterSettingsFragment__Factory implements Factory<PosPrinterSettingsFragment> {
  private MemberInjector<PosPrinterSettingsFragment> memberInjector = new PosPrinterSettingsFragment__MemberInjector();

  @Override public PosPrinterSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PosPrinterSettingsFragment posPrinterSettingsFragment = new PosPrinterSettingsFragment();
    memberInjector.inject(posPrinterSettingsFragment, targetScope);
    return posPrinterSettingsFragment;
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
