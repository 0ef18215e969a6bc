/*
 * Sets a TabletTillControlsFragment's till activity, pending-sale view model, session and scanner
 * dispatcher from the given Toothpick scope. TabletTillControlsFragment__Factory calls it right
 * after construction.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletTillControlsFragment__MemberInjector implements MemberInjector<TabletTillControlsFragment> {
  /**
   * Each field is filled with scope.getInstance for its declared type, in no dependent order.
   */
  @Override public void inject(TabletTillControlsFragment target, Scope scope) {
    target.activity = scope.getInstance(TillActivity.class);
    target.viewModel = scope.getInstance(PendingSaleViewModel.class);
    target.session = scope.getInstance(Session.class);
    target.scanner = scope.getInstance(SocketMobileEventDispatcher.class);
  }
}
