/*
 * Toothpick factory that creates the dispatcher with its no-argument constructor, targets the root
 * scope and reports a scope annotation, so one instance is kept there.
 */
package com.zaldenex.zaldenex.mobile_scanner;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SocketMobileEventDispatcher__Factory implements Factory<SocketMobileEventDispatcher> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SocketMobileEventDispatcher createInstance(Scope scope) {
    return new SocketMobileEventDispatcher();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
