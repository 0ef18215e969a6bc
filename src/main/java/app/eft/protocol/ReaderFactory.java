/*
 * Factory whose create method wraps the given device info in a NullConnection.
 */
package app.eft.protocol;

public class ReaderFactory extends ConnectionFactory {
    public ReaderFactory() {
    }

    @Override
    public TimedConnection create(DeviceInfo2 info) {
        return new NullConnection(info);
    }
}
