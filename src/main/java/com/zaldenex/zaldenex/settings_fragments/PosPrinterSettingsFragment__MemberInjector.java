/*
 * Sets PosPrinterSettingsFragment's session field from the Session the given Toothpick scope
 * resolves; its factory calls this right after construction.
 */
package com.zaldenex.zaldenex.settings_fragments;

import com.zaldenex.zaldenex.core.Session;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PosPrinterSettingsFragment__MemberInjector implements MemberInjector<PosPrinterSettingsFragment> {
  @Override public void inject(PosPrinterSettingsFragment target, Scope scope) {
    target.session = scope.getInstance(Session.class);
  }
}
