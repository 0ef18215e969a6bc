// Stand-in for the Brother label printer SDK's Printer. Network search finds the printers that the system
// property "brother.printers" names ("modelName,macAddress[,serialNumber]" entries separated by ';'); a label "printed" is kept
// in JOURNAL with the printer's MAC address and the image size.
package com.brother.ptouch.sdk;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Printer {
    /** Every label printed, as "macAddress [label WxH]". */
    public static final List<String> JOURNAL = Collections.synchronizedList(new ArrayList<>());

    private PrinterInfo printerInfo = new PrinterInfo();
    private boolean communicating;

    public NetPrinter[] getNetPrinters(String[] modelNames) {
        List<NetPrinter> found = new ArrayList<>();
        for (String entry : System.getProperty("brother.printers", "").split(";")) {
            String[] p = entry.split(",");
            if (p.length < 2 || !Arrays.asList(modelNames).contains(p[0].trim())) continue;
            NetPrinter printer = new NetPrinter();
            printer.modelName = p[0].trim();
            printer.macAddress = p[1].trim();
            printer.serNo = p.length > 2 ? p[2].trim() : null;
            found.add(printer);
        }
        return found.toArray(new NetPrinter[0]);
    }

    public PrinterInfo getPrinterInfo() { return printerInfo; }

    public boolean setPrinterInfo(PrinterInfo printerInfo) {
        this.printerInfo = printerInfo;
        return true;
    }

    public boolean startCommunication() { return communicating = true; }

    public boolean endCommunication() {
        communicating = false;
        return true;
    }

    public PrinterStatus getPrinterStatus() { return new PrinterStatus(); }

    public PrinterStatus printImage(Bitmap bitmap) {
        PrinterStatus status = new PrinterStatus();
        if (!communicating || printerInfo.macAddress == null) {
            status.errorCode = PrinterStatus.ErrorCode.ERROR_COMMUNICATION_ERROR;
        } else {
            JOURNAL.add(printerInfo.macAddress + " [label " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
        }
        return status;
    }
}
