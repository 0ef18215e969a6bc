/*
 * Creates EditProductDialog instances for the Toothpick container: it uses the no-argument
 * constructor and then has the member injector fill the dialog's fields from the scope. The
 * overrides tell the container to inject from the scope it was given and that the dialog is
 * neither scoped nor a singleton, so each request builds a new dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for com.zaldenex.zaldenex.tablet.dialogs.EditProductDialog. */
public final class EditProductDialog__Factory implements Factory<EditProductDialog> {
  private MemberInjector<EditProductDialog> memberInjector = new EditProductDialog__MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public EditProductDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditProductDialog component = new EditProductDialog();
    // Injection runs before the dialog is returned, so callers never receive a dialog whose
    // injected fields are still unset.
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
