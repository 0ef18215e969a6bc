package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * Forwards migration requests from the shared Realm to the migration.
 */
class d_2 implements OsSharedRealm.MigrationCallback {

    final RealmMigration a;

    d_2(RealmMigration migration) {
        this.a = migration;
    }

    /**
     * Hands migration a the shared realm wrapped by m.a, with old and new versions passed through
     * unchanged.
     */
    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        a.migrate(DynamicRealm.a(sharedRealm), oldVersion, newVersion);
    }
}
