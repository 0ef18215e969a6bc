/*
 * Sets three fields of TabletInterfaceControllerFragment from the scope, in this order: the till
 * activity, the Firebase job dispatcher and the session view model.
 */
package com.zaldenex.zaldenex.tablet;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link TabletInterfaceControllerFragment}.
 */
public final class TabletInterfaceControllerFragment__MemberInjector implements MemberInjector<TabletInterfaceControllerFragment> {
  @Override
  public void inject(TabletInterfaceControllerFragment target, Scope scope) {
    target.activity = scope.getInstance(com.zaldenex.zaldenex.TillActivity.class);
    target.jobDispatcher = scope.getInstance(com.firebase.jobdispatcher.FirebaseJobDispatcher.class);
    target.sessionViewModel = scope.getInstance(com.zaldenex.zaldenex.viewmodels.SessionViewModel.class);
  }
}
