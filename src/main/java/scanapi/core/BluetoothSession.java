package scanapi.core;

/**
 * Ties a property (a cursor for writing values) to the record the session carries.
 */
public interface BluetoothSession {

    Cursor2 getProperty();

    Record getMessage();
}
