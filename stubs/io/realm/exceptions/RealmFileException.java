// Stand-in for Realm Java's io.realm.exceptions.RealmFileException.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
