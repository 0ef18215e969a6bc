/*
 * Fills a SelectAccountDialog's fragmentManager field with the FragmentManager that the given
 * Toothpick scope supplies; that is the only field it sets, and it does not construct the dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import androidx.fragment.app.FragmentManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for 'com.zaldenex.zaldenex.tablet.dialogs.SelectAccountDialog'.
 */
public final class SelectAccountDialog__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.tablet.dialogs.SelectAccountDialog> {

  @SuppressWarnings("unchecked")
  @Override
  public void inject(com.zaldenex.zaldenex.tablet.dialogs.SelectAccountDialog target, Scope scope) {
    target.fragmentManager = scope.getInstance(FragmentManager.class);
  }

}
