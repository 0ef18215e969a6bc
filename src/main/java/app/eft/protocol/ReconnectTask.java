/*
 * Runs a background loop that repeatedly closes and reopens a connection, with growing pauses,
 * until a connect succeeds or the flag is cleared elsewhere.
 */
package app.eft.protocol;

/**
 * Runs on the connection's own thread while a reconnect is pending, and ends once the reconnecting
 * flag is cleared.
 */
class ReconnectTask implements Runnable {

	final BaseConnection connection;

	ReconnectTask(final BaseConnection baseConnection) {
		connection = baseConnection;
	}

	@Override
	public void run() {
		while (connection.reconnectPending()) {
			if (connection.reconnecting) {
				try {
					connection.disconnect();
				} catch (Exception e) {
					Logger.log(LogLevel.Full, "Unable to close connection in reconnect method. "
							+ "Reason: " + e.getMessage());
				}

				try {
					connection.reconnectAttempts++;
					Logger.log(LogLevel.Full, "Attempting to reconnect. "
							+ connection.reconnectAttempts + " out of "
							+ Integer.MAX_VALUE + " attempts.");

					// The pause cycles with the attempt count. Attempt 1 gives 2<<1 = 4 s, then
					// attempts 2 to 5 give 8, 16, 32 and 64 s. Attempt 6 has remainder 0, which is
					// raised to 1, so the pause drops back to 4 s.
					Thread.sleep((2 << Math.max(1, (connection.reconnectAttempts % 6))) * 1000);

					if (connection.connect()) {
						// Clearing the flag makes reconnectPending end the loop and release the
						// thread.
						connection.reconnecting = false;
					}
				} catch (Exception e) {
					Logger.log(LogLevel.Full, "Unable to open connection in reconnect method. "
							+ "Reason: " + e.getMessage());
				}
			} else {
				try {
					Thread.sleep(10000);
				} catch (Exception e) {
					Logger.log(LogLevel.Full, "Connection is up and running, we wait 10s");
				}
			}
    	}
    }
}
