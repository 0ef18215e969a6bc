/*
 * Binds the activity's recycler view and no-scanners banner by id from a source view and clears
 * both on unbind; unbind works once, and a second call throws.
 */
package com.zaldenex.zaldenex.mobile_scanner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class MobileScannerDiscoveryActivity_ViewBinding implements Unbinder {
	private MobileScannerDiscoveryActivity target;

	public MobileScannerDiscoveryActivity_ViewBinding(MobileScannerDiscoveryActivity target) {
		// Uses the window's decor view as the source, so setContentView must already have run.
		this(target, target.getWindow().getDecorView());
	}

	public MobileScannerDiscoveryActivity_ViewBinding(MobileScannerDiscoveryActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mobile_scanner_recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.no_scanners_view = Utils.findRequiredViewAsType(source, R.id.no_scanners_banner, "field 'no_scanners_view'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		MobileScannerDiscoveryActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.no_scanners_view = null;
	}
}
