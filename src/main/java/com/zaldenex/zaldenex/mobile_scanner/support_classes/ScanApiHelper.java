/*
 * Keeps ScanAPI's state in one helper. open() starts initialization and, on a non-negative result,
 * runs the consume loop, which waits for scan objects, hands each to handle() and releases it.
 * handle() keeps the list of opened devices in step with arrival and removal messages, and matches
 * get-complete messages to the callbacks that postGetBattery registered. The running flag is
 * shared by open(), close() and the loop; it is cleared only when initialization fails or a
 * terminate message is handled. The devices list and the pendingGets map are each guarded by
 * locking on themselves, since both caller threads and the loop touch them.
 */
package com.zaldenex.zaldenex.mobile_scanner.support_classes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scanapi.core.AclMonitor;
import scanapi.core.BaseRealm;
import scanapi.core.BluetoothSession;
import scanapi.core.Factory2;
import scanapi.core.Longs;
import scanapi.core.Record;
import scanapi.core.Transcoder;
import timber.log.Timber;

/**
 * Drives ScanAPI for the scan service: initializes it on a worker thread, then waits for its scan
 * objects on a consumer thread and turns them into notifications (device arrival and removal,
 * decoded data, errors, termination). Property reads such as the battery level are posted to the
 * device and their answer is handed to the callback when it arrives.
 */
public class ScanApiHelper {

    public interface ScanApiHelperNotification {
        void onScanApiTerminated();

        void onDecodedData(DeviceInfo device, scanapi.core.CharBuffer decodedData);

        void onDeviceArrival(long result, DeviceInfo device);

        void onDeviceRemoval(DeviceInfo device);

        void onError(long result);

        void onErrorRetrievingScanObject(long result);

        void onScanApiInitializeComplete(long result);
    }

    // Scan object message types.
    public static final int MSG_DEVICE_ARRIVAL = 1;
    public static final int MSG_DEVICE_REMOVAL = 2;
    public static final int MSG_TERMINATE = 3;
    public static final int MSG_GET_COMPLETE = 4;
    public static final int MSG_SET_COMPLETE = 5;
    public static final int MSG_EVENT = 6;
    /** Property of a device: its battery level. */
    public static final int PROP_BATTERY_LEVEL = 0x00010003;
    /** How long the consumer waits for a scan object before looking again (ms). */
    private static final long WAIT_MS = 200;

    private ScanApiHelperNotification notification;
    private Transcoder scanApi;
    /**
     * Volatile because the loop reads it while open() and the terminate handling write it. close()
     * leaves it set, so the loop keeps polling after close() until the terminate message is
     * handled.
     */
    private volatile boolean running;
    private final List<DeviceInfo> devices = new ArrayList<>();
    /**
     * Keyed by DeviceInfo identity, since DeviceInfo keeps Object's equals. A second battery
     * request for the same device before the first completes replaces the first callback, so only
     * the latest one can run.
     */
    private final Map<DeviceInfo, ICommandContextCallback> pendingGets = new HashMap<>();

    public void setNotification(ScanApiHelperNotification notification) {
        this.notification = notification;
    }

    public void open() {
        // Returns early while running, including during initialization, because running is set
        // before the worker starts. Each open builds a fresh Transcoder.
        if (running) return;
        running = true;
        scanApi = Factory2.newTranscoder();
        new ScanAPIInitialization(scanApi, result -> {
            if (notification != null) notification.onScanApiInitializeComplete(result);
            if (Longs.isNonNegative(result)) {
                consume();
            } else {
                // A failed initialization clears running so that open() can be tried again.
                running = false;
            }
        }).start();
    }

    /** Ends ScanAPI; the loop stops when its terminate message arrives. */
    public void close() {
        if (!running) return;
        // Devices are closed and forgotten under the list lock before ScanAPI itself is closed, so
        // a removal message handled afterwards finds no entry and is dropped.
        synchronized (devices) {
            for (DeviceInfo device : devices) device.getDevice().close();
            devices.clear();
        }
        scanApi.close();
    }

