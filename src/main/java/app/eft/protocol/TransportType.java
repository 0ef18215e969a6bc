package app.eft.protocol;

/**
 * Transports a device can use; ConnectionManager chooses the connection class from this value.
 */
public enum TransportType {
	BLUETOOTH, HTTPS, SIMULATOR;
}
