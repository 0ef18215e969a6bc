// Stand-in for the Epson ePOS2 SDK's discovery filter: the settings are kept, the stand-in discovery ignores them.
package com.epson.epos2.discovery;

public class FilterOption {
    private int epsonFilter, deviceType, portType, deviceModel;
    private String broadcast;

    public int getEpsonFilter() { return epsonFilter; }
    public void setEpsonFilter(int v) { epsonFilter = v; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int v) { deviceType = v; }
    public int getPortType() { return portType; }
    public void setPortType(int v) { portType = v; }
    public int getDeviceModel() { return deviceModel; }
    public void setDeviceModel(int v) { deviceModel = v; }
    public String getBroadcast() { return broadcast; }
    public void setBroadcast(String v) { broadcast = v; }
}
