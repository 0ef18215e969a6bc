// Stand-in for Realm Java's io.realm.RealmSchema: the schema that migrations edit. Migrations never run on
// the in-memory store, so these members only throw.
package io.realm;

public class RealmSchema {
    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        throw new UnsupportedOperationException("Migrations do not run on the in-memory store");
    }

    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("Migrations do not run on the in-memory store");
    }

    public void remove(String className) {
        throw new UnsupportedOperationException("Migrations do not run on the in-memory store");
    }
}
