/*
 * Carries one log level and message to a single log listener so the dispatcher can run
 * onLogMessage on a pool thread; unlike the device log task, no device is attached.
 */
package app.eft.protocol;

class LogMessageTask implements Runnable {
    final EventDispatcher dispatcher;
    final LogListener listener;
    final LogLevel logLevel;
    final String message;

    LogMessageTask(EventDispatcher dispatcher,
                           LogListener listener,
                           LogLevel logLevel,
                           String message) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.logLevel = logLevel;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onLogMessage(logLevel, message);
    }
}
