/*
 * Creates SelectItemVariantDialog instances for Toothpick: each call builds a new dialog with its
 * no-argument constructor, then has the member injector fill its fields from the scope. Both scope
 * flags return false, so nothing here ties an instance to a scope and every call returns a fresh
 * dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for 'com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog'.
 */
public final class SelectItemVariantDialog__Factory implements Factory<com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog> {

  private MemberInjector<com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog> memberInjector = new com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override
  public com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog target = new com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog();
    // Injection follows construction, so the dialog's constructor cannot use itemViewModel or
    // session yet.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used unchanged.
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
