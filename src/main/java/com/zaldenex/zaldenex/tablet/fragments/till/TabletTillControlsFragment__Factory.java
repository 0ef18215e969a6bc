/*
 * Builds a TabletTillControlsFragment for Toothpick with a plain constructor, then fills its
 * fields through the member injector using the scope passed in. The fragment carries no scope or
 * singleton annotation, so each call creates a new instance.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletTillControlsFragment__Factory implements Factory<TabletTillControlsFragment> {

  /**
   * One injector is created per factory and reused for each fragment the factory builds.
   */
  private MemberInjector<TabletTillControlsFragment> tabletTillControlsFragmentMemberInjector =
      new TabletTillControlsFragment__MemberInjector();

  @Override
  public TabletTillControlsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TabletTillControlsFragment tabletTillControlsFragment = new TabletTillControlsFragment();
    tabletTillControlsFragmentMemberInjector.inject(tabletTillControlsFragment, targetScope);
    return tabletTillControlsFragment;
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
    // The caller's scope is used unchanged, so dependencies come from whatever scope requested the
    // fragment.
    return scope;
  }
}
