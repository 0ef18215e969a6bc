/*
 * Sets ProductSettingsFragment.itemViewModel to the ItemViewModel instance that the Toothpick
 * scope resolves, which is the only member injected here.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductSettingsFragment__MemberInjector implements MemberInjector<ProductSettingsFragment> {
  @Override
  public void inject(ProductSettingsFragment target, Scope scope) {
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
  }
}
