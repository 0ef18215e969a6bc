package app.eft.protocol;

/**
 * Passes link events from the transport to the manager's current connection. setManager must be
 * called before either notify method, because both read manager.connection. Only Bluetooth events
 * are passed on, and only when the connection's device address contains the reported address.
 * finalize also closes the monitor.
 */
abstract class ConnectionMonitor {
	private ConnectionManager manager;

	void setManager(ConnectionManager aManager) {
		manager = aManager;
	}

	public abstract void start();
	public abstract void close();

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}

	protected synchronized void notifyDisconnected(TransportType type, String address) {
		if (manager.connection != null) {
		    BaseConnection connection = manager.connection;
		    DeviceInfo2 device = connection.device;
		    if (type == TransportType.BLUETOOTH) {
		        if(device.getAddress() != null && device.getAddress().contains(address)) {
					connection.onDisconnect();
		        }
			}
		}
	}

	protected synchronized void notifyConnected(TransportType type, String address) {
		if (manager.connection != null) {
		    BaseConnection connection = manager.connection;
		    DeviceInfo2 device = connection.device;
		    if (type == TransportType.BLUETOOTH) {
		        if(device.getAddress() != null && device.getAddress().contains(address)) {
					connection.onConnect();
		        }
			}
		}
	}
}
