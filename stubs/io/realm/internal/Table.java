// Stand-in for Realm Java's io.realm.internal.Table: a generated proxy's table. Not on the stand-in's data path;
// its members only throw.
package io.realm.internal;

public class Table {
}
