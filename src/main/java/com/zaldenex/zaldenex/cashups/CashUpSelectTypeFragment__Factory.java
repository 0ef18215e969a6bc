/*
 * Builds a CashUpSelectTypeFragment for Toothpick. It uses the no-argument constructor, then has
 * the member injector fill its fields from the scope passed in. With no scope annotation and no
 * singleton flag, every call returns a separate instance.
 */
package com.zaldenex.zaldenex.cashups;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Code generated. Do not modify!
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CashUpSelectTypeFragment__Factory implements Factory<com.zaldenex.zaldenex.cashups.CashUpSelectTypeFragment> {
  private MemberInjector<com.zaldenex.zaldenex.cashups.CashUpSelectTypeFragment> memberInjector = new com.zaldenex.zaldenex.cashups.CashUpSelectTypeFragment__MemberInjector();

  @Override
  public com.zaldenex.zaldenex.cashups.CashUpSelectTypeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.cashups.CashUpSelectTypeFragment cashUpSelectTypeFragment = new com.zaldenex.zaldenex.cashups.CashUpSelectTypeFragment();
    // Fields are injected before the instance leaves this method.
    memberInjector.inject(cashUpSelectTypeFragment, targetScope);
    return cashUpSelectTypeFragment;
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
