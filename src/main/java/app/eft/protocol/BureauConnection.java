/*
 * Holds one socket connection to a remote host, using the device's address as the host and its
 * extra field, parsed as a number, as the port. Each connect, read and write restarts a one-shot
 * Timer that schedules a BureauTimeoutTask after timeoutMillis, and a failed call or a disconnect
 * cancels it. The connection is always Manual, so the base class never starts a reconnect for it.
 * Because TimedConnection ignores state changes, setState here only records the state.
 */
package app.eft.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Timer;

final class BureauConnection extends TimedConnection {
	private InputStream inputStream;
	private OutputStream outputStream;
	private Socket socket;
	boolean timerRunning;
	/**
	 * Delay for the activity timer. connect overwrites it from the device, and so do both timeout
	 * setters, so the next restart uses the new value.
	 */
	private int timeoutMillis = 40000;
	private Timer timer;

	public BureauConnection(DeviceInfo2 aDevice) {
		super(aDevice, ConnectionMode.Manual);
	}

	@Override
	public boolean write(byte[] data) {
		restartTimer(true);

		if (!isReady()) {
			return false;
		}

		try {
			outputStream.flush();
			outputStream.write(data);
		} catch (IOException e) {
			restartTimer(false);
			Logger.debug("Unable to write to bureau connection" + e.getMessage());
			return false;
		}

		return true;
	}

	@Override
	protected boolean isLinkUp() {
		// isReady combines this check with the Connected or Initializing state.
		return socket != null && socket.isConnected()
				&& !socket.isInputShutdown()
				&& !socket.isOutputShutdown();
	}

	@Override
	public boolean connect() {
		timeoutMillis = getDevice().getTimeout();

		if (device == null) {
			throw new IllegalArgumentException("No device found");
		}

		if (isReady()) {
			Logger.log(LogLevel.Full, "Already connected.");
			return true;
		}

		try {
			restartTimer(true);

			Tls12SocketFactory socketFactory = new Tls12SocketFactory();
			setState(ConnectionState.Connecting);

			// A non-numeric extra field makes parseInt throw, and the catch below turns that into
			// false with the timer cancelled.
			socket = socketFactory.createSocket(device.getAddress(),
					Integer.parseInt(device.getExtra()));
			socket.setSoTimeout(device.getTimeout());

			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();

			setState(ConnectionState.Connected);
		} catch (Exception e) {
			restartTimer(false);
			Logger.debug("Unable to open bureau connection" + e.getMessage());
			return false;
		}

		return true;
	}

	@Override
	public boolean disconnect() {
		restartTimer(false);
		// Read before the state changes, as isReady() is false once Disconnecting is set.
		boolean ready = isReady();
		setState(ConnectionState.Disconnecting);

		if (ready) {
			try {
				inputStream.close();
				outputStream.close();
				socket.close();
				setState(ConnectionState.Disconnected);
			} catch (IOException e) {
				Logger.debug("Unable to close bureau connection" + e.getMessage());
				restartTimer(false);
				return false;
			}
		} else {
			// When the link is not ready, the streams are dropped without being closed and the
			// state stays Disconnecting.
			inputStream = null;
			outputStream = null;
			socket = null;

			return false;
		}

		return true;
	}

	@Override
	public void onConnect() {

	}

	@Override
	public void onDisconnect() {
    }

	@Override
	public void setTimeout(int millis) {
        if (socket != null) {
            try {
                timeoutMillis = millis;
                socket.setSoTimeout(timeoutMillis);
            } catch (SocketException e) {
				Logger.log(LogLevel.Debug, "Unable to set a timeout for the internet connection");
            }
        }
    }

	/**
	 * Each call cancels the previous Timer. With true it starts a new Timer thread, so the
	 * deadline counts from this call.
	 */
	private synchronized void restartTimer(boolean flag) {
		timerRunning = flag;
		if (timer != null) {
			timer.cancel();
		}

		if (timerRunning) {
			Logger.log(LogLevel.Debug, "Bureau timer started");
			timer = new Timer("Bureau communication timer");
			timer.schedule(new BureauTimeoutTask(this), timeoutMillis);
		}
	}

	@Override
	public int read(byte[] data) {
		restartTimer(true);
		if (isReady()) {
			try {
				// Returns the stream's byte count, or -1 at end of stream. A link that is not
				// ready, or an IOException, gives 0 instead.
				return inputStream.read(data);
			} catch (IOException e) {
				Logger.debug("Unable to read in bureau connection" + e.getMessage());
				restartTimer(false);
			}
		}
		return 0;
	}

	@Override
    public void setSocketTimeout(int socketTimeout) {
        if (socket != null) {
            try {
                timeoutMillis = socketTimeout;
                socket.setSoTimeout(timeoutMillis);
            } catch (SocketException e) {
				Logger.log(LogLevel.Debug, "Unable to set a timeout for the internet connection");
            }
        }
    }
}
