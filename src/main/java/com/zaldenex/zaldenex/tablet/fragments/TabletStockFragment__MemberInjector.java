/*
 * Fills the sessionDataStore field of a TabletStockFragment with the SessionDataStore that the
 * given Toothpick scope resolves; the fragment's factory calls this right after constructing it.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletStockFragment__MemberInjector implements MemberInjector<TabletStockFragment> {
  @Override public void inject(TabletStockFragment target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
