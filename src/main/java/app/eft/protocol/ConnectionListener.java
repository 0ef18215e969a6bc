package app.eft.protocol;

/**
 * Callbacks a monitor invokes when a matching link comes up or drops.
 */
interface ConnectionListener {
	public void onConnect();
	public void onDisconnect();
}
