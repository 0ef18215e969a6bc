/*
 * Fans each protocol event out to the client listeners registered for that kind of event. The
 * dispatcher implements all five listener interfaces itself, so event producers call it as if it
 * were one listener. Each event method walks the matching set under the object lock and submits
 * one task per listener to a shared fixed thread pool, so callbacks run asynchronously. The add
 * and remove methods change the five sets under the same lock, which keeps iteration and mutation
 * from overlapping.
 */
package app.eft.protocol;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class EventDispatcher implements TerminalListener, StatusListener, LogListener, MessageListener, ResultListener {

    /**
     * Created eagerly; with the private constructor, every producer and client shares this one set
     * of registries.
     */
    private static final EventDispatcher instance = new EventDispatcher();
    /**
     * Static and shared by all dispatches; twenty threads run callbacks concurrently and further
     * tasks wait in the pool's unbounded queue, so a slow listener holds up only the thread it
     * occupies.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(20);
    /**
     * Each registry is a HashSet, so a listener added twice is held once and gets one task per
     * event; iteration order is unspecified, and with several pool threads the delivery order is
     * not fixed either.
     */
    private final Set<TerminalListener> terminalListeners = new HashSet<>();
    private final Set<StatusListener> statusListeners = new HashSet<>();
    private final Set<LogListener> logListeners = new HashSet<>();
    private final Set<MessageListener> messageListeners = new HashSet<>();
    private final Set<ResultListener> resultListeners = new HashSet<>();

    private EventDispatcher() {
    }

    /**
     * Returns the shared dispatcher, on which producers report events and clients register their
     * listeners.
     */
    public static synchronized EventDispatcher getInstance() {
        return instance;
    }

    /**
     * Returns false for null or for a listener that was not registered; otherwise later events
     * skip it, though tasks already queued for it still run.
     */
    public synchronized boolean removeTerminalListener(TerminalListener listener) {
        return listener != null && this.terminalListeners.remove(listener);
    }

    /**
     * Builds one task per status listener, hands it to the pool and returns without waiting; with
     * three status listeners, one call queues three tasks. The lock keeps add and remove from
     * changing the set mid-loop, while the callbacks run later on pool threads, outside this lock.
     */
    @Override
    public synchronized void connectionStatusChanged(ConnectionState state, DeviceInfo2 device) {
        Iterator<StatusListener> iterator = this.statusListeners.iterator();

        while (iterator.hasNext()) {
            StatusListener listener = iterator.next();

            try {
                ConnectionStatusTask task = new ConnectionStatusTask(this, listener, state, device);
                // If execute throws, such as RejectedExecutionException, the failure is logged at
                // Debug and the loop goes on to the next listener; exceptions thrown inside a
                // listener's callback happen on the pool thread and are not caught here.
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send connectionStatusChanged successfully to the user of the hapi-interface");
            }
        }

    }

    /**
     * Same fan-out as connectionStatusChanged, over the same status listener set.
     */
    @Override
    public synchronized void currentTransactionStatus(StatusInfo status, DeviceInfo2 device) {
        Iterator<StatusListener> iterator = this.statusListeners.iterator();

        while (iterator.hasNext()) {
            StatusListener listener = iterator.next();

            try {
                TransactionStatusTask task = new TransactionStatusTask(this, listener, status, device);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send currentTransactionStatus successfully to the user of the hapi-interface");
            }
        }

    }

    /**
     * Every task gets the same list reference, so a listener that changes the list affects what
     * the others see.
     */
    @Override
    public synchronized void deviceDiscoveryFinished(List<DeviceInfo2> list) {
        Iterator<TerminalListener> iterator = this.terminalListeners.iterator();

        while (iterator.hasNext()) {
            TerminalListener listener = iterator.next();

            try {
                DeviceDiscoveryTask task = new DeviceDiscoveryTask(this, listener, list);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send deviceDiscoveryFinished successfully to the user of the hapi-interface");
            }
        }

    }

    /**
     * Same fan-out over terminal listeners, one EndOfTransactionTask each.
     */
    @Override
    public synchronized void endOfTransaction(TransactionResult transaction, DeviceInfo2 device) {
        Iterator<TerminalListener> iterator = this.terminalListeners.iterator();

        while (iterator.hasNext()) {
            TerminalListener listener = iterator.next();

            try {
                EndOfTransactionTask task = new EndOfTransactionTask(this, listener, transaction, device);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send endOfTransaction successfully to the user of the hapi-interface");
            }
        }

    }

    @Override
    public synchronized void signatureRequired(ReceiptResponse receipt, DeviceInfo2 device) {
        Iterator<TerminalListener> iterator = this.terminalListeners.iterator();

        while (iterator.hasNext()) {
            TerminalListener listener = iterator.next();

            try {
                SignatureRequiredTask task = new SignatureRequiredTask(this, listener, receipt, device);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send signatureRequired successfully to the user of the hapi-interface");
            }
        }

    }

    /**
     * Returns true only for a non-null listener not yet present; a duplicate leaves the set
     * unchanged and returns false.
     */
    public synchronized boolean addTerminalListener(TerminalListener listener) {
        return listener != null && this.terminalListeners.add(listener);
    }

    public synchronized boolean removeStatusListener(StatusListener listener) {
        return listener != null && this.statusListeners.remove(listener);
    }

    public synchronized boolean addStatusListener(StatusListener listener) {
        return listener != null && this.statusListeners.add(listener);
    }

    public synchronized boolean removeLogListener(LogListener listener) {
        return listener != null && this.logListeners.remove(listener);
    }

    public synchronized boolean addLogListener(LogListener listener) {
        return listener != null && this.logListeners.add(listener);
    }

    public synchronized boolean removeMessageListener(MessageListener listener) {
        return listener != null && this.messageListeners.remove(listener);
    }

    public synchronized boolean addMessageListener(MessageListener listener) {
        return listener != null && this.messageListeners.add(listener);
    }

    public synchronized boolean removeResultListener(ResultListener listener) {
        return listener != null && this.resultListeners.remove(listener);
    }

    public synchronized boolean addResultListener(ResultListener listener) {
        return listener != null && this.resultListeners.add(listener);
    }

    /**
     * Both log callbacks use the one logListeners set, so every log listener receives device logs
     * and log messages alike.
     */
    @Override
    public synchronized void onDeviceLogs(String message, DeviceInfo2 device) {
        Iterator<LogListener> iterator = this.logListeners.iterator();

        while (iterator.hasNext()) {
            LogListener listener = iterator.next();

            try {
                DeviceLogsTask task = new DeviceLogsTask(this, listener, message, device);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send deviceLogsReady successfully to the user of the hapi-interface");
            }
        }

    }

    @Override
    public synchronized void onLogMessage(LogLevel logLevel, String message) {
        Iterator<LogListener> iterator = this.logListeners.iterator();

        while (iterator.hasNext()) {
            LogListener listener = iterator.next();

            try {
                LogMessageTask task = new LogMessageTask(this, listener, logLevel, message);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send onMessageLogged successfully to the user of the hapi-interface");
            }
        }

    }

    /**
     * Both message callbacks fan out over messageListeners, one task per registered listener per
     * call.
     */
    @Override
    public synchronized void onDeviceMessage(DeviceInfo2 device) {
        Iterator<MessageListener> iterator = this.messageListeners.iterator();

        while (iterator.hasNext()) {
            MessageListener listener = iterator.next();

            try {
                DeviceMessageTask task = new DeviceMessageTask(this, listener, device);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send onMessageLogged successfully to the user of the hapi-interface");
            }
        }

    }

    @Override
    public synchronized void onTransactionMessage(TransactionResult transaction, DeviceInfo2 device) {
        Iterator<MessageListener> iterator = this.messageListeners.iterator();

        while (iterator.hasNext()) {
            MessageListener listener = iterator.next();

            try {
                TransactionMessageTask task = new TransactionMessageTask(this, listener, transaction, device);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send onMessageLogged successfully to the user of the hapi-interface");
            }
        }

    }

    /**
     * Result reports go only to resultListeners; the four arguments pass unchanged into each
     * ReportResultTask.
     */
    @Override
    public synchronized void onResultReported(InfoType report, String message, DeviceStatus resultData, DeviceInfo2 device) {
        Iterator<ResultListener> iterator = this.resultListeners.iterator();

        while (iterator.hasNext()) {
            ResultListener listener = iterator.next();

            try {
                ReportResultTask task = new ReportResultTask(this, listener, report, message, resultData, device);
                executor.execute(task);
            } catch (Exception e) {
                Logger.log(LogLevel.Debug, "Unable to send reportResult successfully to the user of the hapi-interface");
            }
        }

    }

}
