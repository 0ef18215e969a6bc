/*
 * Toothpick factory that builds a HandsetMasterFragment with its no-argument constructor and then
 * fills its fields through HandsetMasterFragment__MemberInjector, using the scope it was called
 * with.
 */
package com.zaldenex.zaldenex.handset;

import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HandsetMasterFragment__Factory implements toothpick.Factory<com.zaldenex.zaldenex.handset.HandsetMasterFragment> {

  private toothpick.MemberInjector<com.zaldenex.zaldenex.handset.HandsetMasterFragment> memberInjector = new com.zaldenex.zaldenex.handset.HandsetMasterFragment__MemberInjector();

  @Override public com.zaldenex.zaldenex.handset.HandsetMasterFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.handset.HandsetMasterFragment handsetMasterFragment = new com.zaldenex.zaldenex.handset.HandsetMasterFragment();
    // Injection runs after construction, so injected fields are still null inside the fragment's
    // constructor.
    memberInjector.inject(handsetMasterFragment, targetScope);
    return handsetMasterFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so each request gets a new fragment rather than a scope-bound instance.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
