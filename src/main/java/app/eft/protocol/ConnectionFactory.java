package app.eft.protocol;

/**
 * Builds a timed connection for a device; subclasses decide which kind.
 */
public abstract class ConnectionFactory {
	public abstract TimedConnection create(DeviceInfo2 device);
}
