// Stand-in for the Wintec SDK's serial receipt printer. It opens no port: the printed text is kept and, when
// the job is closed, added to JOURNAL with the device path.
package cn.wintec.wtandroidjar;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Printer {
    /** Every job printed, as "device path\ntext". */
    public static final List<String> JOURNAL = Collections.synchronizedList(new ArrayList<>());

    private final String path;
    private final StringBuilder job = new StringBuilder();

    public Printer(String path, ComIO.Baudrate baud) {
        this.path = path;
    }

    public void PRN_Init() { job.setLength(0); }
    public void PRN_SetLeftMargin(int dots) { }
    public void PRN_Print(String text, String charset, boolean newLine) { job.append(text).append(newLine ? "\n" : ""); }
    public void PRN_PrintDotBitmap(Bitmap bitmap, int align) { job.append("[image ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight()).append("]\n"); }
    public void PRN_BarCodeWidth(int width) { }
    public void PRN_PrintBarcode(int type, String data) { job.append("[barcode ").append(data).append("]\n"); }
    public void PRN_FeedLine(int lines) { for (int i = 0; i < lines; i++) job.append('\n'); }
    public void PRN_CutPaper() { job.append("[cut]\n"); }
    public void PRN_EnableDoubleWidth() { }
    public void PRN_DisableDoubleWidth() { }
    public void PRN_EnableDoubleHeight() { }
    public void PRN_DisableDoubleHeight() { }
    public void PRN_Alignment(int align) { }
    public void PRN_EnableUnderline() { }
    public void PRN_DisableUnderline() { }
    public void PRN_Bold(int on) { }

    public void PRN_Close() {
        JOURNAL.add(path + "\n" + job);
        job.setLength(0);
    }
}
