/*
 * Supplies QuickSaleDialog instances for Toothpick: a fresh dialog per call, built with its
 * no-argument constructor, then member-injected from the scope passed in, since no scope
 * annotation redirects it.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class QuickSaleDialog__Factory implements Factory<QuickSaleDialog> {
  private MemberInjector<QuickSaleDialog> memberInjector = new QuickSaleDialog__MemberInjector();

  @Override
  public QuickSaleDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuickSaleDialog quickSaleDialog = new QuickSaleDialog();
    memberInjector.inject(quickSaleDialog, targetScope);
    return quickSaleDialog;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
