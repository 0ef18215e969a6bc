/*
 * Wraps one discovery result so a pool thread can pass it to a single terminal listener; the raw
 * list reference is stored and handed over as given, without copying.
 */
package app.eft.protocol;

import java.util.List;

class DeviceDiscoveryTask implements Runnable {
    final EventDispatcher dispatcher;
    final TerminalListener listener;
    final List devices;

    DeviceDiscoveryTask(EventDispatcher dispatcher,
                        TerminalListener listener,
                        List devices) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.devices = devices;
    }

    @Override
    public void run() {
        listener.deviceDiscoveryFinished(devices);
    }
}
