// Stand-in for Realm Java's io.realm.DynamicRealm: the string-keyed Realm handed to migrations. The in-memory
// store always starts empty at the current schema, so migrations never run and these members only throw.
package io.realm;

public class DynamicRealm extends BaseRealm {
    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    static DynamicRealm a(io.realm.internal.OsSharedRealm sharedRealm) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RealmSchema getSchema() {
        throw new UnsupportedOperationException("Migrations do not run on the in-memory store");
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        throw new UnsupportedOperationException("Migrations do not run on the in-memory store");
    }

    public void delete(String className) {
        throw new UnsupportedOperationException("Migrations do not run on the in-memory store");
    }
}
