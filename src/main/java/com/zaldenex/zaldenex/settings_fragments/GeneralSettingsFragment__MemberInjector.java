/*
 * Fills the fragment's injectable field from a Toothpick scope; sessionDataStore must be set
 * before lifecycleViewReady reads company_id from it.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The toothpick member injector of com.zaldenex.zaldenex.settings_fragments.GeneralSettingsFragment.
 */
@SuppressWarnings("unchecked")
public final class GeneralSettingsFragment__MemberInjector implements MemberInjector<GeneralSettingsFragment> {
  @Override public void inject(GeneralSettingsFragment target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
