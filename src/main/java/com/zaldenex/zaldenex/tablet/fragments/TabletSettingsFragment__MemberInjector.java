/*
 * Sets the fragment's sessionDataStore from the scope. The factory calls this right after it
 * constructs the fragment.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletSettingsFragment__MemberInjector implements MemberInjector<TabletSettingsFragment>
{
	@Override
	public void inject(TabletSettingsFragment target, Scope scope)
	{
		target.sessionDataStore = scope.getInstance(SessionDataStore.class);
	}
}
