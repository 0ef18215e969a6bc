/*
 * Sets the fragment's sessionDataStore from the Toothpick scope; the factory calls this right
 * after constructing the fragment.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletCashUpFragment__MemberInjector implements MemberInjector<TabletCashUpFragment> {
  @Override public void inject(TabletCashUpFragment target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
