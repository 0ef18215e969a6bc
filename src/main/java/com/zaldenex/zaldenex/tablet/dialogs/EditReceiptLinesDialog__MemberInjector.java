/*
 * Sets EditReceiptLinesDialog's sessionDataStore from the given Toothpick scope; addReceiptLine
 * depends on this field being set.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for com.zaldenex.zaldenex.tablet.dialogs.EditReceiptLinesDialog */
public final class EditReceiptLinesDialog__MemberInjector implements MemberInjector<EditReceiptLinesDialog> {
  @Override public void inject(EditReceiptLinesDialog target, Scope scope) {
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }
}
