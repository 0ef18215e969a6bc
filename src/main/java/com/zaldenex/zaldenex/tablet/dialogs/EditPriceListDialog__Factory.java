/*
 * Creates EditPriceListDialog instances for a Toothpick scope. Each createInstance call builds a
 * new dialog with the no-argument constructor, then lets EditPriceListDialog__MemberInjector fill
 * its injected fields from that scope.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EditPriceListDialog__Factory implements Factory<EditPriceListDialog> {
  private MemberInjector<EditPriceListDialog> memberInjector = new EditPriceListDialog__MemberInjector();

  @Override
  public EditPriceListDialog createInstance(Scope scope) {
    scope = getTargetScope(scope);
    EditPriceListDialog editPriceListDialog = new EditPriceListDialog();
    memberInjector.inject(editPriceListDialog, scope);
    return editPriceListDialog;
  }

  // Both scope flags are false, so the dialog isn't bound to one scope, and getTargetScope returns
  // the caller's scope unchanged.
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
