/*
 * Managed TrayPreferenceItem whose seven fields live in table columns rather than Java fields. a_2
 * resolves each column key by name from the schema e() builds; c() lazily sets up the ProxyState
 * from the current thread's BaseRealm.c context, and each getter and setter goes through it to the
 * row. b() reuses a row with the same id when update is set, otherwise a new row is built with
 * OsObjectBuilder, while the Long-cache overloads write straight through native Table calls. The
 * depth-limited a(...) copies a managed object back into a plain TrayPreferenceItem.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import com.zaldenex.multiprocessstore.TrayPreferenceItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link TrayPreferenceItem}; field reads and writes go through the underlying row.
 */
public class cc extends TrayPreferenceItem
    implements RealmObjectProxy, dc {

    /**
     * Column keys resolved by property name from the TrayPreferenceItem object schema; the setters
     * and copy methods address columns with f through l and pass e when building rows.
     */
    static final class a_2 extends ColumnInfo {

        // Column keys in order: id, key, migratedKey, value, module, created_at, updated_at
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        // Read from the object schema and handed to OsObjectBuilder
        long e;

        /**
         * The 7 passed to super equals the number of properties looked up below, and the schema
         * name looked up is the same string e() registers it under.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TrayPreferenceItem");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("key", "key", objectSchemaInfo);
            this.h = a("migratedKey", "migratedKey", objectSchemaInfo);
            this.i = a("value", "value", objectSchemaInfo);
            this.j = a("module", "module", objectSchemaInfo);
            this.k = a("created_at", "created_at", objectSchemaInfo);
            this.l = a("updated_at", "updated_at", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all eight keys, e included, from src to dst; both arguments must be a_2 instances
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once when the class initializes, by e(); d() hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo a = e();

    /**
     * Column keys for this object's table, assigned in c() from the thread's object context.
     */
    private a_2 b;
    private ProxyState<TrayPreferenceItem> c;

    cc() {
        c.i();
    }

    /**
     * Only the first call does any work, since later calls find c already set. It takes the column
     * info and four values from the context BaseRealm.c holds for the current thread, so it reads
     * whatever that context holds at the moment; b(...) and a(BaseRealm, Row) call
     * objectContext.a(realm, row, ...) just before new cc() and objectContext.a() just after.
     */
    @Override
    public void c() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        b = (a_2) context.c();
        c = new ProxyState<TrayPreferenceItem>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Each getter calls c.c().d() before touching the row, then reads the column whose key a_2
     * resolved for that field; id uses f.
     */
    @Override
    public String realmGet$id() {
        c.c().d();
        return c.d().getString(b.f);
    }

    /**
     * When c.f() is true this returns without writing anything; otherwise it runs c.c().d() and
     * then always throws, so the id of an existing row cannot be reassigned through the proxy.
     */
    @Override
    public void realmSet$id(String value) {
        if (!c.f()) {
            c.c().d();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$key() {
        c.c().d();
        return c.d().getString(b.g);
    }

    /**
     * Setters share one shape: when c.f() is true they write only if c.a() is also true, through
     * the row's Table with a trailing true flag; otherwise they call c.c().d() and write through
     * the Row itself. key maps to column g.
     */
    @Override
    public void realmSet$key(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // A null value clears the cell with the three-argument Table.a call instead of passing
            // null into the string overload.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.g, row.getIndex(), value, true);
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.g);
                return;
            }
            c.d().setString(b.g, value);
        }
    }

    @Override
    public String realmGet$migratedKey() {
        c.c().d();
        return c.d().getString(b.h);
    }

    /**
     * Same two-branch write as realmSet$key, targeting column h; null becomes setNull in the Row
     * branch.
     */
    @Override
    public void realmSet$migratedKey(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.h, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.h, row.getIndex(), value, true);
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.h);
                return;
            }
            c.d().setString(b.h, value);
        }
    }

    @Override
    public String realmGet$value() {
        c.c().d();
        return c.d().getString(b.i);
    }

    @Override
    public void realmSet$value(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.i, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.i, row.getIndex(), value, true);
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.i);
                return;
            }
            c.d().setString(b.i, value);
        }
    }

    @Override
    public String realmGet$module() {
        c.c().d();
        return c.d().getString(b.j);
    }

    @Override
    public void realmSet$module(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.j, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.j, row.getIndex(), value, true);
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.j);
                return;
            }
            c.d().setString(b.j, value);
        }
    }

    @Override
    public Date realmGet$created_at() {
        c.c().d();
        return (java.util.Date) c.d().getDate(b.k);
    }

    /**
     * created_at rejects null with IllegalArgumentException in both branches, and the check comes
     * before any write, so a failed call leaves column k unchanged.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
            }
            row.getTable().a(b.k, row.getIndex(), value, true);
        } else {
            c.c().d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
            }
            c.d().setDate(b.k, value);
        }
    }

    @Override
    public Date realmGet$updated_at() {
        c.c().d();
        return (java.util.Date) c.d().getDate(b.l);
    }

    /**
     * Mirrors realmSet$created_at for column l, including the null rejection before any write.
     */
    @Override
    public void realmSet$updated_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            }
            row.getTable().a(b.l, row.getIndex(), value, true);
        } else {
            c.c().d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            }
            c.d().setDate(b.l, value);
        }
    }

    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Registers the seven properties in the same order as the keys in a_2; only id, created_at and
     * updated_at pass true as the last flag, and id alone passes true for all three flags.
     */
    private static OsObjectSchemaInfo e() {
        // The 7 equals the number of builder.a calls below, as does super(7) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrayPreferenceItem", 7, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("key", RealmFieldType.STRING, false, false, false);
        builder.a("migratedKey", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        builder.a("module", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, true);
        builder.a("updated_at", RealmFieldType.DATE, false, false, true);
        return builder.a();
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Produces text like TrayPreferenceItem = proxy[{id:abc},{key:null},...] with the dates in
     * Date.toString form; an object failing RealmObject.isValid yields just Invalid object without
     * reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrayPreferenceItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{migratedKey:");
        stringBuilder.append(realmGet$migratedKey() != null ? realmGet$migratedKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{module:");
        stringBuilder.append(realmGet$module() != null ? realmGet$module() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm's k() string, the table's d() name and the row index, starting from 17 and
     * multiplying by 31 per step, so every proxy on the same row hashes alike, in line with
     * equals.
     */
    @Override
    public int hashCode() {
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The index is folded to 32 bits by XOR of its halves: index 5 gives 5, while index
        // 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly class cc and share realm k(), table name and row
     * index, so distinct instances on one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (cc.class != o.getClass()) return false;
        cc aTrayPreferenceItem = (cc) o;

        String path = c.c().k();
        String otherPath = aTrayPreferenceItem.c.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aTrayPreferenceItem.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.d().getIndex() != aTrayPreferenceItem.c.d().getIndex()) return false;
        return true;
    }

    /**
     * Returns a proxy already in this realm as is, a cached source's earlier copy, or, with update
     * set and a row whose id matches, that row updated from object; anything else becomes a new
     * row.
     */
    public static TrayPreferenceItem b(Realm realm, a_2 columnInfo, TrayPreferenceItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                // Throws when the two realms' d fields differ, before the k() check, so such a
                // proxy is never returned unchanged.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps source objects to the proxies made for them in this call tree, so a
        // source seen twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrayPreferenceItem) cachedRealmObject;
        } else {
            TrayPreferenceItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(TrayPreferenceItem.class);
                // Looks up the row by id in column f; -1 means no row has that id, and the method
                // falls back to the create path even though update was requested.
                long rowIndex = table.a(columnInfo.f, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Wraps the found row in a new cc and caches it under object; the
                        // objectContext.a() in finally runs even if the constructor throws.
                        objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new cc();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // With a matching row the update overload writes object's values through builder.b()
            // and returns the proxy made above; otherwise the create overload builds a new row.
            return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Wraps an existing row in a new cc, taking column info from realm.l() for TrayPreferenceItem
     * and calling objectContext.a(...) before the constructor and objectContext.a() after it.
     */
    private static cc a(BaseRealm realm, Row row) {
        // Default values are not applied while wrapping an existing row
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(TrayPreferenceItem.class), false, Collections.emptyList());
        cc obj = new cc();
        objectContext.a();
        return obj;
    }

    /**
     * Creates a new row from newObject's values unless newObject is already in the cache, in which
     * case the earlier copy is returned and no row is added.
     */
    public static TrayPreferenceItem a(Realm realm, a_2 columnInfo, TrayPreferenceItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrayPreferenceItem) cachedRealmObject;
        } else {
            Table table = realm.b(TrayPreferenceItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

            // Add all non-"object reference" fields
            builder.b(columnInfo.f, newObject.realmGet$id());
            builder.b(columnInfo.g, newObject.realmGet$key());
            builder.b(columnInfo.h, newObject.realmGet$migratedKey());
            builder.b(columnInfo.i, newObject.realmGet$value());
            builder.b(columnInfo.j, newObject.realmGet$module());
            builder.a(columnInfo.k, newObject.realmGet$created_at());
            builder.a(columnInfo.l, newObject.realmGet$updated_at());

            // Create the underlying object and cache it
            cc realmObjectCopy = a(realm, builder.a());
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into realm without creating a proxy and returns its row index, recording it in
     * cache; a proxy already in this realm is not written at all, and its own index is returned
     * without being added to cache.
     */
    public static long a(Realm realm, TrayPreferenceItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(TrayPreferenceItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(TrayPreferenceItem.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, leaving rowIndex at -1, so in that case a new row is created
        // with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            // Every column is written on each call, with nullable strings set to null when the
            // getter returns null, so an update also clears values that object lacks.
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$migratedKey = object.realmGet$migratedKey();
        if (realmGet$migratedKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$migratedKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$module = object.realmGet$module();
        if (realmGet$module != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$module, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        java.util.Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored via getTime() as milliseconds since the epoch; a Date 1500 ms after
            // it is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the Long-cache insert: table, native pointer and column info are fetched once,
     * then each object from the iterator gets the same lookup-or-create and full column write.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TrayPreferenceItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(TrayPreferenceItem.class);
        long pkColumnIndex = columnInfo.f;
        TrayPreferenceItem object = null;
        while (objects.hasNext()) {
            object = (TrayPreferenceItem) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one written
            // by an earlier call sharing the cache, is written only once.
            if(!cache.containsKey(object)) {
                // A proxy already in this realm only has its row index recorded; unlike the
                // single-object form, it is added to the cache here.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$key = object.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$migratedKey = object.realmGet$migratedKey();
                if (realmGet$migratedKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$migratedKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$module = object.realmGet$module();
                if (realmGet$module != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$module, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                java.util.Date realmGet$created_at = object.realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                java.util.Date realmGet$updated_at = object.realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged TrayPreferenceItem, returning null for a null
     * object or when currentDepth exceeds maxDepth: with currentDepth 3 and maxDepth 2 the result
     * is null.
     */
    public static TrayPreferenceItem a(TrayPreferenceItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrayPreferenceItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrayPreferenceItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An entry made at the same or a shallower depth is returned as is; for example,
                // cached at depth 1 and met again at depth 2, the depth-1 copy is reused.
                return (TrayPreferenceItem) cachedObject.b;
            } else {
                // Met at a shallower depth than recorded, say 1 after 2, the same instance is
                // kept, its depth lowered to 1, and its fields copied again below.
                unmanagedObject = (TrayPreferenceItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Copy of all fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$migratedKey(realmObject.realmGet$migratedKey());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$module(realmObject.realmGet$module());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        return unmanagedObject;
    }

    /**
     * Used by b(...) when a row with the same id exists: it adds all seven of newObject's values,
     * id included, to an OsObjectBuilder, calls builder.b(), and returns realmObject, the proxy
     * wrapping that row.
     */
    static TrayPreferenceItem a(Realm realm, a_2 columnInfo, TrayPreferenceItem realmObject, TrayPreferenceItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(TrayPreferenceItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.b(columnInfo.g, newObject.realmGet$key());
        builder.b(columnInfo.h, newObject.realmGet$migratedKey());
        builder.b(columnInfo.i, newObject.realmGet$value());
        builder.b(columnInfo.j, newObject.realmGet$module());
        builder.a(columnInfo.k, newObject.realmGet$created_at());
        builder.a(columnInfo.l, newObject.realmGet$updated_at());

        builder.b();
        return realmObject;
    }
}
