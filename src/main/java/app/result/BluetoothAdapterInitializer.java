/*
 * Starts an AdapterInitThread while the static adapter is null, then blocks the caller until the
 * shared flag array is notified.
 */
package app.result;

import android.bluetooth.BluetoothAdapter;

class BluetoothAdapterInitializer {
    static BluetoothAdapter adapter = null;

    BluetoothAdapterInitializer() {
    }

    public static synchronized void initAdapter() {
        boolean[] initialized = {false};
        if (adapter == null) {
            new AdapterInitThread(initialized).start();
            synchronized (initialized) {
                // Checking under the lock skips the wait when the flag is already set.
                if (!initialized[0]) {
                    try {
                        initialized.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
