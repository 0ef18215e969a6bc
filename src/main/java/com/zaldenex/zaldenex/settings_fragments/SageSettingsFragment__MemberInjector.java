/*
 * Gives a SageSettingsFragment its session store by reading a SessionDataStore from the given
 * Toothpick scope and assigning it to the fragment's sessionDataStore field.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SageSettingsFragment__MemberInjector implements MemberInjector<SageSettingsFragment> {
  @Override public void inject(SageSettingsFragment target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
