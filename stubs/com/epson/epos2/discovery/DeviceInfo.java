// Stand-in for the Epson ePOS2 SDK's discovered device.
package com.epson.epos2.discovery;

public class DeviceInfo {
    private final String deviceName, ipAddress, macAddress, bdAddress;

    DeviceInfo(String deviceName, String ipAddress, String macAddress, String bdAddress) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
        this.bdAddress = bdAddress;
    }

    public String getDeviceName() { return deviceName; }
    public String getIpAddress() { return ipAddress; }
    public String getMacAddress() { return macAddress; }
    public String getBdAddress() { return bdAddress; }
    /**
     * Always 1 here; the SDK reports each found device's own type.
     */
    public int getDeviceType() { return 1; }
    public String getTarget() { return (bdAddress.isEmpty() ? "TCP:" + ipAddress : "BT:" + bdAddress); }
}
