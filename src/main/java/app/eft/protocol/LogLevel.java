package app.eft.protocol;

/**
 * Log verbosity levels, from None (0) to Debug (3).
 */
public enum LogLevel {
	None(0), Info(1), Full(2), Debug(3);

	private int level = 0;

	LogLevel(int value) {
		level = value;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Looks a level up by number: for example, 2 gives Full, and any unmatched value gives None.
	 */
	public LogLevel getLogLevel(int level) {
		for (LogLevel logLevel : values()) {
			if (logLevel.getLevel() == level) {
				return logLevel;
			}
		}

		return LogLevel.None;
	}
}
