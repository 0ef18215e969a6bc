// Stand-in for Realm Java's io.realm.internal.Util. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm.internal;

import java.io.File;

public class Util {
    public static boolean a(String canonicalPath, File realmFolder, String realmFileName) {
        throw new UnsupportedOperationException();
    }
}
