/*
 * Injects an EditPriceListDialog by asking the given Toothpick scope for a Session and storing it
 * in the dialog's session field, which can't be private.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.core.Session;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EditPriceListDialog__MemberInjector implements MemberInjector<EditPriceListDialog> {
  @Override
  public void inject(EditPriceListDialog target, Scope scope) {
    target.session = scope.getInstance(Session.class);
  }
}
