/*
 * Sets the modal's activity field to the TillActivity instance found in the scope.
 */
package com.zaldenex.zaldenex.tablet;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link SaleCompleteModal}.
 */
public final class SaleCompleteModal__MemberInjector implements MemberInjector<SaleCompleteModal> {
  @Override
  public void inject(SaleCompleteModal target, Scope scope) {
    target.activity = scope.getInstance(com.zaldenex.zaldenex.TillActivity.class);
  }
}
