// Stand-in for the Epson ePOS2 SDK's network and Bluetooth discovery. It finds the printers that the system
// property "epson.printers" names, as "deviceName,ipAddress,macAddress,bdAddress" entries separated by ';'
// (missing parts are empty), and reports each one to the listener.
package com.epson.epos2.discovery;

import android.content.Context;

import com.epson.epos2.Epos2Exception;

public class Discovery {
    private static boolean running;

    public static void start(Context context, FilterOption filter, DiscoveryListener listener) throws Epos2Exception {
        if (running) throw new Epos2Exception(6);
        running = true;
        for (String entry : System.getProperty("epson.printers", "").split(";")) {
            if (entry.trim().isEmpty()) continue;
            String[] p = (entry + ",,,").split(",", -1);
            listener.onDiscovery(new DeviceInfo(p[0].trim(), p[1].trim(), p[2].trim(), p[3].trim()));
        }
    }

    public static void stop() throws Epos2Exception {
        running = false;
    }
}
