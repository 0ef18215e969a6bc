package com.zaldenex.zaldenex.mobile_scanner;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.event_bus_events._ScanEvent;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;

import javax.inject.Singleton;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

@Singleton
public class SocketMobileEventDispatcher {

	/**
	 * listeners and exclusive are static and shared by every instance; deviceList belongs to each
	 * instance.
	 */
	private static ArrayList<ScanEventListener> listeners = new ArrayList<>();
	private static ScanEventListener exclusive = null;
	private ArrayList<DeviceInfo> deviceList = new ArrayList<>();

	public SocketMobileEventDispatcher() {
		Timber.d("Created instance of SocketMobileEventDispatcher()");
		// Each instance registers on the bus, so each one receives every event.
		EBus.register(this);
	}

	public void addScanEventListener(ScanEventListener listener) {
		listeners.add(listener);
	}

	public ArrayList<DeviceInfo> getDeviceList() {
		return deviceList;
	}

	@Subscribe
	public void receiveScanEvent(_ScanEvent event) {
		switch (event.type) {
			case DEVICE_ARRIVED:
				// Listeners run after deviceList changes. During the callback getDeviceList already
				// holds an arriving device and no longer holds a leaving one.
				deviceList.add(event.device);
				for (ScanEventListener listener : listeners) {
					listener.onScannerDeviceArrived(event.device);
				}
				break;
			case DEVICE_LEFT:
				deviceList.remove(event.device);
				for (ScanEventListener listener : listeners) {
					listener.onScannerDeviceDisappeared(event.device);
				}
				break;
			case SCAN_ERROR:
				for (ScanEventListener listener : listeners) {
					listener.onScannerError(event.errorCode);
				}
				break;
			case SCAN:

				// If exclusive mode has been entered, allow bus receiver to use registered exclusive object only, else enter fail-safe
				if (exclusive != null) {
					Timber.w("Class %2$s has exclusive access to decoded data scan events. %1$s", "Be sure to release the listener when done.", exclusive.getClass());
					exclusive.onScannerBarcodeScanned(event.device, event.data);
					return;
				}

				// Fail-safe mode, offer data to anyone listening to bus
				for (ScanEventListener listener : listeners) {
					listener.onScannerBarcodeScanned(event.device, event.data);
				}
				break;
		}
	}

	public void removeScanEventListener(ScanEventListener listener) {
		// A listener that is exclusive is cleared only from the exclusive slot, not from
		// listeners.
		if (exclusive != null && exclusive.equals(listener)) {
			exclusive = null;
		} else {
			listeners.remove(listener);
		}
	}

	public void addScanEventListener(ScanEventListener listener, boolean isExclusive) {
		if (!isExclusive) {
			addScanEventListener(listener);
			return;
		}

		// Only allow the first exclusive registered listener to get data
		if (exclusive != null) {
			throw new RuntimeException(String.format(Locale.ENGLISH, "Cannot override exclusive ScanEventListener. Release ScanEventListener %s before registering a new exclusive listener.", listener.getClass()));
		}

		exclusive = listener;
	}


}
