/*
 * Creates a SureSwipeTransactionDialog with its no-argument constructor, then sets its
 * SureSwipeFunctions field through the matching member injector, resolving from the caller's
 * scope.
 */
package com.zaldenex.zaldenex.sureswipe;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link SureSwipeTransactionDialog}.
 */
public final class SureSwipeTransactionDialog__Factory implements Factory<SureSwipeTransactionDialog> {
  /**
   * One injector per factory, reused for every instance it creates.
   */
  private MemberInjector<SureSwipeTransactionDialog> memberInjector = new SureSwipeTransactionDialog__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SureSwipeTransactionDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SureSwipeTransactionDialog injectable = new SureSwipeTransactionDialog();
    memberInjector.inject(injectable, targetScope);
    return injectable;
  }

  /**
   * Reports no scope or singleton annotation; getTargetScope keeps the scope it receives.
   */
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