    public void postGetBattery(DeviceInfo device, ICommandContextCallback callback) {
        BluetoothSession request = Factory2.newPacket();
        request.getProperty().setType(PROP_BATTERY_LEVEL);
        // The callback is registered before the request goes out, so a completion handled on the
        // loop can already find it.
        synchronized (pendingGets) {
            pendingGets.put(device, callback);
        }
        long result = device.getDevice().getProperty(request);
        // When the request is refused at once, the callback is withdrawn and the result goes to
        // onError instead.
        if (!Longs.isNonNegative(result)) {
            synchronized (pendingGets) {
                pendingGets.remove(device);
            }
            if (notification != null) notification.onError(result);
        }
    }

    private void consume() {
        // One-element array used as the out-parameter of waitForScanObject. It is reset on each
        // pass so that a wait returning no object leaves null, not the previous object.
        BluetoothSession[] scanObject = new BluetoothSession[1];
        while (running) {
            scanObject[0] = null;
            long result = scanApi.waitForScanObject(scanObject, WAIT_MS);
            // An error result is reported and the loop keeps waiting. A success that leaves no
            // object is skipped.
            if (!Longs.isNonNegative(result)) {
                if (notification != null) notification.onErrorRetrievingScanObject(result);
                continue;
            }
            if (scanObject[0] == null) continue;
            // Exceptions from handle are logged rather than thrown, so one bad object neither ends
            // the loop nor skips its release.
            try {
                handle(scanObject[0]);
            } catch (Exception e) {
                Timber.e(e, "Error handling a ScanAPI scan object");
            }
            scanApi.releaseScanObject(scanObject[0]);
        }
    }

    /**
     * Matches on the name carried in the message. The first match wins, and null means the name is
     * not in the list.
     */
    private DeviceInfo find(String name) {
        synchronized (devices) {
            for (DeviceInfo device : devices) {
                if (device.getName().equals(name)) return device;
            }
        }
        return null;
    }

    private void handle(BluetoothSession scanObject) {
        Record message = scanObject.getMessage();
        switch (message.getType()) {
            case MSG_DEVICE_ARRIVAL: {
                AclMonitor device = Factory2.wrapTranscoder(scanApi);
                long result = device.open(message.getDeviceGuid());
                // A failed open is reported and the device is not added, so later messages with
                // its name find nothing.
                if (!Longs.isNonNegative(result)) {
                    if (notification != null) notification.onError(result);
                    break;
                }
                DeviceInfo info = new DeviceInfo(device, message.getName(), message.getDeviceType());
                synchronized (devices) {
                    devices.add(info);
                }
                if (notification != null) notification.onDeviceArrival(result, info);
                break;
            }
            case MSG_DEVICE_REMOVAL: {
                DeviceInfo info = find(message.getName());
                if (info == null) break;
                // Removed from the list before being closed, then reported with the same instance
                // that the arrival carried.
                synchronized (devices) {
                    devices.remove(info);
                }
                info.getDevice().close();
                if (notification != null) notification.onDeviceRemoval(info);
                break;
            }
            case MSG_TERMINATE:
                // The loop ends after this object is released; onScanApiTerminated runs before
                // that release.
                running = false;
                if (notification != null) notification.onScanApiTerminated();
                break;
            case MSG_GET_COMPLETE: {
                DeviceInfo info = find(message.getName());
                ICommandContextCallback callback;
                // The callback is taken out even when the result is an error. A failed get
                // therefore never runs it, and a later completion for that device finds none.
                synchronized (pendingGets) {
                    callback = pendingGets.remove(info);
                }
                if (!Longs.isNonNegative(message.getResult())) {
                    if (notification != null) notification.onError(message.getResult());
                } else if (callback != null) {
                    callback.run(scanObject);
                }
                break;
            }
            case MSG_EVENT: {
                BaseRealm event = message.getEvent();
                DeviceInfo info = find(message.getName());
                // Decoded data needs an event, a buffer and a known device. Otherwise only a
                // negative result is reported, and anything else is dropped.
                if (event != null && event.getBuffer() != null && info != null) {
                    if (notification != null) notification.onDecodedData(info, event.getBuffer());
                } else if (!Longs.isNonNegative(message.getResult())) {
                    if (notification != null) notification.onError(message.getResult());
                }
                break;
            }
            // MSG_SET_COMPLETE and unknown types land here and are released with no notification.
            default:
                break;
        }
    }
}
