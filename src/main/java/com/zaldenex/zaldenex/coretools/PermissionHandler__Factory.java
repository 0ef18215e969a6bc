/*
 * Resolution is moved to the root scope: createInstance swaps the given scope for its root before
 * fetching the AppCompatActivity, so that scope must be able to supply one. Each call constructs a
 * new PermissionHandler.
 */
package com.zaldenex.zaldenex.coretools;

import androidx.appcompat.app.AppCompatActivity;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory creating PermissionHandler from the root scope.
 */
public final class PermissionHandler__Factory implements Factory<PermissionHandler> {

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public PermissionHandler createInstance(Scope scope) {
        scope = this.getTargetScope(scope);
        return new PermissionHandler(scope.getInstance(AppCompatActivity.class));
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
