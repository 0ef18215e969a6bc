/*
 * Builds LoyaltySettingsFragment instances for Toothpick. createInstance calls the no-argument
 * constructor, then hands the object to the member injector with the scope from getTargetScope,
 * which returns the caller's scope unchanged. Both annotation queries answer false, so no scope or
 * singleton binding is declared.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltySettingsFragment__Factory implements Factory<LoyaltySettingsFragment> {
  private MemberInjector<LoyaltySettingsFragment> memberInjector = new LoyaltySettingsFragment__MemberInjector();

  @Override public LoyaltySettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoyaltySettingsFragment loyaltySettingsFragment = new LoyaltySettingsFragment();
    memberInjector.inject(loyaltySettingsFragment, targetScope);
    return loyaltySettingsFragment;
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
