/*
 * Builds the cashier selection fragment for Toothpick. It constructs the fragment with its
 * no-argument constructor, then injects its fields in the scope passed in. With no scope
 * annotation and no singleton flag, each call creates a fresh fragment.
 */
package com.zaldenex.zaldenex.cashups;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Code generated. Do not modify!
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CashUpSelectCashierFragment__Factory implements Factory<com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment> {
  private MemberInjector<com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment> memberInjector = new com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment__MemberInjector();

  @Override
  public com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment cashUpSelectCashierFragment = new com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment();
    // Injection happens before the instance is returned, so sessionDataStore is set when
    // getCashiers reads it.
    memberInjector.inject(cashUpSelectCashierFragment, targetScope);
    return cashUpSelectCashierFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
