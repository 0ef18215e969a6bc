// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal.objectstore;

import java.util.Date;
import java.util.Set;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Row;
import io.realm.internal.Table;

/**
 * The constructor and every method throw UnsupportedOperationException, so no builder can be made.
 * Realm Java's OsObjectBuilder instead collects column values for a row of the given table, then
 * creates a new object or updates an existing one.
 */
public class OsObjectBuilder {
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException();
    }

    public void addString(long columnIndex, String value) {
        throw new UnsupportedOperationException();
    }

    public void b(long columnIndex, String value) {
        throw new UnsupportedOperationException();
    }

    public void addDate(long columnIndex, Date value) {
        throw new UnsupportedOperationException();
    }

    public void a(long columnIndex, Date value) {
        throw new UnsupportedOperationException();
    }

    public void addInteger(long columnIndex, Integer value) {
        throw new UnsupportedOperationException();
    }

    public void a(long columnIndex, Integer value) {
        throw new UnsupportedOperationException();
    }

    public void a(long columnIndex, Long value) {
        throw new UnsupportedOperationException();
    }

    public void addDouble(long columnIndex, Double value) {
        throw new UnsupportedOperationException();
    }

    public void a(long columnIndex, Double value) {
        throw new UnsupportedOperationException();
    }

    public void addBoolean(long columnIndex, Boolean value) {
        throw new UnsupportedOperationException();
    }

    public void a(long columnIndex, Boolean value) {
        throw new UnsupportedOperationException();
    }

    public void a(long columnIndex, RealmModel value) {
        throw new UnsupportedOperationException();
    }

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        throw new UnsupportedOperationException();
    }

    public <T extends RealmModel> void a(long columnIndex, RealmList<T> list) {
        throw new UnsupportedOperationException();
    }

    public void b(long columnIndex, byte[] value) {
        throw new UnsupportedOperationException();
    }

    public void b(long columnIndex, RealmList<String> list) {
        throw new UnsupportedOperationException();
    }

    public void h(long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public Row createNewObject() {
        throw new UnsupportedOperationException();
    }

    public Row a() {
        throw new UnsupportedOperationException();
    }

    public void updateExistingObject() {
        throw new UnsupportedOperationException();
    }

    public void b() {
        throw new UnsupportedOperationException();
    }
}
