// Stand-in for Realm Java's io.realm.internal.Row: a generated proxy's row. Not on the stand-in's data path.
package io.realm.internal;

public interface Row {
}
