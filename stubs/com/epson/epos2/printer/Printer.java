// Stand-in for the Epson ePOS2 SDK's Printer. It accepts the commands into a buffer and, on sendData, keeps
// the job's text rendering in JOURNAL (with the target it was sent to) and reports success to the listener.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Printer {
    public static final int TRUE = 1, FALSE = 0, PARAM_DEFAULT = -2;
    public static final int ALIGN_LEFT = 0, ALIGN_CENTER = 1, ALIGN_RIGHT = 2;

    /** Every job sent, as "target\ntext". */
    public static final List<String> JOURNAL = Collections.synchronizedList(new ArrayList<>());

    private final StringBuilder buffer = new StringBuilder();
    private ReceiveListener listener;
    private String target;

    /**
     * Series, language and context are ignored here; the SDK's constructor checks them and can
     * throw.
     */
    public Printer(int series, int lang, Context context) throws Epos2Exception {
    }

    public void setReceiveEventListener(ReceiveListener listener) { this.listener = listener; }

    public void addLayout(int type, int width, int height, int marginTop, int marginBottom, int offsetCut, int offsetLabel) throws Epos2Exception { }

    public void addText(String text) throws Epos2Exception { buffer.append(text); }

    public void addImage(Bitmap bitmap, int x, int y, int width, int height, int color, int mode, int halftone,
                         double brightness, int compress) throws Epos2Exception {
        buffer.append("[image ").append(width).append('x').append(height).append("]\n");
    }

    /**
     * Like addLayout, addTextAlign and addTextSize, this drops its command, while the SDK queues
     * it, so nothing of it reaches JOURNAL.
     */
    public void addTextStyle(int reverse, int underline, int bold, int color) throws Epos2Exception { }

    public void addTextAlign(int align) throws Epos2Exception { }

    public void addTextSize(int width, int height) throws Epos2Exception { }

    public void addFeedLine(int lines) throws Epos2Exception {
        for (int i = 0; i < lines; i++) buffer.append('\n');
    }

    public void addPulse(int drawer, int time) throws Epos2Exception { buffer.append("[drawer]\n"); }

    public void addCut(int type) throws Epos2Exception { buffer.append("[cut]\n"); }

    public void addBarcode(String data, int type, int hri, int font, int width, int height) throws Epos2Exception {
        buffer.append("[barcode ").append(data).append("]\n");
    }

    /**
     * Only records the target: nothing is opened or checked, so an unreachable address still
     * connects, unlike in the SDK.
     */
    public void connect(String target, int timeout) throws Epos2Exception { this.target = target; }

    public PrinterStatusInfo getStatus() { return new PrinterStatusInfo(); }

    public void beginTransaction() throws Epos2Exception { }

    /** Keeps the job and answers on another thread a moment later, as the printer would. */
    public void sendData(int timeout) throws Epos2Exception {
        if (target == null) throw new Epos2Exception(1);
        JOURNAL.add(target + "\n" + buffer);
        new Thread(() -> {
            try { Thread.sleep(200); } catch (InterruptedException ignored) { }
            if (listener != null) listener.onPtrReceive(this, 0, getStatus(), "job");
        }).start();
    }

    public void endTransaction() throws Epos2Exception { }

    public void disconnect() throws Epos2Exception { target = null; }

    public void clearCommandBuffer() { buffer.setLength(0); }
}
