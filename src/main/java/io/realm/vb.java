/*
 * Binds the ReportSorting model to a table with the string primary key _internal_key and string
 * columns field and name, and moves objects between memory and that table. a_2 resolves the three
 * column keys from the schema. The static b(...) copies or updates an object into a Realm, routing
 * either to the copy path a(realm, columnInfo, object, update, ...) or to the update path a(realm,
 * columnInfo, realmObject, object, ...). The long-returning a methods write rows directly by
 * primary key, and the depth-limited a builds an unmanaged copy. A proxy takes its state from the
 * object context of BaseRealm.c in c(), so that context must be filled before a proxy is created
 * and cleared afterwards.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReportSorting;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class vb extends ReportSorting
        implements RealmObjectProxy, wb {

    /**
     * Column keys for ReportSorting: f is _internal_key, g is field and h is name, each looked up
     * by property name in the schema. e holds objectSchemaInfo.a(), which the copy and update
     * paths pass to OsObjectBuilder.
     */
    static final class a_2 extends ColumnInfo {
        long f;
        long g;
        long h;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReportSorting");
            this.f = a("_internal_key", "_internal_key", objectSchemaInfo);
            this.g = a("field", "field", objectSchemaInfo);
            this.h = a("name", "name", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies every key, e included, so dst resolves the same columns as src; both arguments
         * must be a_2 or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.e = srcInfo.e;
        }
    }

    private a_2 b;
    private ProxyState<ReportSorting> c;

    vb() {
        c.i();
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm or, when update is set, updates the row that already has its
     * primary key. An object managed by a realm with the same path is returned unchanged, and one
     * from a realm whose d differs is rejected. cache maps each source object to its result, so a
     * second visit returns the same proxy.
     */
    public static ReportSorting b(Realm realm, a_2 columnInfo, ReportSorting object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().c() != null) {
                BaseRealm otherRealm = objectProxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportSorting) cachedRealmObject;
        }

        ReportSorting realmObject = null;
        boolean canUpdate = update;
        // An update applies only when a row with this key exists. A null key is looked up with
        // d(pk) and any other key with a(pk, value); -1 means no row, so the call falls back to a
        // plain copy.
        if (canUpdate) {
            Table table = realm.b(ReportSorting.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$_internal_key();
            long rowIndex = (value == null) ? table.d(pkColumnIndex) : table.a(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy built here reads its row and column info from objectContext, so the
                // context is set before construction and cleared in finally even if construction
                // fails.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new vb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Declares three string properties and no links; only _internal_key passes true for the second
     * and third flags.
     */
    private static OsObjectSchemaInfo e() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportSorting", 3, 0);
        builder.a("_internal_key", RealmFieldType.STRING, true, true, false);
        builder.a("field", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Built once when the class loads; d() returns this instance.
     */
    private static final OsObjectSchemaInfo a = e();

    /**
     * Runs once per proxy, because the null check on c turns later calls into no-ops. It copies
     * the column info and four further values from the object context into a new ProxyState.
     */
    @Override
    public void c() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        this.b = (a_2) objectContext.c();
        this.c = new ProxyState<ReportSorting>(this);
        c.a(objectContext.e());
        c.b(objectContext.f());
        c.a(objectContext.b());
        c.a(objectContext.d());
    }

    /**
     * Two proxies are equal when they are of the same class and share the realm path, table name
     * and row index; a null on both sides counts as a match.
     */
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        vb otherObj = (vb) o;

        String path = this.c.c().k();
        String otherPath = otherObj.c.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = this.c.d().getTable().d();
        String otherTableName = otherObj.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return this.c.d().getIndex() == otherObj.c.d().getIndex();
    }

    @SuppressWarnings("all")
    public int hashCode() {
        String path = c.c().k();
        String tableName = c.d().getTable().d();
        long index = c.d().getIndex();

        // Combines the same three parts with 17 and 31. The row index is folded to 32 bits, so
        // index 5 contributes 5.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Runs the realm's d() before reading, then returns the stored string, which can be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$_internal_key() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.f);
    }

    /**
     * While c.f() is true, the call returns and value is ignored. Otherwise it always throws, so
     * the key cannot change once the object exists.
     */
    public void realmSet$_internal_key(String value) {
        if (!c.f()) {
            // Primary Key
            c.c().d();
            throw new RealmException("Primary key field '_internal_key' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$field() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.g);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.h);
    }

    /**
     * With c.f() true, the value is written only when c.a() is also true, and it goes straight to
     * the table with a final true flag. Otherwise the realm's d() runs and column g is set to null
     * or to value.
     */
    public void realmSet$field(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.g, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.g);
            return;
        }
        c.d().setString(b.g, value);
    }

    /**
     * Same rule as realmSet$field, applied to column h.
     */
    public void realmSet$name(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.h, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.h, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.h);
            return;
        }
        c.d().setString(b.h, value);
    }

    /**
     * Produces, for example, ReportSorting = proxy[{_internal_key:k1},{field:asc},{name:null}],
     * with null fields printed as the text null.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportSorting = proxy[");
        stringBuilder.append("{_internal_key:");
        stringBuilder.append(realmGet$_internal_key() != null ? realmGet$_internal_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{field:");
        stringBuilder.append(realmGet$field() != null ? realmGet$field() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Wraps an existing row in a proxy through the object context, using column info from the
     * realm's schema.
     */
    private static vb a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(ReportSorting.class), false, Collections.<String>emptyList());
        vb obj = new vb();
        objectContext.a();
        return obj;
    }

    /**
     * Copy path: returns the cached copy if one exists. Otherwise it writes all three values into
     * a new row via OsObjectBuilder, wraps that row and caches the result.
     */
    public static ReportSorting a(Realm realm, a_2 columnInfo, ReportSorting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportSorting) cachedRealmObject;
        }

        Table table = realm.b(ReportSorting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.f, newObject.realmGet$_internal_key());
        builder.b(columnInfo.g, newObject.realmGet$field());
        builder.b(columnInfo.h, newObject.realmGet$name());

        vb realmObjectCopy = a(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object by primary key without building a proxy and returns its row index. A managed
     * object from a realm with the same path returns its own index. Otherwise the row with the key
     * is found (null keys via nativeFindFirstNull) or created and then cached, and field and name
     * are overwritten, with a null value clearing the column.
     */
    public static long a(Realm realm, ReportSorting object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(ReportSorting.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(ReportSorting.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$_internal_key();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$field = object.realmGet$field();
        if (realmGet$field != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$field, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the method above. Objects already in cache are skipped, and managed ones from
     * the same realm path are cached with their own index. The rest get the same find-or-create
     * and write steps.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ReportSorting.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(ReportSorting.class);
        long pkColumnIndex = columnInfo.f;
        ReportSorting object = null;
        while (objects.hasNext()) {
            object = (ReportSorting) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                continue;
            }
            String primaryKeyValue = ((wb) object).realmGet$_internal_key();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$field = ((wb) object).realmGet$field();
            if (realmGet$field != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$field, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$name = ((wb) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth; null input, or currentDepth beyond maxDepth,
     * gives null.
     */
    public static ReportSorting a(ReportSorting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportSorting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReportSorting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. One made deeper is
            // refilled and its depth lowered: a copy cached at 2 and reached at 1 is refilled and
            // records 1.
            if (currentDepth >= cachedObject.a) {
                return (ReportSorting) cachedObject.b;
            }
            unmanagedObject = (ReportSorting) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$_internal_key(((wb) realmObject).realmGet$_internal_key());
        unmanagedObject.realmSet$field(((wb) realmObject).realmGet$field());
        unmanagedObject.realmSet$name(((wb) realmObject).realmGet$name());
        return unmanagedObject;
    }

    /**
     * Update path: puts all three values of newObject, the key included, into a builder, applies
     * them with builder.b(), then returns the existing proxy realmObject.
     */
    static ReportSorting a(Realm realm, a_2 columnInfo, ReportSorting realmObject, ReportSorting newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(ReportSorting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, ((wb) newObject).realmGet$_internal_key());
        builder.b(columnInfo.g, ((wb) newObject).realmGet$field());
        builder.b(columnInfo.h, ((wb) newObject).realmGet$name());
        builder.b();
        return realmObject;
    }

    /**
     * Returns the state that c() sets up, which is null until c() has run.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

}
