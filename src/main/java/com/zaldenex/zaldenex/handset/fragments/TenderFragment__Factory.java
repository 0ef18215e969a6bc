/*
 * Creates TenderFragment objects for Toothpick, one fresh fragment per createInstance call, filled
 * in by TenderFragment__MemberInjector from the caller's scope.
 */
package com.zaldenex.zaldenex.handset.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TenderFragment__Factory implements Factory<TenderFragment> {
  private MemberInjector<TenderFragment> memberInjector = new TenderFragment__MemberInjector();

  @Override 
  public TenderFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    TenderFragment tenderFragment = new TenderFragment();
    memberInjector.inject(tenderFragment, scope);
    return tenderFragment;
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
    // False means Toothpick is not told to keep one TenderFragment per scope.
    return false;
  }
}
