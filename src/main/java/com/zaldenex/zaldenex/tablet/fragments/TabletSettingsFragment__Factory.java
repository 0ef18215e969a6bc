/*
 * Builds TabletSettingsFragment instances for toothpick: it calls the no-argument constructor and
 * then lets the member injector fill fields from the given scope, which is used unchanged. Both
 * annotation checks return false, so each call makes a new, unscoped fragment.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletSettingsFragment__Factory implements Factory<TabletSettingsFragment>
{
	private MemberInjector<TabletSettingsFragment> memberInjector = new TabletSettingsFragment__MemberInjector();

	@Override
	public TabletSettingsFragment createInstance(Scope scope)
	{
		Scope targetScope = getTargetScope(scope);
		TabletSettingsFragment tabletSettingsFragment = new TabletSettingsFragment();
		memberInjector.inject(tabletSettingsFragment, targetScope);
		return tabletSettingsFragment;
	}

	@Override
	public Scope getTargetScope(Scope scope)
	{
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation()
	{
		return false;
	}

	@Override
	public boolean hasScopeAnnotation()
	{
		return false;
	}
}
