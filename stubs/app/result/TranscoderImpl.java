// Stand-in for the Socket Mobile ScanAPI engine (the vendor's scanner engine is not in the tree and not served).
// It talks to no Bluetooth device: initialize makes the scanners that the system property "scanapi.scanners"
// names (separated by ';') arrive, scan(name, data) delivers a decoded barcode from one of them, a property read
// is answered with a full battery ("100"), and close terminates. Messages: 1 arrival, 2 removal, 3 terminate,
// 4 get complete, 6 event.
package app.result;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import scanapi.core.BaseRealm;
import scanapi.core.BluetoothSession;
import scanapi.core.CharBuffer;
import scanapi.core.Transcoder;

public class TranscoderImpl implements Transcoder {
    private static volatile TranscoderImpl current;

    private final BlockingQueue<Session2> queue = new LinkedBlockingQueue<>();
    private final TranscoderImpl api;
    private String deviceGuid;

    public TranscoderImpl() {
        this.api = this;
    }

    /** A device instance of the API. */
    public TranscoderImpl(Transcoder api) {
        this.api = (TranscoderImpl) api;
    }

    private static Session2 message(int type, String name) {
        Session2 session = new Session2();
        session.message.type = type;
        session.message.deviceName = name;
        session.message.deviceGuid = name;
        return session;
    }

    /** Delivers a decoded barcode from the named scanner; false when ScanAPI is not open. */
    public static boolean scan(String scannerName, String data) {
        TranscoderImpl api = current;
        if (api == null) return false;
        Session2 event = message(6, scannerName);
        final char[] chars = data.toCharArray();
        event.message.event = new BaseRealm() {
            @Override public int size() { return chars.length; }
            @Override public CharBuffer getBuffer() {
                return new CharBuffer() {
                    @Override public int length() { return chars.length; }
                    @Override public char[] getData() { return chars; }
                };
            }
        };
        return api.queue.offer(event);
    }

    @Override
    public long initialize(String configFile) {
        for (String name : System.getProperty("scanapi.scanners", "").split(";")) {
            if (!name.trim().isEmpty()) queue.offer(message(1, name.trim()));
        }
        // A scan is queued behind the scanners' arrivals.
        current = this;
        return 0;
    }

    @Override
    public long waitForScanObject(BluetoothSession[] scanObject, long timeoutMs) {
        try {
            scanObject[0] = queue.poll(timeoutMs, TimeUnit.MILLISECONDS);
            return 0;
        } catch (InterruptedException e) {
            return -1;
        }
    }

    @Override
    public long releaseScanObject(BluetoothSession scanObject) {
        return 0;
    }

    /** Closes the API (terminate) or the device. */
    @Override
    public long close() {
        if (api == this) {
            if (current == this) current = null;
            queue.offer(message(3, null));
        }
        return 0;
    }

    /** Reads a property of the device: the answer arrives as a get complete. */
    @Override
    public long getProperty(BluetoothSession property) {
        if (deviceGuid == null) return -18;
        Session2 answer = message(4, deviceGuid);
        answer.state.kind = property.getProperty().getType();
        answer.state.getString().setValue("100");
        api.queue.offer(answer);
        return 0;
    }

    /** Opens the device of this guid. */
    @Override
    public long open(String guid) {
        deviceGuid = guid;
        return 0;
    }

    @Override
    public long sizeOf(BluetoothSession property) {
        return deviceGuid == null ? -18 : 0;
    }
}
