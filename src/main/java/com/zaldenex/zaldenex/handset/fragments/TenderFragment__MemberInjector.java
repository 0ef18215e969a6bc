/*
 * Sets TenderFragment's tillActivity and then its tenderService from the scope after construction,
 * and both fields need non-private access.
 */
package com.zaldenex.zaldenex.handset.fragments;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.tenders.TenderService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TenderFragment__MemberInjector implements MemberInjector<TenderFragment> {
  @Override public void inject(TenderFragment target, Scope scope) {
    target.tillActivity = scope.getInstance(TillActivity.class);
    target.tenderService = scope.getInstance(TenderService.class);
  }
}
