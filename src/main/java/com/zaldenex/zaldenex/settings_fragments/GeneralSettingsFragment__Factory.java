/*
 * Toothpick factory that creates a GeneralSettingsFragment with its no-argument constructor and
 * then injects its fields from the given scope. No scope annotation applies, so the caller's scope
 * is used as it is and each call returns a new instance.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The toothpick factory of com.zaldenex.zaldenex.settings_fragments.GeneralSettingsFragment.
 */
@SuppressWarnings("unchecked")
public final class GeneralSettingsFragment__Factory implements Factory<GeneralSettingsFragment> {
  private MemberInjector<GeneralSettingsFragment> memberInjector =
      new GeneralSettingsFragment__MemberInjector();

  @Override public GeneralSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GeneralSettingsFragment generalSettingsFragment = new GeneralSettingsFragment();
    memberInjector.inject(generalSettingsFragment, targetScope);
    return generalSettingsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
