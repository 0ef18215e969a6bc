package app.eft.protocol;

/** The reader session's log, written through the SDK's Logger. */
final class EftLog {
    private EftLog() {
    }

    static void log(LogLevel level, String message) {
        Logger.log(level, message);
    }

    static void logMessage(String message) {
        Logger.log(LogLevel.Debug, message);
    }
}
