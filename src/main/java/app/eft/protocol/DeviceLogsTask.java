/*
 * Holds one device log message and its device, and on run forwards both to a single log listener;
 * the dispatcher builds one such task per registered listener and queues it on its pool.
 */
package app.eft.protocol;

class DeviceLogsTask implements Runnable {
    final EventDispatcher dispatcher;
    final LogListener listener;
    final String message;
    final DeviceInfo2 device;

    DeviceLogsTask(EventDispatcher dispatcher,
                           LogListener listener,
                           String message,
                           DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.message = message;
        this.device = device;
    }

    @Override
    public void run() {
        listener.onDeviceLogs(message, device);
    }
}
