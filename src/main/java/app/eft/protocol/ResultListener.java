/*
 * Client callback receiving a report type, message, device status and device.
 */
package app.eft.protocol;

public interface ResultListener {
    void onResultReported(InfoType report, String message, DeviceStatus resultData, DeviceInfo2 device);
}
