/*
 * Fills the quick-sale dialog's session store and its pending-sale and item view models from the
 * Toothpick scope; these must be set before the add button is tapped, which reads both view
 * models.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class QuickSaleDialog__MemberInjector implements MemberInjector<QuickSaleDialog> {
  @Override
  public void inject(QuickSaleDialog target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
    target.pendingSaleViewModel = scope.getInstance(PendingSaleViewModel.class);
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
  }

}
