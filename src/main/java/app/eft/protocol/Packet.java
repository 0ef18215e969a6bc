package app.eft.protocol;

class Packet {
	private byte[] data;
	private int code;

	public Packet(int code, byte[] data) {
		this.code = code;
		// Copies the input array (null throws NullPointerException); getData returns the internal
		// array.
		this.data = data.clone();
	}

	public byte[] getData() {
		return data;
	}

	public int getCode() {
		return this.code;
	}
}
