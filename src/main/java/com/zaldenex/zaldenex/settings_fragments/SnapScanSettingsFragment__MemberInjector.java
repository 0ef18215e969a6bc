/*
 * Fills a SnapScanSettingsFragment's sessionDataStore field from the given Toothpick scope, which
 * loadView needs in order to find the current store.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SnapScanSettingsFragment__MemberInjector implements MemberInjector<SnapScanSettingsFragment> {
  @Override public void inject(SnapScanSettingsFragment target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
