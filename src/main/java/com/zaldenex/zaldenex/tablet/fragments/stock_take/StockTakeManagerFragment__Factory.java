/*
 * Builds StockTakeManagerFragment for the Toothpick injector. createInstance calls the fragment's
 * no-argument constructor, then immediately runs the member injector so its injected fields are
 * filled from the scope. The fragment has no scope annotation, so the scope passed in is used
 * unchanged as the target.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StockTakeManagerFragment__Factory implements Factory<StockTakeManagerFragment> {
  private MemberInjector<StockTakeManagerFragment> memberInjector = new StockTakeManagerFragment__MemberInjector();

  @Override public StockTakeManagerFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StockTakeManagerFragment stockTakeManagerFragment = new StockTakeManagerFragment();
    memberInjector.inject(stockTakeManagerFragment, targetScope);
    return stockTakeManagerFragment;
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
