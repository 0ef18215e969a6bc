// Stand-in for the Epson ePOS2 SDK's printer status: the stand-in printer is always connected and online.
package com.epson.epos2.printer;

public class PrinterStatusInfo {
    public int getErrorStatus() { return 0; }
    public int getConnection() { return Printer.TRUE; }
    public int getOnline() { return Printer.TRUE; }
    public int getCoverOpen() { return Printer.FALSE; }
    public int getPaper() { return 0; }
    public int getPaperFeed() { return Printer.FALSE; }
    public int getPanelSwitch() { return Printer.FALSE; }
    public int getAutoRecoverError() { return 0; }
    public int getBatteryLevel() { return 0; }
}
