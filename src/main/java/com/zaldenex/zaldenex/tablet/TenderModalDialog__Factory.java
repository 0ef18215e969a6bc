/*
 * Creates a TenderModalDialog with its no-argument constructor, then sets its activity and tender
 * service through TenderModalDialog__MemberInjector.
 */
package com.zaldenex.zaldenex.tablet;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link TenderModalDialog}.
 */
public final class TenderModalDialog__Factory implements Factory<TenderModalDialog> {
  private MemberInjector<TenderModalDialog> memberInjector = new TenderModalDialog__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public TenderModalDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TenderModalDialog injectable = new TenderModalDialog();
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

  /**
   * Returns the caller's scope, so both injected fields come from the scope passed to
   * createInstance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
