package app.eft.protocol;

import java.util.Map;

import app.eft.protocol.Frame.MessageType;

/**
 * Base for connections driven by raw reads and writes with adjustable timeouts. Its state-change
 * hook is final and empty, so state changes are never dispatched and never reset the reconnect
 * count. send always reports failure.
 */
abstract class TimedConnection extends BaseConnection {

	public TimedConnection(DeviceInfo2 aDevice, ConnectionMode aMode) {
		super(aDevice, aMode);
	}

	@Override
	protected final void onStateChanged(ConnectionState state) {

	}

	public abstract void setTimeout(int millis);
	public abstract void setSocketTimeout(int millis);

	@Override
	public final boolean send(MessageType messageType, Map fields) {
		return false;
	}
}
