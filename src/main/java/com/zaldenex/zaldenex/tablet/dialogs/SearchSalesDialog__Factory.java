/*
 * Builds SearchSalesDialog instances for Toothpick. Each createInstance call constructs a new
 * dialog with its no-argument constructor, then injects its members from the scope passed in. Both
 * annotation checks return false, so instances are neither singletons nor bound to a scope.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchSalesDialog__Factory implements Factory<SearchSalesDialog> {
  private MemberInjector<SearchSalesDialog> memberInjector = new SearchSalesDialog__MemberInjector();

  @Override public SearchSalesDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchSalesDialog searchSalesDialog = new SearchSalesDialog();
    memberInjector.inject(searchSalesDialog, targetScope);
    return searchSalesDialog;
  }

  /**
   * With no scope annotation, injection uses the caller's scope unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
