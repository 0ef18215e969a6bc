/*
 * Fills two fields of a SelectItemVariantDialog from the given Toothpick scope: itemViewModel with
 * the scope's ItemViewModel and session with its Session. SelectItemVariantDialog__Factory calls
 * this right after building the dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for 'com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog'.
 */
public final class SelectItemVariantDialog__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog> {

  @SuppressWarnings("unchecked")
  @Override
  public void inject(com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog target, Scope scope) {
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
    target.session = scope.getInstance(Session.class);
  }

}
