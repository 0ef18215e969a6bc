/*
 * Injects an EditIngredientsDialog by asking the given Toothpick scope for an ItemViewModel and
 * assigning it to the dialog's itemViewModel field, which therefore can't be private.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EditIngredientsDialog__MemberInjector implements MemberInjector<EditIngredientsDialog> {
  @Override
  public void inject(EditIngredientsDialog target, Scope scope) {
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
  }
}
