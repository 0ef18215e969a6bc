package app.eft.protocol;

/**
 * Process-wide static settings read by the connection classes. ConnectionManager copies maxRetries
 * once, but reads automatic each time it is used.
 */
public class Settings2 {

	static LogLevel logLevel = LogLevel.Info;
static ConnectionManager manager;

    public static LogLevel getLogLevel() {
		return logLevel;
	}

	public static class ConnectionOptions {
		public static boolean automatic = true;
		public static boolean autoRecoverTransactionResult = false;

		public static int maxRetries = 3;
	}

}
