/*
 * Connection factory whose create always returns a new BureauConnection for the device.
 */
package app.eft.protocol;

class ProtocolFactory extends ConnectionFactory {

    @Override
    public TimedConnection create(final DeviceInfo2 device) {
        return new BureauConnection(device);
    }
}
