/*
 * Sets EditProductVariantsDialog's itemViewModel field from the given Toothpick scope; the
 * dialog's factory calls this immediately after constructing the dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for com.zaldenex.zaldenex.tablet.dialogs.EditProductVariantsDialog */
public final class EditProductVariantsDialog__MemberInjector implements MemberInjector<EditProductVariantsDialog> {
  @Override public void inject(EditProductVariantsDialog target, Scope scope) {
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
  }
}
