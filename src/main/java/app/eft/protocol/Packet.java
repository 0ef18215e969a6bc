package app.eft.protocol;

/**
 * Pairs a timeout with a private copy of the bytes passed in; getData returns that copy itself.
 */
class Packet {
	private byte[] data;
	private int timeout;

	public Packet(int timeout, byte[] data) {
		this.timeout = timeout;
		this.data = data.clone();
	}

	public byte[] getData() {
		return data;
	}

	public int getTimeout() {
		return this.timeout;
	}
}
