package app.eft.protocol;

import android.content.Context;

/**
 * Entry point that builds the payment client.
 **/
public final class PaymentClientFactory {

    /**
     * Creates the payment client on a Bluetooth connection manager and registers the listener.
     */
    public static PaymentClient createClient(TerminalListener listener, Context context) {
        BluetoothChannel transport = BluetoothChannel.getInstance();
        // The transport gets the context before attach, which starts its monitor. The listener is
        // registered last.
        transport.init(context);
        PaymentClient client = PaymentClient.getInstance();
        client.attach(transport);
        client.addTerminalListener(listener);

        return client;
    }
}
