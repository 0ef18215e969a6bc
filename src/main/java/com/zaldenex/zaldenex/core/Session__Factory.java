/*
 * Builds Session for Toothpick dependency injection from a SessionDataStore. getTargetScope
 * returns the root scope, so the SessionDataStore is always resolved from the root, whichever
 * scope made the request. hasScopeAnnotation returns true, which marks Session as scoped.
 */
package com.zaldenex.zaldenex.core;

import toothpick.Factory;
import toothpick.Scope;

public final class Session__Factory implements Factory<Session> {
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Session createInstance(Scope scope) {
        SessionDataStore sessionDataStoreParam0 = getTargetScope(scope).getInstance(SessionDataStore.class);
        return new Session(sessionDataStoreParam0);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }
}
