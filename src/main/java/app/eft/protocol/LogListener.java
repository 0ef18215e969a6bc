/*
 * Client callback for general log messages and per-device log output.
 */
package app.eft.protocol;

public interface LogListener {
    void onLogMessage(LogLevel logLevel, String message);

    void onDeviceLogs(String message, DeviceInfo2 device);
}
