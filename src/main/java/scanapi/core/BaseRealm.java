/*
 * Realm contract exposing a count and a character buffer.
 */
package scanapi.core;

public interface BaseRealm {

    int size();

    CharBuffer getBuffer();
}
