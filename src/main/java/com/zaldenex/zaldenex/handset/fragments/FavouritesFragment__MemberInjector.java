/*
 * Assigns four dependencies of FavouritesFragment from the scope, with one getInstance lookup per
 * field in the order written.
 */
package com.zaldenex.zaldenex.handset.fragments;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.viewmodels.FavouritesViewModel;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavouritesFragment__MemberInjector implements MemberInjector<FavouritesFragment> {
  /**
   * Each field is set directly, so each must be non-private, and each stays null until this runs
   * after construction.
   */
  @Override public void inject(FavouritesFragment target, Scope scope) {
    target.tillActivity = scope.getInstance(TillActivity.class);
    target.session = scope.getInstance(Session.class);
    target.favouritesViewModel = scope.getInstance(FavouritesViewModel.class);
    target.pendingSaleViewModel = scope.getInstance(PendingSaleViewModel.class);
  }
}
