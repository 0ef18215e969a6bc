/*
 * Sets a HandsetMasterFragment's tillActivity, saleViewModel and session fields from the given
 * Toothpick scope, resolving each by its class, and is called by the factory after construction.
 */
package com.zaldenex.zaldenex.handset;

import toothpick.Scope;

public final class HandsetMasterFragment__MemberInjector implements toothpick.MemberInjector<com.zaldenex.zaldenex.handset.HandsetMasterFragment> {
  @Override
  public void inject(com.zaldenex.zaldenex.handset.HandsetMasterFragment target, Scope scope) {
    target.tillActivity = scope.getInstance(com.zaldenex.zaldenex.TillActivity.class);

    target.saleViewModel = scope.getInstance(com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel.class);

    target.session = scope.getInstance(com.zaldenex.zaldenex.core.Session.class);
  }
}
