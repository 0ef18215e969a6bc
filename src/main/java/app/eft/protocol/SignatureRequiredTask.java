/*
 * Holds a receipt response and its device for one terminal listener; the dispatcher creates one
 * per listener, and the pool thread then calls signatureRequired with both values.
 */
package app.eft.protocol;

class SignatureRequiredTask implements Runnable {
    final EventDispatcher dispatcher;
    final TerminalListener listener;
    final ReceiptResponse signatureRequest;
    final DeviceInfo2 device;

    SignatureRequiredTask(EventDispatcher dispatcher, TerminalListener listener, ReceiptResponse signatureRequest, DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.signatureRequest = signatureRequest;
        this.device = device;
    }

    @Override
    public void run() {
        listener.signatureRequired(signatureRequest, device);
    }
}
