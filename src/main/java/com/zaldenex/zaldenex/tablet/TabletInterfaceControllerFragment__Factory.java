/*
 * Creates a TabletInterfaceControllerFragment with its no-argument constructor, then fills its
 * activity, job dispatcher and session view model fields through the matching member injector.
 */
package com.zaldenex.zaldenex.tablet;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link TabletInterfaceControllerFragment}.
 */
public final class TabletInterfaceControllerFragment__Factory implements Factory<TabletInterfaceControllerFragment> {
  private MemberInjector<TabletInterfaceControllerFragment> memberInjector = new TabletInterfaceControllerFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public TabletInterfaceControllerFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fields are unset until inject returns, so the fragment's constructor cannot use them.
    TabletInterfaceControllerFragment injectable = new TabletInterfaceControllerFragment();
    memberInjector.inject(injectable, targetScope);
    return injectable;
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
