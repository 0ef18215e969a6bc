// Stand-in for the Brother label printer SDK's print settings.
package com.brother.ptouch.sdk;

public class PrinterInfo {
    public enum Model { QL_720NW, QL_810W }

    public enum Port { NET }

    public Model printerModel;
    public Port port;
    public String macAddress;
    public int labelNameIndex;
    public boolean isCutAtEnd;
    public boolean isAutoCut;
    public boolean isLabelEndCut;
}
