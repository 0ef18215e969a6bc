/*
 * Builds EditSiteLogoDialog instances for Toothpick. createInstance calls the no-argument
 * constructor, then fills the injected members from the scope through
 * EditSiteLogoDialog__MemberInjector.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditSiteLogoDialog__Factory implements Factory<EditSiteLogoDialog> {
  private MemberInjector<EditSiteLogoDialog> memberInjector = new EditSiteLogoDialog__MemberInjector();

  @Override public EditSiteLogoDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditSiteLogoDialog editSiteLogoDialog = new EditSiteLogoDialog();
    memberInjector.inject(editSiteLogoDialog, targetScope);
    return editSiteLogoDialog;
  }

  /**
   * With both flags false and the scope returned unchanged, each call creates a new instance
   * resolved in the caller's scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
