/*
 * Watches Bluetooth ACL link events through a broadcast receiver on the application context. The
 * singleton must first go through initialise, which stores the manager, the context and an
 * AclStateReceiver bound to this monitor, because start registers that receiver for the connect,
 * disconnect-requested and disconnect actions. The volatile monitoring flag pairs start with
 * close, so a repeated start or close only logs.
 */
package app.eft.protocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Monitors a Bluetooth ACL connection. **/
public final class AclConnectionMonitor extends ConnectionMonitor {

    /**
     * Built eagerly at class load; the private constructor keeps it the only instance.
     */
    private static AclConnectionMonitor instance = new AclConnectionMonitor();

    private AclConnectionMonitor() {
    }

    public static AclConnectionMonitor getInstance() {
        return instance;
    }

    private Context context;

    private BroadcastReceiver receiver;

    private volatile boolean monitoring;

    public void initialise(final ConnectionManager manager, Context context) {
        super.setManager(manager);
        this.context = context;
        receiver = new AclStateReceiver(this);
    }

    @Override
    public void close() {
        if (monitoring) {
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered;
                // it is swallowed so the flag below is still cleared and a later start can
                // register again.
                context.unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException e) {
                // Ignored
            }
            monitoring = false;
            Logger.log(LogLevel.Full, "Stopped monitoring active connections");

        } else {
            Logger.log(LogLevel.Full, "The connection monitor was not running");
        }
    }

    @Override
    public void start() {
        if (!monitoring) {
            IntentFilter filter = new IntentFilter("android.bluetooth.device.action.ACL_CONNECTED");
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            this.context.registerReceiver(receiver, filter);
            monitoring = true;
            Logger.log(LogLevel.Full, "Started monitoring active connections");

        } else {
            Logger.log(LogLevel.Full, "The connection monitor was already running");
        }
    }
}
