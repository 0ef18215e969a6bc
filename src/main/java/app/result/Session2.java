/*
 * Holds one SessionMessage and one SessionCursor, each created with the instance, and returns
 * those same objects on every getMessage and getProperty call.
 */
package app.result;

import scanapi.core.Cursor2;
import scanapi.core.BluetoothSession;
import scanapi.core.Record;

/**
 * UML
 * Session2 (implements BluetoothSession)
 *
 * Relationship (s)
 * Session2 (attributes) - SessionMessage, SessionCursor
 */
public final class Session2 implements BluetoothSession {
    SessionMessage message = new SessionMessage();
    SessionCursor state = new SessionCursor();

    @Override
    public Cursor2 getProperty() {
        return state;
    }

    @Override
    public Record getMessage() {
        return message;
    }
}
