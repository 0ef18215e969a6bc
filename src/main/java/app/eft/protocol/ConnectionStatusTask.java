/*
 * Carries one connection-state change and its device to a single status listener, so the
 * dispatcher can run the listener's callback on a pool thread instead of the thread that reported
 * the change.
 */
package app.eft.protocol;

class ConnectionStatusTask implements Runnable {
    final EventDispatcher dispatcher;
    final StatusListener listener;
    final ConnectionState connectionState;
    final DeviceInfo2 device;

    ConnectionStatusTask(EventDispatcher dispatcher,
                                       StatusListener listener,
                                       ConnectionState connectionState,
                                       DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.connectionState = connectionState;
        this.device = device;
    }

    @Override
    public void run() {
        listener.connectionStatusChanged(connectionState, device);
    }
}
