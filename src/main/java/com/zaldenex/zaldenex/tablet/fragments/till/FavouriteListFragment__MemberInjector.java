/*
 * Fills a FavouriteListFragment's pendingSaleViewModel and favouritesViewModel fields from the
 * given Toothpick scope; whether each call yields a shared or new instance rests on that scope's
 * bindings.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import com.zaldenex.zaldenex.viewmodels.FavouritesViewModel;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavouriteListFragment__MemberInjector implements MemberInjector<FavouriteListFragment> {
  @Override
  public void inject(FavouriteListFragment target, Scope scope) {
    target.pendingSaleViewModel = scope.getInstance(PendingSaleViewModel.class);
    target.favouritesViewModel = scope.getInstance(FavouritesViewModel.class);
  }
}
