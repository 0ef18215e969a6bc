// Stand-in for the Brother label printer SDK's network printer entry.
package com.brother.ptouch.sdk;

public class NetPrinter {
    public String modelName;
    public String macAddress;
    public String serNo;

    @Override
    public String toString() {
        return modelName + " " + macAddress;
    }
}
