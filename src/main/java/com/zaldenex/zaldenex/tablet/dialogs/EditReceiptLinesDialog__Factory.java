/*
 * Creates EditReceiptLinesDialog instances for Toothpick: it calls the no-argument constructor,
 * which sets the dialog style, then injects fields from the given scope. The false flags mark the
 * dialog as unscoped and not a singleton, so each request creates a new one.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for com.zaldenex.zaldenex.tablet.dialogs.EditReceiptLinesDialog. */
public final class EditReceiptLinesDialog__Factory implements Factory<EditReceiptLinesDialog> {
  private MemberInjector<EditReceiptLinesDialog> memberInjector = new EditReceiptLinesDialog__MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public EditReceiptLinesDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditReceiptLinesDialog component = new EditReceiptLinesDialog();
    memberInjector.inject(component, targetScope);
    return component;
  }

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
