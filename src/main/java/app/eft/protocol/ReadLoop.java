package app.eft.protocol;

import java.io.IOException;

/**
 * Reads from the given connection while it is reading. If the connection is not ready it waits and tries again;
 * if reading fails the connection is disconnected and the reading is stopped
 */
class ReadLoop implements Runnable {

    final AbstractReader connection;

    ReadLoop(final AbstractReader connection) {
        super();
        this.connection = connection;
    }

    /**
     * Reads from the given connection while it is reading. If the connection is not ready it waits and tries again;
     * if reading fails the connection is disconnected and the reading is stopped
     */
    @Override
    public void run() {
        int bytesRead = 0;
        final byte[] data = new byte[1024];

        // reading is rechecked on each pass, so clearing it ends the loop after the current
        // iteration.
        while (connection.reading) {
            try {
                if (connection.isReady()) {
                    bytesRead = connection.read(data);

                    // Whatever was read is handed back to the connection together with its byte
                    // count.
                    connection.processReceivedData(data, bytesRead);
                }
                else {
                    Logger.log(LogLevel.Debug, "Invalid socket");
                    Thread.sleep(1000);
                }
            }
            catch (InterruptedException e) {
                // Interruption is only logged; the loop keeps running while reading is true.
                Logger.log(LogLevel.Full, "Reading thread interrupted.");
            }
            catch (IOException e) {
                Logger.log(LogLevel.Debug, "Unable to read from socket. Will disconnect from device");

                // On a read failure, the session is reset, a reconnect is requested on both the
                // connection and the transport, and reading stops.
                connection.resetSession();
                connection.requestReconnect();
                connection.reading = false;

                connection.getTransport().reset();
            }
        }

        // The lock is released only once the loop has ended.
        connection.readLock.release();
        Logger.log(LogLevel.Full, "Reading thread stopped");
    }

}
