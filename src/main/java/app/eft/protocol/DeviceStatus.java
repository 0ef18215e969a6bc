/*
 * Builds a read-only snapshot of a device's status from a response map whose keys are
 * ResponseField tags. Each of the nine fields is filled once in the constructor and never changes.
 * A tag absent from the map becomes an empty string, so getters and toString need no null checks
 * for missing keys. Only the battery status has a getter; the other fields appear only in
 * toString.
 */
package app.eft.protocol;

import java.util.Map;

@SuppressWarnings("unused")
public class DeviceStatus {
    private final String serialNumber;
    private final String batteryStatus;
    private final String batterymV;
    private final String batteryCharging;
    private final String externalPower;
    private final String applicationName;
    private final String applicationVersion;
    private final String statusMessage;
    private final String bluetoothName;

    DeviceStatus(Map<String, String> map) {

        // The containsKey check turns a missing tag into "" but keeps a present tag mapped to null
        // as null. A null map throws NullPointerException here.
        serialNumber = map.containsKey(ResponseField.SerialNumber.getTag()) ? map.get(ResponseField.SerialNumber.getTag()) : "";
        batteryStatus = map.containsKey(ResponseField.BatteryStatus.getTag()) ? map.get(ResponseField.BatteryStatus.getTag()) : "";
        batterymV = map.containsKey(ResponseField.BatterymV.getTag()) ? map.get(ResponseField.BatterymV.getTag()) : "";
        batteryCharging = map.containsKey(ResponseField.BatteryCharging.getTag()) ? map.get(ResponseField.BatteryCharging.getTag()) : "";
        externalPower = map.containsKey(ResponseField.ExternalPower.getTag()) ? map.get(ResponseField.ExternalPower.getTag()) : "";
        applicationName = map.containsKey(ResponseField.ApplicationName.getTag()) ? map.get(ResponseField.ApplicationName.getTag()) : "";
        applicationVersion = map.containsKey(ResponseField.ApplicationVersion.getTag()) ? map.get(ResponseField.ApplicationVersion.getTag()) : "";
        statusMessage = map.containsKey(ResponseField.StatusMessage.getTag()) ? map.get(ResponseField.StatusMessage.getTag()) : "";
        bluetoothName = map.containsKey(ResponseField.BluetoothName.getTag()) ? map.get(ResponseField.BluetoothName.getTag()) : "";
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    @Override
    public String toString() {
        // Every field is printed in single quotes, so empty values show as '' and can be told
        // apart from absent ones.
        return "DeviceStatus{" +
            "serialNumber='" + serialNumber + '\'' +
            ", batteryStatus='" + batteryStatus + '\'' +
            ", batterymV='" + batterymV + '\'' +
            ", batteryCharging='" + batteryCharging + '\'' +
            ", externalPower='" + externalPower + '\'' +
            ", applicationName='" + applicationName + '\'' +
            ", applicationVersion='" + applicationVersion + '\'' +
            ", statusMessage='" + statusMessage + '\'' +
            ", bluetoothName='" + bluetoothName + '\'' +
            '}';
    }
}
