/*
 * Creates EditProductVariantsDialog instances for the Toothpick container: it calls the
 * no-argument constructor, then the member injector fills the dialog's fields from the scope. The
 * overrides keep injection in the scope that was passed in and mark the dialog as neither scoped
 * nor a singleton, so every request returns a new dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for com.zaldenex.zaldenex.tablet.dialogs.EditProductVariantsDialog. */
public final class EditProductVariantsDialog__Factory implements Factory<EditProductVariantsDialog> {
  private MemberInjector<EditProductVariantsDialog> memberInjector = new EditProductVariantsDialog__MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public EditProductVariantsDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditProductVariantsDialog component = new EditProductVariantsDialog();
    memberInjector.inject(component, targetScope);
    return component;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false on both flags means the container keeps no shared instance of this dialog.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
