/*
 * Sets EditProductDialog's itemViewModel field from the given Toothpick scope; the dialog's
 * factory calls this right after constructing the dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for com.zaldenex.zaldenex.tablet.dialogs.EditProductDialog */
public final class EditProductDialog__MemberInjector implements MemberInjector<EditProductDialog> {
  @Override public void inject(EditProductDialog target, Scope scope) {
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
  }
}
