/*
 * Builds BasketFragment instances for Toothpick. createInstance constructs a new fragment, then
 * has BasketFragment__MemberInjector fill its injected fields from the same scope it was given.
 */
package com.zaldenex.zaldenex.handset.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BasketFragment__Factory implements Factory<BasketFragment> {
  private MemberInjector<BasketFragment> memberInjector = new BasketFragment__MemberInjector();

  @Override 
  public BasketFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BasketFragment basketFragment = new BasketFragment();
    // Injection runs after the constructor, so injected fields are still null inside the
    // fragment's constructor.
    memberInjector.inject(basketFragment, scope);
    return basketFragment;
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
