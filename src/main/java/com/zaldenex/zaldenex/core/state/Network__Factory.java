/*
 * Resolution is moved to the root scope: createInstance swaps the given scope for its root before
 * fetching the ConnectivityManager, and each call constructs a new Network. The flags report a
 * scope annotation but no provides-singleton annotation.
 */
package com.zaldenex.zaldenex.core.state;

import android.net.ConnectivityManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory creating Network from the root scope's ConnectivityManager.
 */
public final class Network__Factory implements Factory<Network> {

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public Network createInstance(Scope scope) {
        scope = this.getTargetScope(scope);
        return new Network(scope.getInstance(ConnectivityManager.class));
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
