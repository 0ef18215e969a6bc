/*
 * Toothpick factory that builds TabletReferralFragment with its no-argument constructor and
 * injects it using the given scope. That scope is returned unchanged by getTargetScope, and both
 * annotation flags report false.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletReferralFragment__Factory implements Factory<TabletReferralFragment> {
  /**
   * Fills sessionDataStore on each new instance.
   */
  private MemberInjector<TabletReferralFragment> memberInjector = new TabletReferralFragment__MemberInjector();

  @Override public TabletReferralFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TabletReferralFragment tabletReferralFragment = new TabletReferralFragment();
    memberInjector.inject(tabletReferralFragment, targetScope);
    return tabletReferralFragment;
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
