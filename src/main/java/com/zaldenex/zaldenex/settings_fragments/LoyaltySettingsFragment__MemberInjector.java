/*
 * Sets LoyaltySettingsFragment's sessionDataStore field to whatever the given Toothpick scope
 * resolves for SessionDataStore; its factory calls this right after construction.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoyaltySettingsFragment__MemberInjector implements MemberInjector<LoyaltySettingsFragment> {
  @Override public void inject(LoyaltySettingsFragment target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
