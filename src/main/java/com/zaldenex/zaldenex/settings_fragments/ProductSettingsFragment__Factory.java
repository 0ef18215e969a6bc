/*
 * Toothpick factory that builds ProductSettingsFragment with its no-argument constructor and then
 * fills its injected members from the scope it is given. Both scope-annotation checks return
 * false, and getTargetScope returns the caller's scope unchanged. Each createInstance call
 * therefore yields a new fragment injected from that same scope.
 */
package com.zaldenex.zaldenex.settings_fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductSettingsFragment__Factory implements Factory<ProductSettingsFragment> {
  private MemberInjector<ProductSettingsFragment> memberInjector =
      new ProductSettingsFragment__MemberInjector();

  @Override
  public ProductSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProductSettingsFragment productSettingsFragment = new ProductSettingsFragment();
    // Injection happens after construction, so itemViewModel is still null inside the constructor.
    memberInjector.inject(productSettingsFragment, targetScope);
    return productSettingsFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
