/*
 * Sets the count fragment's sessionDataStore from the given Toothpick scope. The factory calls it
 * right after construction, before the fragment reads token_id and store_id.
 */
package com.zaldenex.zaldenex.cashups;

import toothpick.MemberInjector;
import toothpick.Scope;

// Code generated. Do not modify!
public final class CashUpCountCashTendersFragment__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.cashups.CashUpCountCashTendersFragment> {

  @Override
  public void inject(com.zaldenex.zaldenex.cashups.CashUpCountCashTendersFragment target, Scope scope) {
    target.sessionDataStore = (com.zaldenex.zaldenex.core.SessionDataStore) scope.getInstance(com.zaldenex.zaldenex.core.SessionDataStore.class);
  }

}
