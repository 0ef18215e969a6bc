/*
 * Factory over the app.result classes: new transcoders, new sessions, and wrapping a transcoder as
 * a monitor.
 */
package scanapi.core;

import app.result.Session2;
import app.result.TranscoderImpl;

public final class Factory2 {

    public static Transcoder newTranscoder() {
        return new TranscoderImpl();
    }

    public static BluetoothSession newPacket() {
        return new Session2();
    }

    public static AclMonitor wrapTranscoder(Transcoder t) {
        return new TranscoderImpl(t);
    }
}
