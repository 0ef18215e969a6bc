// Stand-in for Realm Java's io.realm.RealmConfiguration: names the in-memory store that Realm instances share.
package io.realm;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Object[] modules;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        modules = builder.modules;
    }

    public String getRealmFileName() {
        return name;
    }

    /**
     * Only the bare name is returned, the same as getRealmFileName, unlike Realm, which gives the
     * file's full path.
     */
    public String getPath() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private Object[] modules = new Object[0];

        public Builder() {
        }

        /**
         * Null or empty names are stored as given, unlike Realm, which throws
         * IllegalArgumentException for them.
         */
        public Builder name(String filename) {
            name = filename;
            return this;
        }

        /**
         * Negative versions are accepted here, while Realm rejects them with
         * IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules = new Object[additionalModules.length + 1];
            modules[0] = baseModule;
            System.arraycopy(additionalModules, 0, modules, 1, additionalModules.length);
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }

    // ---- Realm-internal members called by the first commit's io.realm files (not on the data path) ---------

    String b() {
        throw new UnsupportedOperationException();
    }

    boolean r() {
        throw new UnsupportedOperationException();
    }

    String h() {
        throw new UnsupportedOperationException();
    }

    java.io.File i() {
        throw new UnsupportedOperationException();
    }

    String j() {
        throw new UnsupportedOperationException();
    }

    io.realm.internal.RealmProxyMediator l() {
        throw new UnsupportedOperationException();
    }
}
