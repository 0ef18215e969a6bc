/*
 * Delivers a device-message event, which carries only the device, to one message listener when a
 * pool thread runs it; the dispatcher creates one task per listener per event.
 */
package app.eft.protocol;

class DeviceMessageTask implements Runnable {
    final EventDispatcher dispatcher;
    final MessageListener listener;
    final DeviceInfo2 device;

    DeviceMessageTask(EventDispatcher dispatcher,
                      MessageListener listener,
                      DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.device = device;
    }

    @Override
    public void run() {
        listener.onDeviceMessage(device);
    }
}
