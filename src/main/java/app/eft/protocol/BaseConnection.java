package app.eft.protocol;

import java.io.IOException;
import java.util.Map;

import app.eft.protocol.Frame.MessageType;

/**
 * An Automatic instance runs its own ReconnectTask thread only while a reconnect is pending.
 */
abstract class BaseConnection implements ConnectionListener {
	public enum ConnectionMode {
		Manual, Automatic
	}

	protected ConnectionState state = ConnectionState.Disconnected;
	protected DeviceInfo2 device;
	protected volatile boolean reconnecting;
	private Thread thread;
	private final Object threadLock = new Object();
	int reconnectAttempts;

	private final ConnectionMode mode;

	public BaseConnection(final DeviceInfo2 aDevice, ConnectionMode aMode) {
		device = aDevice;
		mode = aMode;
		reconnectAttempts = 0;

		if (device == null) {
			Logger.log(LogLevel.Debug, "Required parameter device is missing");
		}
	}

	public abstract boolean write(byte[] data) throws IOException;

	public abstract boolean connect();

	public abstract boolean disconnect();

	public abstract int read(byte[] data) throws IOException;

	public abstract boolean send(MessageType messageType,
			Map fields);

	public boolean canDisconnect(boolean force) {
		return true;
	}

	protected abstract boolean isLinkUp();

	private Thread createThread() {
		return new Thread(new ReconnectTask(this));
	}

	/**
	 * Needs both a Connected or Initializing state and a live link reported by the subclass.
	 */
	public boolean isReady() {
		return (state == ConnectionState.Connected || state == ConnectionState.Initializing)
				&& isLinkUp();
	}

	/**
	 * Only Automatic mode sets the flag and starts the task; Manual connections are never reopened
	 * by the task.
	 */
	public void requestReconnect() {
		if (reconnecting) {
			Logger.log(LogLevel.Full, "We are already attempting to reconnect.");
		} else {
			if (mode == ConnectionMode.Automatic) {
				synchronized (threadLock) {
					reconnecting = true;
					if (thread == null) {
						thread = createThread();
						thread.start();
					}
				}
			}
		}
	}

	/**
	 * Asked by the task before each pass; once the flag is cleared the task ends, and the next
	 * request starts a new one.
	 */
	boolean reconnectPending() {
		synchronized (threadLock) {
			if (!reconnecting) {
				thread = null;
			}
			return reconnecting;
		}
	}

	protected void onStateChanged(ConnectionState state) {
		EventDispatcher.getInstance().connectionStatusChanged(state, device);

		// Resetting the count makes the next backoff start again at 4 seconds.
		if (state == ConnectionState.Connected) {
			reconnectAttempts = 0;
		}
	}

	public final DeviceInfo2 getDevice() {
		return device;
	}

	protected final void setState(ConnectionState aState) {
		state = aState;
		onStateChanged(state);
	}
}
