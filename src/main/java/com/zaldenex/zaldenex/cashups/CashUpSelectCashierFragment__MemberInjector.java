/*
 * Sets the cashier fragment's sessionDataStore from the given Toothpick scope. The factory calls
 * it right after construction, so the token and store IDs can be read when the request is made.
 */
package com.zaldenex.zaldenex.cashups;

import toothpick.MemberInjector;
import toothpick.Scope;

// Code generated. Do not modify!
public final class CashUpSelectCashierFragment__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment> {

  @Override
  public void inject(com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment target, Scope scope) {
    target.sessionDataStore = (com.zaldenex.zaldenex.core.SessionDataStore) scope.getInstance(com.zaldenex.zaldenex.core.SessionDataStore.class);
  }

}
