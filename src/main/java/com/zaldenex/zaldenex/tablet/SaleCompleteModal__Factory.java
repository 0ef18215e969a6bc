/*
 * Creates a SaleCompleteModal with its no-argument constructor, then sets its activity field
 * through SaleCompleteModal__MemberInjector from the caller's scope.
 */
package com.zaldenex.zaldenex.tablet;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link SaleCompleteModal}.
 */
public final class SaleCompleteModal__Factory implements Factory<SaleCompleteModal> {
  private MemberInjector<SaleCompleteModal> memberInjector = new SaleCompleteModal__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SaleCompleteModal createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SaleCompleteModal injectable = new SaleCompleteModal();
    memberInjector.inject(injectable, targetScope);
    return injectable;
  }

  /**
   * No scope or singleton annotation is reported, and getTargetScope returns the scope it is
   * given.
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
