/*
 * Sets a TabletBasketPanelFragment's activity field to the scope's TillActivity and its viewModel
 * field to the scope's PendingSaleViewModel, both resolved through Toothpick.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletBasketPanelFragment__MemberInjector implements MemberInjector<TabletBasketPanelFragment> {
  @Override
  public void inject(TabletBasketPanelFragment target, Scope scope) {
    target.activity = scope.getInstance(TillActivity.class);
    target.viewModel = scope.getInstance(PendingSaleViewModel.class);
  }
}
