// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

import android.bluetooth.BluetoothAdapter;

/** Gets the Bluetooth adapter on its own thread and signals the waiting initializer through the flag. */
class AdapterInitThread extends Thread {
    private final boolean[] initialized;

    AdapterInitThread(boolean[] initialized) {
        this.initialized = initialized;
    }

    @Override
    public void run() {
        BluetoothAdapterInitializer.adapter = BluetoothAdapter.getDefaultAdapter();
        synchronized (initialized) {
            initialized[0] = true;
            initialized.notifyAll();
        }
    }
}
