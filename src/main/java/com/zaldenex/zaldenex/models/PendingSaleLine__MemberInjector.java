/*
 * Sets a PendingSaleLine's priceListService to the PriceListService instance from the scope.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.core.PriceListService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PendingSaleLine__MemberInjector implements MemberInjector<PendingSaleLine> {
  @Override public void inject(PendingSaleLine target, Scope scope) {
    target.priceListService = scope.getInstance(PriceListService.class);
  }
}
