// Stand-in for Realm Java's io.realm.RealmMigration (never run: the in-memory store starts empty).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
