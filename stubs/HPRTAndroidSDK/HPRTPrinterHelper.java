// Stand-in for the HPRT printer SDK's HPRTPrinterHelper (USB ESC/POS printers; the vendor's jar is not served).
// It writes to no device: the port opens on any USB device, the printed text goes into the open job, and the
// job is kept in JOURNAL when the port closes.
package HPRTAndroidSDK;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HPRTPrinterHelper {
    /** Every job printed, as "device name\ntext". */
    public static final List<String> JOURNAL = Collections.synchronizedList(new ArrayList<>());

    private static StringBuilder job;
    private static String device;

    public HPRTPrinterHelper(Context context, String model) {
    }

    public static void PortOpen(UsbDevice usbDevice) throws Exception {
        if (usbDevice == null) throw new Exception("No USB device");
        device = usbDevice.getDeviceName();
        job = new StringBuilder();
    }

    public static boolean IsOpened() { return job != null; }

    public static void PortClose() throws Exception {
        if (job != null) JOURNAL.add(device + "\n" + job);
        job = null;
    }

    private static void write(String text) throws Exception {
        if (job == null) throw new Exception("Port is not open");
        job.append(text);
    }

    public static void SetBold(boolean on) throws Exception { }

    public static void SetUnderline(boolean on) throws Exception { }

    public static void SetJustification(int align) throws Exception { }

    public static void SetCharacterSize(byte size) throws Exception { }

    public static void PrintText(String text) throws Exception { write(text); }

    public static void PrintBarCode(byte type, String data, int width, int height, int hri, int justification) throws Exception {
        write("[barcode " + data + "]\n");
    }

    public static void PrintBitmap(Bitmap bitmap, byte mode, byte scale, int dpi) throws Exception {
        write("[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]\n");
    }

    public static void OpenCashdrawer(int pin) throws Exception { write("[drawer]\n"); }

    public static void CutPaper(int mode) throws Exception { write("[cut]\n"); }

    public static void PrintAndLineFeed() throws Exception { write("\n"); }
}
