/*
 * Holds one transaction status and its device for a single status listener; when a pool thread
 * runs it, currentTransactionStatus is called on that listener, separately from connection-state
 * events sent to the same listener set.
 */
package app.eft.protocol;

class TransactionStatusTask implements Runnable {
    final EventDispatcher dispatcher;
    final StatusListener listener;
    final StatusInfo transactionStatus;
    final DeviceInfo2 device;

    TransactionStatusTask(EventDispatcher dispatcher,
                                    StatusListener listener,
                                    StatusInfo transactionStatus,
                                    DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.transactionStatus = transactionStatus;
        this.device = device;
    }

    @Override
    public void run() {
        listener.currentTransactionStatus(transactionStatus, device);
    }
}
