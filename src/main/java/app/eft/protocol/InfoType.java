/*
 * Four named information kinds; the enum has no fields or methods.
 */
package app.eft.protocol;

public enum InfoType {
    STATUS,
    REPORT,
    BLUETOOTHNAME,
    EMVCONFIGURATION
}
