/*
 * Holds what is known about one reachable device: name, address, transport, an extra string, a
 * connection timeout and a pairing code that can be set later. Its identifier joins transport,
 * address and name with slashes, and that identifier is also its string form.
 */
package app.eft.protocol;

import java.nio.charset.Charset;

@SuppressWarnings("unused")
public final class DeviceInfo2 {
    private final int timeout;
    private final TransportType connectionType;
    private final String address;
    /**
     * UTF-8 is a charset every Java platform must support, so this lookup by name does not return
     * null.
     */
    private final Charset charset = Charset.availableCharsets().get("UTF-8");
    private String name;
    private final String extra;
    private String pairingCode;

    public DeviceInfo2(String name, String address, String extra, TransportType connectionType) {
        // Callers that give no timeout get 15000.
        this(name, address, extra, connectionType, 15000);
    }

    public DeviceInfo2(String name, String address, String extra, TransportType connectionType, int timeout) {
        this.name = name;
        this.address = address;
        this.extra = extra;
        this.connectionType = connectionType;
        this.timeout = timeout;
        // The pairing code stays null until setPairingCode is called.
        this.pairingCode = null;
    }

    public String getAddress() {
        return address;
    }

    public TransportType getConnectionType() {
        return connectionType;
    }

    public Charset getCharset() {
        return charset;
    }

    public void setPairingCode(String pairingCode) {
        this.pairingCode = pairingCode;
    }

    public String getPairingCode() {
        return pairingCode;
    }

    public String getIdentifier() {
        // The result is the transport's string form, the address and the name, each separated by
        // '/'; a null name shows as "null".
        return getConnectionType().toString() + '/' + this.address + '/' + this.getName();
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public int getTimeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return getIdentifier();
    }
}
