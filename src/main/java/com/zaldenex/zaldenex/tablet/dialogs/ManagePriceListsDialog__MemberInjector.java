/*
 * Fills the dialog's viewModel field with the ManagePriceListViewModel that the given Toothpick
 * scope provides.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.viewmodels.ManagePriceListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ManagePriceListsDialog__MemberInjector implements MemberInjector<ManagePriceListsDialog> {
  @Override
  public void inject(ManagePriceListsDialog target, Scope scope) {
    target.viewModel = scope.getInstance(ManagePriceListViewModel.class);
  }

}
