/*
 * Captures a finished transaction's result and device for one terminal listener; the dispatcher
 * queues one per listener, so each listener gets its endOfTransaction call on a pool thread, in no
 * fixed order relative to the others.
 */
package app.eft.protocol;

class EndOfTransactionTask implements Runnable {
    final EventDispatcher dispatcher;
    final TerminalListener listener;
    final TransactionResult transaction;
    final DeviceInfo2 device;

    EndOfTransactionTask(EventDispatcher dispatcher,
                         TerminalListener listener,
                         TransactionResult transaction,
                         DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.transaction = transaction;
        this.device = device;
    }

    @Override
    public void run() {
        listener.endOfTransaction(transaction, device);
    }
}
