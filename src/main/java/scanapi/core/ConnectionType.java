package scanapi.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

/**
 * Arbitrates ScanAPI ownership among the apps of a device. An app asks for ownership, waits a
 * moment for another owner to object, then claims it; the listener hears when it gains ownership
 * (release false) or must give it up (release true). States: 0 none, -1 waiting, -2 owner,
 * -3 waiting for the other owner's answer.
 */
public class ConnectionType {

    public interface OwnershipNotification {
        void onScanApiOwnershipChange(Context context, boolean release);

        void onScanApiOwnershipFailed(Context context, String result);
    }

    /** Writes ownership progress to the log. */
    public static class Log {
        public void log(int level, String message) {
            Timber.d("ScanAPI ownership (%d): %s", level, message);
        }
    }

    static final Log logger = new Log();
    /** How long an app waits for an objection before it claims ownership. */
    private static final long WAIT_MS = 500;

    int state = 0;
    final String name;
    String otherName;
    final OwnershipNotification listener;
    Context context;
    private Handler handler;

    public ConnectionType(OwnershipNotification listener, String name) {
        this.listener = listener;
        this.name = name;
    }

    public void register(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper(), new ScanOwnershipHandler(this));
    }

    public void unregister() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public void askForOwnership() {
        if (handler == null) {
            if (listener != null) listener.onScanApiOwnershipFailed(context, "Not registered");
            return;
        }
        if (state == -2) return;
        logger.log(1, name + " is asking for ScanAPI ownership");
        state = -1;
        handler.sendEmptyMessageDelayed(1, WAIT_MS);
    }

    public void claimOwnership() {
        logger.log(1, name + " claims ScanAPI ownership");
        state = -2;
    }

    public void releaseOwnership() {
        if (state != 0) logger.log(1, name + " releases ScanAPI ownership");
        state = 0;
    }

    public boolean hasOwnership() {
        return state == -2;
    }
}
