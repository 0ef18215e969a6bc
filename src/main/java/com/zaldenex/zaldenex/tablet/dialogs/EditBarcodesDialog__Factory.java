/*
 * Creates EditBarcodesDialog instances for the dependency-injection scope. Each createInstance
 * call builds a new dialog and injects its members from the scope it was given. Both annotation
 * checks return false, so instances are neither scoped nor cached as singletons.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditBarcodesDialog__Factory implements Factory<EditBarcodesDialog> {

  private MemberInjector<EditBarcodesDialog> memberInjector =
      new EditBarcodesDialog__MemberInjector();

  @Override public EditBarcodesDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditBarcodesDialog editBarcodesDialog = new EditBarcodesDialog();
    memberInjector.inject(editBarcodesDialog, targetScope);
    return editBarcodesDialog;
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
