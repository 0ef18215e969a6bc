// Stand-in for Realm Java's io.realm.internal.ManageableObject. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw.
package io.realm.internal;

public interface ManageableObject {
}
