/*
 * Builds ManagePriceListsDialog instances for Toothpick: each call constructs a new dialog and
 * fills its injected members from the given scope, which is used as is since the class declares no
 * scope and is not a scoped singleton.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ManagePriceListsDialog__Factory implements Factory<ManagePriceListsDialog> {
  private MemberInjector<ManagePriceListsDialog> memberInjector = new ManagePriceListsDialog__MemberInjector();

  @Override
  public ManagePriceListsDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ManagePriceListsDialog managePriceListsDialog = new ManagePriceListsDialog();
    memberInjector.inject(managePriceListsDialog, targetScope);
    return managePriceListsDialog;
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
