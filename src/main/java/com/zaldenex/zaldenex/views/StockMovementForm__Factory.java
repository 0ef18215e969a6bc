/*
 * Builds stock movement forms for Toothpick: it creates the fragment with its no-argument
 * constructor and then fills its injected fields from the given scope.
 */
package com.zaldenex.zaldenex.views;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StockMovementForm__Factory implements Factory<com.zaldenex.zaldenex.views.StockMovementForm> {
  /**
   * One member injector per factory; it sets the two injected fields of the form.
   */
  private MemberInjector<com.zaldenex.zaldenex.views.StockMovementForm> memberInjector = new com.zaldenex.zaldenex.views.StockMovementForm__MemberInjector();

  @Override
  public com.zaldenex.zaldenex.views.StockMovementForm createInstance(Scope scope) {
    // The target scope is the scope passed in, since the form declares no scope of its own.
    Scope targetScope = this.getTargetScope(scope);
    com.zaldenex.zaldenex.views.StockMovementForm stockmovementform = new com.zaldenex.zaldenex.views.StockMovementForm();
    this.memberInjector.inject(stockmovementform, targetScope);
    return stockmovementform;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, which matches hasScopeAnnotation returning false.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // false means each createInstance call builds a new form, rather than one shared through the
    // scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
