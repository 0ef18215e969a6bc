/*
 * Sets TabletSettingsFragment's navigationView field from the view with id
 * tablet_settings_navigation_drawer in source, and fails if the view is missing or of another
 * type. unbind clears the field, and a second unbind throws.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.R;

public class TabletSettingsFragment_ViewBinding implements Unbinder
{
	private TabletSettingsFragment target;

	public TabletSettingsFragment_ViewBinding(TabletSettingsFragment target, View source)
	{
		this.target = target;

		target.navigationView = Utils.findRequiredViewAsType(source, R.id.tablet_settings_navigation_drawer, "field 'navigationView'", NavigationView.class);
	}

	@Override
	public void unbind()
	{
		TabletSettingsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.navigationView = null;
	}
}
