package scanapi.core;

/**
 * Ties a cursor for writing values to the record the session carries.
 */
public interface BluetoothSession {

    Cursor2 getCursor();

    Record getMessage();
}
