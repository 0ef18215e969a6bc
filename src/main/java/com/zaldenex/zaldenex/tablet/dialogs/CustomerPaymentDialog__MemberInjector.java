package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.tenders.TenderService;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the session and the till's tender service from the given scope before lifecycleViewReady,
 * so Accept finds both.
 */
public final class CustomerPaymentDialog__MemberInjector implements MemberInjector<CustomerPaymentDialog> {
  @Override
  public void inject(CustomerPaymentDialog target, Scope scope) {
    target.setSession(scope.getInstance(Session.class));
    target.setTenderService(scope.getInstance(TenderService.class));
  }

}
