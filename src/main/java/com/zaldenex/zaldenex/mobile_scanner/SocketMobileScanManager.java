/*
 * Runs as a bound Android service that connects the app to the scanner API and republishes scanner
 * activity as _ScanEvent posts on EBus. onBind registers with EBus and creates the ownership
 * object and the helper, so close, reclaimOwnership and both callback objects rely on the service
 * having been bound first. Ownership is requested only once READ_EXTERNAL_STORAGE is granted,
 * otherwise a later EventPermissionsGranted triggers the request. When ownership is granted the
 * helper is opened and its callbacks post scan, arrival, removal and error events. onUnbind tears
 * down in reverse.
 */
package com.zaldenex.zaldenex.mobile_scanner;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import scanapi.core.CharBuffer;
import scanapi.core.BluetoothSession;
import scanapi.core.ConnectionType;
import scanapi.core.Longs;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventPermissionsGranted;
import com.zaldenex.zaldenex.event_bus_events.EventRequestPermissions;
import com.zaldenex.zaldenex.event_bus_events._ScanEvent;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.ICommandContextCallback;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.ScanApiHelper;

import timber.log.Timber;

import org.greenrobot.eventbus.Subscribe;

public class SocketMobileScanManager extends Service {
    private IBinder binder = new ScanBinder();

    // ScanApi
    private ConnectionType ownership;

    /**
     * Reacts to ownership changes: a release gives ownership up, and a grant claims it and opens
     * the helper, so the scanner API is opened only while this app holds ownership.
     */
    private ConnectionType.OwnershipNotification apiNotification = new ConnectionType.OwnershipNotification() {
        @Override
        public void onScanApiOwnershipChange(Context context, boolean ownershipRelease) {
            Timber.i("onScanApiOwnershipChange() Release: %s", ownershipRelease);
            if (ownershipRelease) {
                ownership.releaseOwnership();
            } else {
                ownership.claimOwnership();
                helper.open();
            }
        }

        @Override
        public void onScanApiOwnershipFailed(Context context, String pRequestResult) {
            Timber.e("onScanApiOwnershipFailed() Result: %s", pRequestResult);
            // A failed ownership request carries no numeric result, so a fixed -99 is posted as
            // the error code instead.
            EBus.post(new _ScanEvent(_ScanEvent.Event.SCAN_ERROR, -99L));
        }
    };

    private ScanApiHelper helper;            // helper class for the low level ScanAPI

    private ScanApiHelper.ScanApiHelperNotification helperNotification = new ScanApiHelper.ScanApiHelperNotification() {
        @Override
        public void onScanApiTerminated() {
        }

        @Override
        public void onDecodedData(DeviceInfo device, CharBuffer decodedData) {
            // The decoded characters are copied into a new String before cleanup.
            String barcode = String.copyValueOf(decodedData.getData());
            Timber.d("Barcode scanned: %s (length = %s)", barcode, barcode.length());

            // Trim the low-level-scanner-added carriage returns etc.
            barcode = barcode.trim();
            Timber.d("Barcode trimmed: %s (length = %s)", barcode, barcode.length());

            // Some scans returns significant chatracters even after trimming
            barcode = barcode.replaceAll("[\r\n\t]", "");
            Timber.d("Barcode cleaned: %s (length = %s)", barcode, barcode.length());

            EBus.post(new _ScanEvent(_ScanEvent.Event.SCAN, device, barcode));
        }

        @Override
        public void onDeviceArrival(long result, final DeviceInfo device) {
            // DEVICE_ARRIVED is posted only from the battery command's response, so subscribers
            // receive the device with its battery level already set, and no arrival event is
            // posted if that command never answers.
            helper.postGetBattery(device, new ICommandContextCallback() {
                @Override
                public void run(BluetoothSession response) {
                    Timber.d("Socket Scan Received device: %s", device.getName());
                    device.setBatteryLevel(response.getProperty().getString().getValue());
                    EBus.post(new _ScanEvent(_ScanEvent.Event.DEVICE_ARRIVED, device));
                }
            });
        }

        @Override
        public void onDeviceRemoval(DeviceInfo deviceRemoved) {
            Timber.i("onDeviceRemoval() Result: %s", deviceRemoved);
            EBus.post(new _ScanEvent(_ScanEvent.Event.DEVICE_LEFT, deviceRemoved));
        }

        @Override
        public void onError(long result) {
            Timber.e("onError() Result: %s", result);
            EBus.post(new _ScanEvent(_ScanEvent.Event.SCAN_ERROR, result));
        }

        @Override
        public void onErrorRetrievingScanObject(long result) {
            Timber.e("onErrorRetrievingScanObject() Result: %s", result);
            EBus.post(new _ScanEvent(_ScanEvent.Event.SCAN_ERROR, result));
        }

        @Override
        public void onScanApiInitializeComplete(long result) {
            // A negative result means initialization failed, so the helper is closed and ownership
            // is released and unregistered. On success everything stays open.
            if (! Longs.isNonNegative(result)) {
                Timber.e("onScanApiInitializeComplete() Result: %s", result);
                helper.close();
                ownership.releaseOwnership();
                ownership.unregister();
            }
            else
            {
                Timber.i("onScanApiInitializeComplete() Success");
            }
        }
    };

