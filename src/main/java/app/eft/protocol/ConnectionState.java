package app.eft.protocol;

/**
 * Possible states of a connection, as checked by isReady and sendMessage.
 */
public enum ConnectionState {
	Connected,
	Connecting,
	Disconnected,
	Disconnecting,
	NotConfigured,
	Initializing
}
