/*
 * Creates SelectSiteDialog objects for Toothpick. createInstance builds the dialog with its
 * no-argument constructor and has SelectSiteDialog__MemberInjector set its session from the target
 * scope.
 */
package com.zaldenex.zaldenex;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectSiteDialog__Factory implements Factory<SelectSiteDialog> {

  private MemberInjector<SelectSiteDialog> memberInjector = new SelectSiteDialog__MemberInjector();

  @Override public SelectSiteDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectSiteDialog principalTarget = new SelectSiteDialog();
    memberInjector.inject(principalTarget, targetScope);
    return principalTarget;
  }

  /**
   * The target scope is the caller's own; both annotation checks return false, so the class
   * declares no scope.
   */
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
