/*
 * Fills a stock movement form's injected fields from a Toothpick scope; the factory calls it right
 * after construction.
 */
package com.zaldenex.zaldenex.views;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StockMovementForm__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.views.StockMovementForm> {
  @Override
  public void inject(com.zaldenex.zaldenex.views.StockMovementForm target, Scope scope) {
    // Both values come from the scope, so the form gets whatever instances that scope supplies.
    target.itemViewModel = scope.getInstance(com.zaldenex.zaldenex.viewmodels.ItemViewModel.class);
    target.sessionDataStore = scope.getInstance(com.zaldenex.zaldenex.core.SessionDataStore.class);
  }
}
