/*
 * Rb is the Realm proxy for the VariantAttribute model. Each instance accessor reads or writes one
 * column of a stored row, using the column keys in b and the row and realm reached through c. c()
 * fills both fields from the thread-local BaseRealm.c context, so it must run before any accessor.
 * The static methods build the class schema once, copy unmanaged objects into a Realm through
 * OsObjectBuilder, write rows directly through the native Table setters, and make detached copies.
 * The Item backlink named variant_attributes is exposed as a cached RealmResults rather than as a
 * stored column.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.VariantAttribute;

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

public class Rb extends VariantAttribute
    implements RealmObjectProxy, Sb {

    static final class a_2 extends ColumnInfo {

        /**
         * f through k hold the column keys for id, index, name, value, created_at and updated_at,
         * in that order, as the constructor looks them up by name.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        /**
         * e is taken from objectSchemaInfo.a(); the copy method passes it to OsObjectBuilder
         * together with the table.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 equals the number of named columns looked up below; the variant link is
            // registered separately and gets no key field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VariantAttribute");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("index", "index", objectSchemaInfo);
            this.h = a("name", "name", objectSchemaInfo);
            this.i = a("value", "value", objectSchemaInfo);
            this.j = a("created_at", "created_at", objectSchemaInfo);
            this.k = a("updated_at", "updated_at", objectSchemaInfo);
            // Registers "variant" as pointing at the variant_attributes field of Item; none of f
            // through k or e is assigned here.
            a(schemaInfo, "variant", "Item", "variant_attributes");
            this.e = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final Rb.a_2 srcInfo = (Rb.a_2) src;
            final Rb.a_2 dstInfo = (Rb.a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Column keys for this proxy; stays null until c() or a(a_2) sets it, and every accessor
     * dereferences it.
     */
    private Rb.a_2 b;
    private ProxyState<VariantAttribute> c;
    /**
     * Caches the result of realmGet$variant so later calls return the same RealmResults instance.
     */
    private RealmResults<Item> d;

    /**
     * b() returns c, so c must already be set when this body runs, otherwise the i() call throws
     * NullPointerException.
     */
    Rb() {
        b().i();
    }

    @Override
    public void c() {
        if (c != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        a((Rb.a_2) context.c());
        a(new ProxyState(this));
        b().a(context.e());
        b().b(context.f());
        b().a(context.b());
        b().a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls d() on the realm held by c before reading the column at key b.f from
        // the row.
        c.c().d();
        return c.d().getString(b.f);
    }

    public void realmSet$id(String value) {
        // Setters take one of two paths. When c.f() is true, the value is written through the
        // row's table using the row index and a trailing true, and nothing is written if c.a() is
        // false. Otherwise the value is written through the row itself, and null becomes setNull.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.f, row.getIndex(), true);
            } else {
                row.getTable().a(b.f, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.f);
        } else {
            c.d().setString(b.f, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        c.c().d();
        // The column is read as a long and cast to int, so a stored value outside the int range is
        // truncated.
        return (int) c.d().getLong(b.g);
    }

    public void realmSet$index(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // index is an int, so unlike the string and date setters there is no null branch.
            row.getTable().b(b.g, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setLong(b.g, (long) value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$name() {
        c.c().d();
        return c.d().getString(b.h);
    }

    public void realmSet$name(java.lang.String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.h, row.getIndex(), true);
            } else {
                row.getTable().a(b.h, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.h);
        } else {
            c.d().setString(b.h, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$value() {
        c.c().d();
        return c.d().getString(b.i);
    }

    public void realmSet$value(java.lang.String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.i, row.getIndex(), true);
            } else {
                row.getTable().a(b.i, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.i);
        } else {
            c.d().setString(b.i, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        c.c().d();
        // Checks for null first so an empty date column returns null instead of being passed to
        // getDate.
        if (c.d().isNull(b.j)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.j);
    }

    public void realmSet$created_at(Date value) {
        if (c.f()) {
            // default value of the field is used.
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.j, row.getIndex(), true);
            } else {
                row.getTable().a(b.j, row.getIndex(), (java.util.Date) value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.j);
        } else {
            c.d().setDate(b.j, (java.util.Date) value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        c.c().d();
        if (c.d().isNull(b.k)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.k);
    }

    public void realmSet$updated_at(Date value) {
        if (c.f()) {
            // default value of the field is used.
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.k, row.getIndex(), true);
            } else {
                row.getTable().a(b.k, row.getIndex(), (java.util.Date) value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.k);
        } else {
            c.d().setDate(b.k, (java.util.Date) value);
        }
    }

    /**
     * Only the first call builds the RealmResults, which holds the Item objects linked through
     * variant_attributes to this row. Later calls reuse d, but the realm and row attachment checks
     * run every time.
     */
    public RealmResults<com.zaldenex.zaldenex.models.Item> realmGet$variant() {
        final BaseRealm realm = c.c();
        realm.d();
        c.d().checkIfAttached();
        // use the cached value if available
        if (d == null) {
            d = RealmResults.a(realm, c.d(), com.zaldenex.zaldenex.models.Item.class, "variant_attributes");
        }
        return d;
    }

    /**
     * Built once when the class is initialized, and shared by every caller of a().
     */
    private static final OsObjectSchemaInfo a = d();

    public static OsObjectSchemaInfo a() {
        return a;
    }

    public static Rb.a_2 a(OsSchemaInfo schemaInfo) {
        return new Rb.a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo d() {
        // The 6 and 1 match the six builder.a calls that take a field type and the one call that
        // takes a class and a field name below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VariantAttribute", 6, 1);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("variant", "Item", "variant_attributes");
        return builder.a();
    }

    // Creates a managed proxy bound to the given row.
    private static Rb a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The context is filled with this realm, the row and the VariantAttribute column info
        // before new Rb() runs, so c() can read them. objectContext.a() is called only after the
        // proxy exists.
        objectContext.a(realm, row, realm.l().a(com.zaldenex.zaldenex.models.VariantAttribute.class), false, Collections.emptyList());
        Rb proxy = new Rb();
        objectContext.a();
        return proxy;
    }

    @SuppressWarnings("cast")
    public static com.zaldenex.zaldenex.models.VariantAttribute b(Realm realm, Rb.a_2 columnInfo, com.zaldenex.zaldenex.models.VariantAttribute object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.b().c();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (com.zaldenex.zaldenex.models.VariantAttribute) cachedProxy;
        }

        return a(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static com.zaldenex.zaldenex.models.VariantAttribute a(Realm realm, Rb.a_2 columnInfo, com.zaldenex.zaldenex.models.VariantAttribute newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (com.zaldenex.zaldenex.models.VariantAttribute) cachedProxy;
        }

        Table table = realm.b(com.zaldenex.zaldenex.models.VariantAttribute.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        // realmGet$index returns a primitive int, so it is boxed before being passed to the
        // builder.
        builder.a(columnInfo.g, Integer.valueOf(newObject.realmGet$index()));
        builder.b(columnInfo.h, newObject.realmGet$name());
        builder.b(columnInfo.i, newObject.realmGet$value());
        builder.a(columnInfo.j, newObject.realmGet$created_at());
        builder.a(columnInfo.k, newObject.realmGet$updated_at());

        Rb realmObjectCopy = a(realm, builder.a());
        // Caching the proxy under the source object means a later copy of the same object in this
        // pass returns this proxy instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native setters and returns the row key. If object is
     * already managed by a realm with the same path, it returns that row's index and writes
     * nothing.
     */
    public static long a(Realm realm, com.zaldenex.zaldenex.models.VariantAttribute object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(com.zaldenex.zaldenex.models.VariantAttribute.class);
        long tableNativePtr = table.getNativePtr();
        Rb.a_2 columnInfo = (Rb.a_2) realm.l().a(com.zaldenex.zaldenex.models.VariantAttribute.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the mapping exists even if a later
        // setter throws.
        cache.put(object, objKey);
        java.lang.String realmGet$id = ((Sb) object).realmGet$id();
        if (realmGet$id != null) {
            // Each nullable string or date is written as null when the getter returns null, and as
            // a value otherwise.
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, ((Sb) object).realmGet$index(), false);
        java.lang.String realmGet$name = ((Sb) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        java.lang.String realmGet$value = ((Sb) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Date realmGet$created_at = ((Sb) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, a Date of 1000
            // ms after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, objKey, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Date realmGet$updated_at = ((Sb) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }

        return objKey;
    }

    /**
     * Batch form of the insert above. Each object is handled at most once per cache, and the
     * column info and table pointer are looked up a single time for the whole iterator.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.zaldenex.zaldenex.models.VariantAttribute.class);
        long tableNativePtr = table.getNativePtr();
        Rb.a_2 columnInfo = (Rb.a_2) realm.l().a(com.zaldenex.zaldenex.models.VariantAttribute.class);
        com.zaldenex.zaldenex.models.VariantAttribute object = null;
        while (objects.hasNext()) {
            object = (com.zaldenex.zaldenex.models.VariantAttribute) objects.next();
            // Objects already present in cache are skipped, so an object that appears twice in the
            // iterator gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    // A managed object from a realm with the same path is recorded with its
                    // existing row index and gets no new row.
                    cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.lang.String realmGet$id = ((Sb) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, ((Sb) object).realmGet$index(), false);
                java.lang.String realmGet$name = ((Sb) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
                java.lang.String realmGet$value = ((Sb) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                }
                Date realmGet$created_at = ((Sb) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, objKey, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                }
                Date realmGet$updated_at = ((Sb) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                }

            }
        }
    }

    /**
     * Builds an unmanaged VariantAttribute from realmObject. It returns null when realmObject is
     * null or when currentDepth exceeds maxDepth; for example, currentDepth 2 with maxDepth 1
     * gives null.
     */
    public static com.zaldenex.zaldenex.models.VariantAttribute a(com.zaldenex.zaldenex.models.VariantAttribute realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zaldenex.zaldenex.models.VariantAttribute unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zaldenex.zaldenex.models.VariantAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object cached at depth 1 and met again at depth 3 returns the
                // cached copy. If it was cached at depth 3 and is met at depth 1, the same
                // instance is refilled and its depth becomes 1.
                return (com.zaldenex.zaldenex.models.VariantAttribute) cachedObject.b;
            }
            unmanagedObject = (com.zaldenex.zaldenex.models.VariantAttribute) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Only the six stored fields are copied; the variant backlink is not set on the detached
        // object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());

        return unmanagedObject;
    }

    /**
     * Used by c() to install the ProxyState that b() and every accessor rely on.
     */
    public void a(ProxyState proxyState) {
        this.c = proxyState;
    }

    public void a(Rb.a_2 columnInfo) {
        this.b = columnInfo;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike. Nulls contribute 0, and the index is folded with
        // (rowIndex ^ (rowIndex >>> 32)); for example, an index of 5 contributes 5.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact Rb class, so a subclass instance is never equal to an Rb.
        if (Rb.class != o.getClass()) return false;

        Rb aVariantAttribute = (Rb)o;

        String path = c.c().k();
        String otherPath = aVariantAttribute.c.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aVariantAttribute.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.d().getIndex() != aVariantAttribute.c.d().getIndex()) return false;

        return true;
    }

}
