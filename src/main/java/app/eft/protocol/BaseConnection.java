package app.eft.protocol;

import java.io.IOException;
import java.util.Map;

import app.eft.protocol.Frame.MessageType;

/**
 * Each instance starts its own endless ReconnectTask thread, even when device is null.
 */
abstract class BaseConnection implements ConnectionListener {
	public enum ConnectionMode {
		Manual, Automatic
	}

	protected ConnectionState state = ConnectionState.Disconnected;
	protected DeviceInfo2 device;
	protected volatile boolean reconnecting;
	private Thread thread;
	int reconnectAttempts;

	private final ConnectionMode mode;

	public BaseConnection(final DeviceInfo2 aDevice, ConnectionMode aMode) {
		device = aDevice;
		mode = aMode;
		reconnectAttempts = 0;

		// Started from the constructor, so the task can run before subclass constructors finish.
		thread = createThread();
		thread.start();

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
	 * Only Automatic mode sets the flag; Manual connections are never reopened by the task.
	 */
	public void requestReconnect() {
		if (reconnecting) {
			Logger.log(LogLevel.Full, "We are already attempting to reconnect.");
		} else {
			if (mode == ConnectionMode.Automatic) {
				reconnecting = true;
			}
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
