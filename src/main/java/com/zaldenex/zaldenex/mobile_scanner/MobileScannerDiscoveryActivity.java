/*
 * Lists the barcode scanners known to the shared SocketMobileEventDispatcher and keeps that list
 * current while the screen is open. It registers itself as a ScanEventListener and shows the
 * dispatcher's own device list through a ScannerInfoRecyclerAdapter. On arrival or departure
 * callbacks it refreshes the adapter and toggles the no-scanners banner on the UI thread. Scans
 * and item taps appear as snackbars, and the listener is removed in onDestroy.
 */
package com.zaldenex.zaldenex.mobile_scanner;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;

import java.util.ArrayList;
import java.util.Locale;

public class MobileScannerDiscoveryActivity extends AppCompatActivity implements
	ScanEventListener,
	ScannerInfoRecyclerAdapter.ScannerItemOnClickListener {

	/**
	 * Replaced in onCreate by the dispatcher's list itself, so the adapter sees the devices the
	 * dispatcher adds or removes and needs only notifyDataSetChanged.
	 */
	private ArrayList<DeviceInfo> devices = new ArrayList<>();
	private View view;
	public RecyclerView recyclerView;
	private ScannerInfoRecyclerAdapter adapter;
	public LinearLayout no_scanners_view;

	private SocketMobileEventDispatcher scannerManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.scannerManager = Application.scanner();
		this.scannerManager.addScanEventListener(this);
		// The scanners listed are the dispatcher's: those connected before this screen opened too.
		devices = scannerManager.getDeviceList();

		// Use the code view as the high-level view container (not any particular visual element here)
		view = View.inflate(this, R.layout.activity_mobile_scanner_discovery, null);
		setContentView(view);

		// Must follow setContentView so recyclerView and no_scanners_view can be found in the
		// inflated layout.
		ButterKnife.bind(this);

		// use a linear layout manager
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(mLayoutManager);

		// specify an adapter
		adapter = new ScannerInfoRecyclerAdapter(this, devices);
		adapter.setOnClickListener(this);
		recyclerView.setAdapter(adapter);

		// Here the banner is only hidden, never shown, so its starting visibility comes from the
		// layout.
		if (devices.size() > 0) {
			no_scanners_view.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.scan_api_menu, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// The dispatcher keeps listeners in a static list, so without this it would keep calling a
		// destroyed activity.
		this.scannerManager.removeScanEventListener(this);
		super.onDestroy();
	}

	@Override
	public void onItemClick(DeviceInfo scanner, int position) {
		// Duration 0 is Snackbar.LENGTH_LONG.
		Snackbar.make(view, String.format(Locale.ENGLISH, "Scanner Selected: %s", scanner.getName()), 0)
			.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// No menu item gets its own handling; every selection is consumed.
		item.getItemId();

		return true;
	}

	@Override
	public void onScannerBarcodeScanned(DeviceInfo device, String data) {
		Snackbar.make(view, String.format(Locale.ENGLISH, "%s Scanned: %s", device.getName(), data), 0)
			.show();
	}

	@Override
	public void onScannerDeviceArrived(DeviceInfo device) {
		// Adapter and banner changes are posted with runOnUiThread because view updates must
		// happen on the UI thread.
		runOnUiThread(() -> {
			adapter.notifyDataSetChanged();
			if (devices.size() > 0) {
				no_scanners_view.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onScannerDeviceDisappeared(DeviceInfo device) {
		runOnUiThread(() -> {
			adapter.notifyDataSetChanged();
			if (devices.size() == 0) {
				no_scanners_view.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onScannerError(long result) {
		timber.log.Timber.w("Scanner Error %s", result);
	}
}
