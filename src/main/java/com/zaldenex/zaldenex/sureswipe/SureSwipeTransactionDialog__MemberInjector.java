/*
 * Sets the dialog's sureswipe field to the SureSwipeFunctions instance resolved from the scope.
 */
package com.zaldenex.zaldenex.sureswipe;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link SureSwipeTransactionDialog}.
 */
public final class SureSwipeTransactionDialog__MemberInjector implements MemberInjector<SureSwipeTransactionDialog> {
  @Override
  public void inject(SureSwipeTransactionDialog target, Scope scope) {
    target.sureswipe = scope.getInstance(com.zaldenex.zaldenex.sureswipe.SureSwipeFunctions.class);
  }
}
