/*
 * Fills the view model and scanner fields of EditBarcodesDialog from the scope. Both must be set
 * before the dialog's view is ready, where they are first used.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditBarcodesDialog__MemberInjector implements MemberInjector<EditBarcodesDialog> {
  @Override public void inject(EditBarcodesDialog target, Scope scope) {
    target.itemViewModel = scope.getInstance(ItemViewModel.class);
    target.scanner = scope.getInstance(SocketMobileEventDispatcher.class);
  }
}
