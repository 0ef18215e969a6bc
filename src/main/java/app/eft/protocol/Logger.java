/*
 * Passes a message to the EventDispatcher when its level number does not exceed that of maxLevel
 * (Info); both methods are synchronized.
 */
package app.eft.protocol;

final class Logger {
    private static LogLevel maxLevel = LogLevel.Info;

    static synchronized void log(LogLevel level, String message) {
        if (maxLevel.getLevel() >= level.getLevel()) {
            EventDispatcher.getInstance().onLogMessage(level, message);
        }
    }

    static synchronized void debug(Object value) {
        log(LogLevel.Debug, value.toString());
    }
}
