// Stand-in for the Wintec SDK's cash drawer on a serial port: opening it is noted in Printer.JOURNAL.
package cn.wintec.wtandroidjar;

public class Cashbox {
    private final String path;

    public Cashbox(String path, ComIO.Baudrate baud) {
        this.path = path;
    }

    public void CB_Open() {
        Printer.JOURNAL.add(path + "\n[drawer]\n");
    }
}
