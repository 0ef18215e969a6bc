/*
 * Fills the two injected fields of a TabletFavoritesPanelFragment, the till activity and the
 * session data store, by asking the given Toothpick scope for each type.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletFavoritesPanelFragment__MemberInjector implements MemberInjector<TabletFavoritesPanelFragment> {
  @Override public void inject(TabletFavoritesPanelFragment target, Scope scope) {
    target.tillActivity = scope.getInstance(TillActivity.class);
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
