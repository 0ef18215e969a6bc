// Stand-in for Realm Java's io.realm.RealmCache. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm;

import java.io.File;

final class RealmCache {
    static void access$2200(String path, File file) {
        throw new UnsupportedOperationException();
    }
}
