/*
 * Carries a transaction result and its device to one message listener; the dispatcher queues one
 * per registered message listener, and each runs onTransactionMessage on whichever pool thread
 * picks it up.
 */
package app.eft.protocol;

class TransactionMessageTask implements Runnable {
    final EventDispatcher dispatcher;
    final MessageListener listener;
    final TransactionResult transaction;
    final DeviceInfo2 device;

    TransactionMessageTask(EventDispatcher dispatcher,
                            MessageListener listener,
                            TransactionResult transaction,
                            DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.transaction = transaction;
        this.device = device;
    }

    @Override
    public void run() {
        listener.onTransactionMessage(transaction, device);
    }
}
