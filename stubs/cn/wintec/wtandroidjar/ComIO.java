// Stand-in for the Wintec SDK's serial port class (the vendor's jar is not served): only its baud rates are used.
package cn.wintec.wtandroidjar;

public class ComIO {
    public enum Baudrate { BAUD_9600, BAUD_19200, BAUD_38400, BAUD_57600, BAUD_115200 }
}
