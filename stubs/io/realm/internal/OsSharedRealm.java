// Stand-in for Realm Java's io.realm.internal.OsSharedRealm. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm.internal;

public class OsSharedRealm {
    public boolean hasTable(String name) {
        throw new UnsupportedOperationException();
    }

    public Table getTable(String name) {
        throw new UnsupportedOperationException();
    }

    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }
}
