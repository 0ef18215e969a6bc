/*
 * Builds PriceListService for Toothpick dependency injection by passing in the Session resolved
 * from the scope the request came from. getTargetScope returns that same scope unchanged, and
 * hasScopeAnnotation returning false marks the service as unscoped.
 */
package com.zaldenex.zaldenex.core;

import toothpick.Factory;
import toothpick.Scope;

public final class PriceListService__Factory implements Factory<PriceListService> {
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public PriceListService createInstance(Scope scope) {
        Session sessionParam0 = getTargetScope(scope).getInstance(Session.class);
        return new PriceListService(sessionParam0);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
