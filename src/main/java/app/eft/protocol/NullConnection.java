/*
 * Gives a TimedConnection that does no I/O: connecting, writing and disconnecting report true, the
 * link always counts as up, and reads return zero bytes.
 */
package app.eft.protocol;

/**
 * Connection whose operations do nothing and always report success.
 */
class NullConnection extends TimedConnection {

    public NullConnection(final DeviceInfo2 deviceInfo2) {
        super(deviceInfo2, BaseConnection.ConnectionMode.Automatic);
    }

    @Override
    protected boolean isLinkUp() {
        return true;
    }

    @Override
    public boolean connect() {
        return true;
    }

    @Override
    public void setSocketTimeout(int millis) {
    }

    @Override
    public void onConnect() {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public int read(byte[] bytes) {
        return 0;
    }

    @Override
    public void setTimeout(int seconds) {
    }

    @Override
    public boolean write(byte[] bytes) {
        return true;
    }

    @Override
    public boolean disconnect() {
        return true;
    }
}
