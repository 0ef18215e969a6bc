/*
 * Injects the SessionDataStore from the given Toothpick scope into a SearchSalesDialog, whose
 * loadSales reads the store id from it.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchSalesDialog__MemberInjector implements MemberInjector<SearchSalesDialog> {
  @Override public void inject(SearchSalesDialog target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
