/*
 * Toothpick factory that creates SageSettingsFragment with its no-argument constructor and then
 * runs SageSettingsFragment__MemberInjector on it with the given scope. Both scope-annotation
 * checks return false, and getTargetScope passes the caller's scope through, so each call gives a
 * new fragment injected from that scope.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SageSettingsFragment__Factory implements Factory<SageSettingsFragment> {
  private MemberInjector<SageSettingsFragment> memberInjector =
      new SageSettingsFragment__MemberInjector();

  @Override
  public SageSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SageSettingsFragment sageSettingsFragment = new SageSettingsFragment();
    // Members are injected only after construction, so none of them are set while the constructor
    // runs.
    memberInjector.inject(sageSettingsFragment, targetScope);
    return sageSettingsFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
