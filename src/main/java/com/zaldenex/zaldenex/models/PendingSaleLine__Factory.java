/*
 * A Toothpick factory that builds a PendingSaleLine with its no-argument constructor, then fills
 * its injected fields from the given scope.
 */
package com.zaldenex.zaldenex.models;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PendingSaleLine__Factory implements Factory<PendingSaleLine> {

  private MemberInjector<PendingSaleLine> memberInjector = new com.zaldenex.zaldenex.models.PendingSaleLine__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public PendingSaleLine createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PendingSaleLine pendingSaleLine = new PendingSaleLine();
    memberInjector.inject(pendingSaleLine, scope);
    return pendingSaleLine;
  }

  /**
   * Injects into the scope it is given and reports no scope or singleton annotation;
   * createInstance builds a fresh line on every call.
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
