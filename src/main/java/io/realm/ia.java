/*
 * Realm proxy for Barcode that maps nine fields (a string primary key id, three nullable strings,
 * an int, three nullable dates and a boolean) onto a native table row. Column indices are resolved
 * once into an a_2 instance, and c binds each proxy to the realm, row and column info held in the
 * shared object context, so that context has to be filled before an ia is constructed, as
 * newProxyInstance and copyOrUpdate do. Each getter and setter calls proxyState.c().d() before it
 * touches the row. The static methods bring plain objects in through OsObjectBuilder (copy,
 * copyOrUpdate, update), write them straight to the table by primary key (insertOrUpdate,
 * insertOrUpdateAll), or copy managed ones out (createDetachedCopy).
 */
package io.realm;

import com.zaldenex.zaldenex.models.Barcode;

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

/**
 * Realm proxy for {@code Barcode}.
 */
public class ia extends Barcode
        implements RealmObjectProxy, ja {

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

    /**
     * Both fields stay null until c runs, and every accessor below dereferences them.
     */
    private a_2 columnInfo;
    private ProxyState<Barcode> proxyState;

    /**
     * Holds the column index of each Barcode field, looked up by name in the schema, so the
     * accessors and static writers address columns by index rather than by name.
     */
    static final class a_2 extends ColumnInfo {
        long idColumnIndex;
        long companyIdColumnIndex;
        long productIdColumnIndex;
        long barcodeColumnIndex;
        long isLiveColumnIndex;
        long createdAtColumnIndex;
        long updatedAtColumnIndex;
        long deletedAtColumnIndex;
        long uploadedColumnIndex;
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // Nine matches the number of fields resolved below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Barcode");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.companyIdColumnIndex = a("company_id", "company_id", objectSchemaInfo);
            this.productIdColumnIndex = a("product_id", "product_id", objectSchemaInfo);
            this.barcodeColumnIndex = a("barcode", "barcode", objectSchemaInfo);
            this.isLiveColumnIndex = a("is_live", "is_live", objectSchemaInfo);
            this.createdAtColumnIndex = a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtColumnIndex = a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtColumnIndex = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedColumnIndex = a("uploaded", "uploaded", objectSchemaInfo);
            // Taken from the schema here and later passed as the second argument to each
            // OsObjectBuilder in this class.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index field, maxColumnIndex included; both arguments must be a_2 instances
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_x = (a_2) src;
            final a_2 dst_x = (a_2) dst;
            dst_x.idColumnIndex = src_x.idColumnIndex;
            dst_x.companyIdColumnIndex = src_x.companyIdColumnIndex;
            dst_x.productIdColumnIndex = src_x.productIdColumnIndex;
            dst_x.barcodeColumnIndex = src_x.barcodeColumnIndex;
            dst_x.isLiveColumnIndex = src_x.isLiveColumnIndex;
            dst_x.createdAtColumnIndex = src_x.createdAtColumnIndex;
            dst_x.updatedAtColumnIndex = src_x.updatedAtColumnIndex;
            dst_x.deletedAtColumnIndex = src_x.deletedAtColumnIndex;
            dst_x.uploadedColumnIndex = src_x.uploadedColumnIndex;
            dst_x.maxColumnIndex = src_x.maxColumnIndex;
        }
    }

    ia() {
        // proxyState must already be non-null here; since c is its only assignment, c has to have
        // run during the superclass constructor.
        proxyState.i();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        // A second call keeps the first binding instead of reading the context again.
        if (this.proxyState != null) {
            return;
        }

        // The context is read rather than passed in, so callers fill it before constructing the
        // proxy and call its a() afterwards, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast throws ClassCastException if the context holds column info for another model.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Barcode>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.idColumnIndex);
    }

    /**
     * Any call that takes the lower path throws, whatever the value, so id can only be given while
     * the row is created by copy or by insertOrUpdate.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object, and you can't change the primary key after the object is created.
        proxyState.c().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$company_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.companyIdColumnIndex);
    }

    /**
     * When proxyState.f() is true the value goes through the table with a trailing true argument,
     * and is dropped when proxyState.a() is false; otherwise it is written to the row, with null
     * going through setNull. The other setters follow the same pattern.
     */
    public void realmSet$company_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.companyIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.companyIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.companyIdColumnIndex);
        } else {
            proxyState.d().setString(columnInfo.companyIdColumnIndex, value);
        }
    }

    @Override
    public String realmGet$product_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.productIdColumnIndex);
    }

    public void realmSet$product_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.productIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.productIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.productIdColumnIndex);
        } else {
            proxyState.d().setString(columnInfo.productIdColumnIndex, value);
        }
    }

    @Override
    public String realmGet$barcode() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.barcodeColumnIndex);
    }

    public void realmSet$barcode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.barcodeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.barcodeColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.barcodeColumnIndex);
        } else {
            proxyState.d().setString(columnInfo.barcodeColumnIndex, value);
        }
    }

    @Override
    public int realmGet$is_live() {
        proxyState.c().d();
        // The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967297
        // would read back as 1; values written from the int setter stay in range.
        return (int) proxyState.d().getLong(columnInfo.isLiveColumnIndex);
    }

    public void realmSet$is_live(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Unlike the string and date setters there is no null branch, as the field is a
            // primitive int.
            row.getTable().b(columnInfo.isLiveColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setLong(columnInfo.isLiveColumnIndex, value);
    }

    @Override
    public java.util.Date realmGet$created_at() {
        proxyState.c().d();
        // A null date reads back as null instead of being passed to getDate.
        if (proxyState.d().isNull(columnInfo.createdAtColumnIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.createdAtColumnIndex);
    }

    public void realmSet$created_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.createdAtColumnIndex);
        } else {
            proxyState.d().setDate(columnInfo.createdAtColumnIndex, value);
        }
    }

    @Override
    public java.util.Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updatedAtColumnIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.updatedAtColumnIndex);
    }

    public void realmSet$updated_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updatedAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updatedAtColumnIndex);
        } else {
            proxyState.d().setDate(columnInfo.updatedAtColumnIndex, value);
        }
    }

    @Override
    public java.util.Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deletedAtColumnIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.deletedAtColumnIndex);
    }

    public void realmSet$deleted_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deletedAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deletedAtColumnIndex);
        } else {
            proxyState.d().setDate(columnInfo.deletedAtColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        // No null check is made; the schema below passes true as the last flag for this field and
        // for is_live only.
        return proxyState.d().getBoolean(columnInfo.uploadedColumnIndex);
    }

    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.uploadedColumnIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * id is the only field passed true for the first two flags; is_live and uploaded, the
     * primitive fields, are the only ones passed true for the last.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The 9 matches the nine fields added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Barcode", 9, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("company_id", RealmFieldType.STRING, false, false, false);
        builder.a("product_id", RealmFieldType.STRING, false, false, false);
        builder.a("barcode", RealmFieldType.STRING, false, false, false);
        builder.a("is_live", RealmFieldType.INTEGER, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Fills the object context with the row and the Barcode column info so the new proxy's c can
     * bind to them, then calls objectContext.a() once the proxy exists.
     */
    private static ia newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(Barcode.class), false, Collections.emptyList());
        ia proxy = new ia();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the managed object for {@code object}, updating the row with the same primary key when
     * {@code update} is set and such a row exists, and copying the object otherwise.
     */
    public static Barcode copyOrUpdate(Realm realm, a_2 columnInfo, Barcode object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed are checked first: one from a realm with a different d is
        // refused, and one whose realm has the same k() is returned unchanged with nothing copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null falls through and is treated like a plain object.
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps source objects to proxies already made in this pass, so an object seen
        // twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Barcode) cachedRealmObject;
        }
        ia realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(Barcode.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // A null primary key is matched against the first row whose id column is null.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this key, so the object is copied as a new row even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is reset in finally so it does not stay filled if constructing
                    // the proxy throws; the proxy is cached before update runs.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ia();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        Barcode result = realmObject;
        // Example: update true and a row with id "A" exists, so realmObject is bound to it and
        // update overwrites it; update true with no such row, or update false, sends the object to
        // copy for a new row.
        if (canUpdate) {
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Returns the cached proxy if newObject was already copied in this pass; otherwise it reads
     * all nine getters into one OsObjectBuilder, wraps the row from builder.a() in a new proxy and
     * caches it.
     */
    public static Barcode copy(Realm realm, a_2 columnInfo, Barcode newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Barcode) cachedRealmObject;
        }
        Table table = realm.b(Barcode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // id goes in with the other values, which is how a new row gets its primary key, since
        // realmSet$id on a bound proxy throws.
        builder.b(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.b(columnInfo.companyIdColumnIndex, newObject.realmGet$company_id());
        builder.b(columnInfo.productIdColumnIndex, newObject.realmGet$product_id());
        builder.b(columnInfo.barcodeColumnIndex, newObject.realmGet$barcode());
        // Primitive values are boxed to match the builder's object arguments.
        builder.a(columnInfo.isLiveColumnIndex, Integer.valueOf(newObject.realmGet$is_live()));
        builder.a(columnInfo.createdAtColumnIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtColumnIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumnIndex, newObject.realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumnIndex, Boolean.valueOf(newObject.realmGet$uploaded()));
        ia realmObject = newProxyInstance(realm, builder.a());
        // Caching after creation makes later references to the same source object reuse this row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object into its table, reusing the row with the same primary key when there is one,
     * and returns the row index.
     */
    public static long insertOrUpdate(Realm realm, Barcode object, Map<RealmModel, Long> cache) {
        // A proxy already in this realm, matched by k(), is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(Barcode.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Barcode.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // As in copyOrUpdate, a null key matches the first row with a null id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has the key, and it gets the key at creation; the
        // field writes below never touch id.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its fields are written, with the same index the method
        // returns.
        cache.put(object, rowIndex);
        String realmGet$company_id = object.realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, false);
        }
        String realmGet$product_id = object.realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColumnIndex, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColumnIndex, rowIndex, false);
        }
        String realmGet$barcode = object.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColumnIndex, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColumnIndex, rowIndex, false);
        }
        // is_live is written as a long from the int with no null path.
        Table.nativeSetLong(tableNativePtr, columnInfo.isLiveColumnIndex, rowIndex, object.realmGet$is_live(), false);
        java.util.Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as getTime() milliseconds since the epoch, so a Date one second
            // after the epoch goes in as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = object.realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumnIndex, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Does the same per-object work as insertOrUpdate, but fetches the table, native pointer and
     * column info once for the whole iterator and returns nothing; callers read row indices from
     * the cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Barcode.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Barcode.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        Barcode object = null;
        while (objects.hasNext()) {
            object = (Barcode) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed proxies of this realm are only recorded with their existing row index,
                // not rewritten.
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    cache.put(object, proxy.b().d().getIndex());
                    continue;
                }
            }
            // Fields are read through ja, so each element must implement it or the cast throws
            // ClassCastException.
            String primaryKeyValue = ((ja) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$company_id = ((ja) object).realmGet$company_id();
            if (realmGet$company_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, realmGet$company_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, false);
            }
            String realmGet$product_id = ((ja) object).realmGet$product_id();
            if (realmGet$product_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdColumnIndex, rowIndex, realmGet$product_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdColumnIndex, rowIndex, false);
            }
            String realmGet$barcode = ((ja) object).realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColumnIndex, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isLiveColumnIndex, rowIndex, ((ja) object).realmGet$is_live(), false);
            java.util.Date realmGet$created_at = ((ja) object).realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, false);
            }
            java.util.Date realmGet$updated_at = ((ja) object).realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, realmGet$updated_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, false);
            }
            java.util.Date realmGet$deleted_at = ((ja) object).realmGet$deleted_at();
            if (realmGet$deleted_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, realmGet$deleted_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumnIndex, rowIndex, ((ja) object).realmGet$uploaded(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps each object's copy with the
     * depth stored alongside it; a hit at that depth or deeper returns the earlier copy, while a
     * hit at a shallower depth lowers the stored depth and refills the fields. Example: first
     * copied at depth 2, met again at depth 1, so fields are copied again and 1 is stored; met at
     * depth 3, so the earlier copy is returned.
     */
    public static Barcode createDetachedCopy(Barcode realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Barcode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Barcode();
            // The entry is cached before the fields are filled, so any later lookup of this object
            // finds the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower.
            if (currentDepth >= cachedObject.a) {
                return (Barcode) cachedObject.b;
            }
            unmanagedObject = (Barcode) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The copy is a plain Barcode, so its setters run on the object itself, not on a proxy,
        // and id can be set.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$company_id(realmObject.realmGet$company_id());
        unmanagedObject.realmSet$product_id(realmObject.realmGet$product_id());
        unmanagedObject.realmSet$barcode(realmObject.realmGet$barcode());
        unmanagedObject.realmSet$is_live(realmObject.realmGet$is_live());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        return unmanagedObject;
    }

    /** Overwrites the existing row of {@code realmObject} with the values of {@code newObject}. */
    static Barcode update(Realm realm, a_2 columnInfo, Barcode realmObject, Barcode newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(Barcode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id of newObject goes in with the rest; copyOrUpdate found realmObject by this same
        // key.
        builder.b(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.b(columnInfo.companyIdColumnIndex, newObject.realmGet$company_id());
        builder.b(columnInfo.productIdColumnIndex, newObject.realmGet$product_id());
        builder.b(columnInfo.barcodeColumnIndex, newObject.realmGet$barcode());
        builder.a(columnInfo.isLiveColumnIndex, Integer.valueOf(newObject.realmGet$is_live()));
        builder.a(columnInfo.createdAtColumnIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtColumnIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumnIndex, newObject.realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumnIndex, Boolean.valueOf(newObject.realmGet$uploaded()));
        // Ends with builder.b() instead of the builder.a() used in copy, and returns the passed-in
        // realmObject rather than a new proxy.
        builder.b();
        return realmObject;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        // getClass is compared exactly, so only another ia can be equal.
        if ((o == null) || (ia.class != o.getClass())) return false;
        ia a_Barcode = (ia)o;

        // Equality is by location, not by field values: realm k(), table d() and row index must
        // all match, with null-safe comparisons of the two strings.
        String path = proxyState.c().k();
        String otherPath = a_Barcode.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = a_Barcode.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != a_Barcode.proxyState.d().getIndex()) return false;

        return true;
    }

    public int hashCode()
    {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Hashes the same three values equals compares with the 17 and 31 scheme; rowIndex ^
        // (rowIndex >>> 32) folds the long index into an int, so index 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public String toString()
    {
        // An invalid object prints this fixed text without reading any field.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("Barcode = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("company_id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$company_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("product_id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$product_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("barcode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$barcode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_live");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$is_live());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("created_at");
        stringBuilder.append(":");
        // Null dates are printed as the text "null".
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updated_at");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted_at");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uploaded");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

}
