/*
 * Creates EditIngredientsDialog instances for a Toothpick scope. Each createInstance call builds a
 * new dialog with the no-argument constructor and then lets EditIngredientsDialog__MemberInjector
 * fill its injected fields from that scope.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EditIngredientsDialog__Factory implements Factory<EditIngredientsDialog> {
  private MemberInjector<EditIngredientsDialog> memberInjector = new EditIngredientsDialog__MemberInjector();

  @Override
  public EditIngredientsDialog createInstance(Scope scope) {
    scope = getTargetScope(scope);
    EditIngredientsDialog editIngredientsDialog = new EditIngredientsDialog();
    memberInjector.inject(editIngredientsDialog, scope);
    return editIngredientsDialog;
  }

  // Both scope flags are false, so the dialog isn't tied to one scope, and getTargetScope hands
  // back the caller's scope unchanged.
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
