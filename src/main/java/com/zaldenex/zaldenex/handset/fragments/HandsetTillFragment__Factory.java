/*
 * Toothpick factory for HandsetTillFragment. createInstance builds a new fragment and injects its
 * members through HandsetTillFragment__MemberInjector, using the scope passed in because
 * getTargetScope returns it unchanged.
 */
package com.zaldenex.zaldenex.handset.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HandsetTillFragment__Factory implements Factory<HandsetTillFragment> {
  private MemberInjector<HandsetTillFragment> memberInjector = new HandsetTillFragment__MemberInjector();

  @Override 
  public HandsetTillFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    HandsetTillFragment handsetTillFragment = new HandsetTillFragment();
    memberInjector.inject(handsetTillFragment, scope);
    return handsetTillFragment;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
     return scope;
  }

  @Override 
  public boolean hasScopeAnnotation() {
    // No scope annotation is reported, so this factory ties the fragment to no particular scope.
    return false;
  }

  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
