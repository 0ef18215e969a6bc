/*
 * Gives a SureSwipeDeviceSettingsFragment its SureSwipe device provider and SureSwipe
 * configuration, each read from the given Toothpick scope.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.sureswipe.SureSwipeConfiguration;
import com.zaldenex.zaldenex.sureswipe.SureSwipeDeviceProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SureSwipeDeviceSettingsFragment__MemberInjector implements MemberInjector<SureSwipeDeviceSettingsFragment> {
  @Override public void inject(SureSwipeDeviceSettingsFragment target, Scope scope) {
    target.sureswipeDeviceProvider = scope.getInstance(SureSwipeDeviceProvider.class);
    // Both fields are set one after the other within this call, and neither lookup depends on the
    // other.
    target.sureswipeConfiguration = scope.getInstance(SureSwipeConfiguration.class);
  }
}
