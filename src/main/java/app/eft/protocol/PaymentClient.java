package app.eft.protocol;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/** Manages POS device discovery, device connections, sends and receives messages from POS terminals. */
public class PaymentClient {

    /**
     * Created eagerly, but connection stays null until attach, so any method that calls
     * getConnection needs attach first.
     */
    private static PaymentClient instance = new PaymentClient();

    public static Settings2 settings = new Settings2();

    protected ConnectionManager connection;

    private PaymentClient() {
    }

    public static PaymentClient getInstance() {
        return instance;
    }

    /**
     * Attaches the connection manager and starts its monitor.
     */
    void attach(final ConnectionManager connectionManager) {
        // Settings2 also keeps the manager, and the monitor starts as soon as the manager is
        // attached.
        this.connection = connectionManager;
        Settings2.manager = connectionManager;
        connection.startMonitor();
    }

    ConnectionManager getConnection() {
        return connection;
    }

    /**
     * Registers an object that will receive only framework messages from the terminal.
     */
    public boolean addStatusListener(final StatusListener listener) {
        return EventDispatcher.getInstance().addStatusListener(listener);
    }

    /**
     * Removes an object from receiving framework messages.
     */
    public boolean removeStatusListener(final StatusListener listener) {
        return EventDispatcher.getInstance().removeStatusListener(listener);
    }

    /**
     * Registers an object that will receive all point of sale messages from the terminal.
     */
    public boolean addTerminalListener(final TerminalListener listener) {
        return EventDispatcher.getInstance().addTerminalListener(listener);
    }

    /**
     * Removes an object from receiving point of sale messages.
     */
    public boolean removeTerminalListener(final TerminalListener listener) {
        return EventDispatcher.getInstance().removeTerminalListener(listener);
    }

    /**
     * Registers an object that will receive log lines and device logs.
     */
    public boolean addLogListener(final LogListener listener) {
        return EventDispatcher.getInstance().addLogListener(listener);
    }

    /**
     * Removes an object from receiving log lines and device logs.
     */
    public boolean removeLogListener(final LogListener listener) {
        return EventDispatcher.getInstance().removeLogListener(listener);
    }

    /**
     * Registers an object that will receive transaction and device messages.
     */
    public boolean addMessageListener(final MessageListener listener) {
        return EventDispatcher.getInstance().addMessageListener(listener);
    }

    /**
     * Removes an object from receiving transaction and device messages.
     */
    public boolean removeMessageListener(final MessageListener listener) {
        return EventDispatcher.getInstance().removeMessageListener(listener);
    }

    /**
     * Registers an object that will receive reported results.
     */
    public boolean addResultListener(final ResultListener listener) {
        return EventDispatcher.getInstance().addResultListener(listener);
    }

    /**
     * Removes an object from receiving reported results.
     */
    public boolean removeResultListener(final ResultListener listener) {
        return EventDispatcher.getInstance().removeResultListener(listener);
    }

    /**
     * Sets the default shared secret.
     */
    public PaymentClient setSharedSecret(final String sharedSecret) {

        // Null is logged and ignored; otherwise the value goes to the manager's
        // setDefaultSharedSecret. Returns this for chaining.
        if (sharedSecret == null) {
            Logger.log(LogLevel.Info, "Unable to set a null default shared secret");
            return this;
        }

        this.getConnection().setDefaultSharedSecret(sharedSecret);
        return this;
    }

    /**
     * Sets the device to be in use.
     */
    public synchronized PaymentClient setDevice(final DeviceInfo2 device) {

        // Asks the manager to connect to the device; null is logged and ignored.
        if (device == null) {
            Logger.log(LogLevel.Info, "Unable to use a null device");
            return this;
        }

        this.getConnection().connect(device);
        return this;
    }

    /**
     * Lists the devices reachable with the given connection method.
     */
    public final void listDevices(final TransportType connectionMethod) {
        if (connectionMethod == null) {
            Logger.log(LogLevel.Info, "Unable to list devices. Please provide a connectionMethod.");
            return;
        }

        // Starts the manager's device discovery on the given method.
        this.getConnection().startDiscovery(connectionMethod);
    }

    /**
     * Disconnects from the device currently in use.
     */
    public final synchronized boolean disconnect() {
        // Acts on the manager's current device; returns false when there is none.
        DeviceInfo2 device = this.getConnection().getDevice();
        return this.disconnect(device);
    }

    /**
     * Instructs the library to disconnect from the device.
     */
    public final boolean disconnect(final DeviceInfo2 device) {
        if (device == null) {
            Logger.log(LogLevel.Info, "Unable to disconnect from a null device.");
            return false;
        }
        return this.getConnection().disconnect(device);
    }

    /**
     * Instructs the payment device to get its status.
     */
    public final boolean requestStatus(final DeviceInfo2 device) {
        if (device == null) {
            Logger.log(LogLevel.Info, "Unable to get device logs on a null device.");
            return false;
        }
        // Sends a CommandRequest whose payload is a getStatus XML request.
        return this.getConnection().sendMessage(device, Frame.MessageType.CommandRequest, Bytes.toPayload(XmlUtils.buildXml("getStatus", null)));
    }

    /**
     * Sends a signature response from the application to the POS device. A frame containing the
     * result of whether the signature was verified or rejected will be sent to the POS device.
     *
     * @param signatureResult if true, the signature was confirmed. If false, the signature was
     *                        dismissed.
     */
    public final boolean sendSignatureResult(final boolean signatureResult) {
        // Uses the manager's current device; returns false when there is none.
        return this.sendSignatureResultTo(signatureResult, this.getConnection().getDevice());
    }

    /**
     * Sends a signature response from the application to the POS device. A frame containing the
     * result of whether the signature was verified or rejected will be sent to the POS device.
     *
     * @param signatureResult if true, the signature was confirmed. If false, the signature was
     *                        dismissed.
     */
    public final boolean sendSignatureResultTo(final boolean signatureResult, final DeviceInfo2 device) {
        if (device == null) {
            Logger.log(LogLevel.Info, "Unable to send signature result to a null device.");
            return false;
        }
        // The result travels as a boolean payload in a SignatureRequiredResponse frame.
        return this.getConnection().sendMessage(device, Frame.MessageType.SignatureRequiredResponse, Bytes.toPayload(Boolean.valueOf(signatureResult)));
    }

    /**
     * Requests a sale of the given amount and currency on the given device.
     */
    public final boolean startSale(BigInteger amount, Currency currency, final Map extraParams, final DeviceInfo2 device) {

        if (device == null) {
            Logger.log(LogLevel.Info, "Unable to start transaction to a null device.");
            return false;
        }

        if (currency == null || amount == null) {
            Logger.log(LogLevel.Debug, "Unable to start transaction. Please set a valid currency or amount.");
            return false;

        } else {
            Map map = new HashMap<String, Object>();
            // The amount goes out as its decimal string, e.g. 1250 as "1250".
            map.put(FieldRule.TRANS_AMOUNT.getName(), String.valueOf(amount));
            map.put(FieldRule.CURRENCY_CODE.getName(), currency.getSendableCurrencyCode());

            if (extraParams != null) {
                // Added last, so an extra entry with the amount or currency key replaces those
                // values.
                map.putAll(extraParams);
            }

            return this.getConnection().sendMessage(device, Frame.MessageType.SaleRequest, map);
        }
    }
}
