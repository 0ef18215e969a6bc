/*
 * Sets the dialog's activity to the TillActivity and its tenderService to the TenderService, both
 * resolved from the scope.
 */
package com.zaldenex.zaldenex.tablet;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link TenderModalDialog}.
 */
public final class TenderModalDialog__MemberInjector implements MemberInjector<TenderModalDialog> {
  @Override
  public void inject(TenderModalDialog target, Scope scope) {
    target.activity = scope.getInstance(com.zaldenex.zaldenex.TillActivity.class);
    target.tenderService = scope.getInstance(com.zaldenex.zaldenex.tenders.TenderService.class);
  }
}