    public class ScanBinder extends Binder {
        public SocketMobileScanManager getService() {
            return SocketMobileScanManager.this;
        }
    }

    /**
     * Same teardown as onUnbind but any exception is logged and swallowed, and the EBus
     * registration is left in place.
     */
    public void close(){
        try {
            helper.close();
            ownership.releaseOwnership();
            ownership.unregister();
        }
        catch (Exception e){
            Timber.e(e, "Error closing the ScanReceiver");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.i("Starting SocketMobile receiver");
        Timber.i("Checking file write permissions");

        EBus.register(this);
        // A new ownership object is created on each bind, registered against the application
        // context rather than the service.
        ownership = new ConnectionType(apiNotification, "com.zaldenex.zaldenex");
        ownership.register(Application.getInstance());
        helper = new ScanApiHelper();
        helper.setNotification(helperNotification);

        // Ownership of ScanAPI is only requested once READ_EXTERNAL_STORAGE permission is granted.
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Timber.i("Do not have permissions for socket scan, requesting grant");

            // The stored flag limits the prompt to a single post across binds. Later binds without
            // the permission simply wait for an EventPermissionsGranted before asking for
            // ownership.
            if(PreferenceManager.getBoolean("DONE_SCANNER_PERMISSION_PROMPT") == false) {
                // The service's hashCode is passed along with the request.
                EBus.post(new EventRequestPermissions(this.hashCode(),
                        "In order to use SocketScan devices, please allow access to your device storage",
                        Manifest.permission.READ_EXTERNAL_STORAGE));

                PreferenceManager.setBoolean("DONE_SCANNER_PERMISSION_PROMPT", true);
            }
        } else {
            // Permission has already been granted
            Timber.i("Requesting for ownership of the ScannerAPI");
            ownership.askForOwnership();
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The helper is closed before ownership is released and unregistered. The EBus unregister
        // comes last, so permissionsChanged is no longer delivered after unbinding.
        helper.close();
        ownership.releaseOwnership();
        ownership.unregister();
        EBus.unregister(this);
        //You can return false if you don't want the onRebind method called
        return true;
    }

    /**
     * Delivered for any EventPermissionsGranted while registered, that is between onBind and
     * onUnbind, and it does not check which permission was granted.
     */
    @Subscribe
    public void permissionsChanged(EventPermissionsGranted event) {
        Timber.i("Permissions changed");
        reclaimOwnership();
    }

    public void reclaimOwnership(){
        Timber.i("Attempting to reclaim SocketScan ownership...");
        // Skips the request when ownership is already held, so repeated permission events do not
        // ask again.
        if(ownership.hasOwnership())
        {
            Timber.i("We already have SocketScan ownership, skipping reclaim attempt.");
            return;
        }

        ownership.askForOwnership();
    }
}
