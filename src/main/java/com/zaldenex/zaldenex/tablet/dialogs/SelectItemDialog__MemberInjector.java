/*
 * Sets a SelectItemDialog's itemViewModel field to the ItemViewModel the given Toothpick scope
 * provides; it is the only field filled, and SelectItemDialog__Factory calls this after building
 * the dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for 'com.zaldenex.zaldenex.tablet.dialogs.SelectItemDialog'.
 */
public final class SelectItemDialog__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.tablet.dialogs.SelectItemDialog> {

  @SuppressWarnings("unchecked")
  @Override
  public void inject(com.zaldenex.zaldenex.tablet.dialogs.SelectItemDialog target, Scope scope) {
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
  }

}
