/*
 * Assigns the fragment's injected SessionDataStore field from the Toothpick scope that the factory
 * passes in.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StockTakeManagerFragment__MemberInjector implements MemberInjector<StockTakeManagerFragment> {
  @Override public void inject(StockTakeManagerFragment target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
