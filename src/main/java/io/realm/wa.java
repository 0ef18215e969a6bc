/*
 * Maps the Favourite model onto a Realm table of ten columns, so that a Favourite instance reads
 * and writes its fields directly in a table row. The nested a_2 resolves each field's column index
 * from the runtime schema. c() loads that a_2 and a ProxyState from the thread-local BaseRealm.c
 * context, and every getter and setter then works through those two fields. copyOrUpdate, copy and
 * update write a Favourite that is not yet in this realm through OsObjectBuilder, while both
 * insertOrUpdate overloads write straight to the native table; createDetachedCopy copies a row
 * back into a plain Favourite. equals and hashCode identify an object by its realm, table and row,
 * not by its field values.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Favourite;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Favourite so it can be handed out wherever a Favourite is expected, overriding each
 * field accessor to go to the bound row instead of a Java field; the casts to xa elsewhere depend
 * on it implementing xa.
 */
public class wa extends com.zaldenex.zaldenex.models.Favourite implements
        RealmObjectProxy, xa {

    /**
     * Caches the column index of each Favourite field as resolved from the live schema, so
     * accessors never look up a column by name; the super(10) call matches the ten fields mapped
     * below.
     */
    static final class a_2 extends ColumnInfo {

        long idColumn;
        long siteIdColumn;
        long favouriteCategoryIdColumn;
        long productIdColumn;
        long orderColumn;
        long isLiveColumn;
        long createdAtColumn;
        long updatedAtColumn;
        long deletedAtColumn;
        long uploadedColumn;
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(10);
            // Every column below is resolved against this one object schema; a field added to the
            // model needs its own line here and in the copy method below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Favourite");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.siteIdColumn = a("site_id", "site_id", objectSchemaInfo);
            this.favouriteCategoryIdColumn = a("favourite_category_id", "favourite_category_id", objectSchemaInfo);
            this.productIdColumn = a("product_id", "product_id", objectSchemaInfo);
            this.orderColumn = a("order", "order", objectSchemaInfo);
            this.isLiveColumn = a("is_live", "is_live", objectSchemaInfo);
            this.createdAtColumn = a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtColumn = a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtColumn = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedColumn = a("uploaded", "uploaded", objectSchemaInfo);
            // copy and update pass this value to OsObjectBuilder as the column bound, so it must
            // come from the same schema as the indexes above.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idColumn = src.idColumn;
            dst.siteIdColumn = src.siteIdColumn;
            dst.favouriteCategoryIdColumn = src.favouriteCategoryIdColumn;
            dst.productIdColumn = src.productIdColumn;
            dst.orderColumn = src.orderColumn;
            dst.isLiveColumn = src.isLiveColumn;
            dst.createdAtColumn = src.createdAtColumn;
            dst.updatedAtColumn = src.updatedAtColumn;
            dst.deletedAtColumn = src.deletedAtColumn;
            dst.uploadedColumn = src.uploadedColumn;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs; accessors dereference them without a check.
     */
    private a_2 columnInfo;
    private ProxyState<Favourite> proxyState;

    wa() {
        proxyState.i();
    }

    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context must hold an a_2 here, otherwise the cast throws ClassCastException.
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$site_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.siteIdColumn);
    }

    @Override
    public void realmSet$site_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.siteIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.siteIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.siteIdColumn);
            return;
        }
        proxyState.d().setString(columnInfo.siteIdColumn, value);
    }

    @Override
    public String realmGet$favourite_category_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.favouriteCategoryIdColumn);
    }

    @Override
    public void realmSet$favourite_category_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.favouriteCategoryIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.favouriteCategoryIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.favouriteCategoryIdColumn);
            return;
        }
        proxyState.d().setString(columnInfo.favouriteCategoryIdColumn, value);
    }

    @Override
    public String realmGet$product_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.productIdColumn);
    }

    @Override
    public void realmSet$product_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.productIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.productIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.productIdColumn);
            return;
        }
        proxyState.d().setString(columnInfo.productIdColumn, value);
    }

    @Override
    public int realmGet$order() {
        proxyState.c().d();
        // The column holds a long, and the (int) cast keeps only its low 32 bits; for example, a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.d().getLong(columnInfo.orderColumn);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.orderColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.orderColumn, (long) value);
    }

    @Override
    public int realmGet$is_live() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.isLiveColumn);
    }

    @Override
    public void realmSet$is_live(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.isLiveColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.isLiveColumn, (long) value);
    }

    @Override
    public Date realmGet$created_at() {
        proxyState.c().d();
        // The null check comes first, so an empty date cell returns null instead of being read
        // with getDate.
        if (proxyState.d().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtColumn, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.createdAtColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.createdAtColumn);
            return;
        }
        proxyState.d().setDate(columnInfo.createdAtColumn, value);
    }

    @Override
    public Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updatedAtColumn)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.updatedAtColumn);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtColumn, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.updatedAtColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.d().setDate(columnInfo.updatedAtColumn, value);
    }

    @Override
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deletedAtColumn)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.deletedAtColumn);
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtColumn, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.deletedAtColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deletedAtColumn);
            return;
        }
        proxyState.d().setDate(columnInfo.deletedAtColumn, value);
    }

    @Override
    public boolean realmGet$uploaded() {
        // No null check is made, in line with the schema below, which gives this boolean column
        // true as its last flag, as it does for the int columns.
        proxyState.c().d();
        return proxyState.d().getBoolean(columnInfo.uploadedColumn);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.uploadedColumn, value);
    }

    /**
     * Declares the ten columns in the order a_2 resolves them. Only id gets true for the first two
     * flags. The last flag is false for the string and date columns, whose setters here accept
     * null, and true for the int and boolean columns, which are never set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Favourite", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("favourite_category_id", RealmFieldType.STRING, false, false, false);
        builder.a("product_id", RealmFieldType.STRING, false, false, false);
        builder.a("order", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_live", RealmFieldType.INTEGER, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new a_2 on each call, reading column indexes from the given schema at that moment.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new wa: it loads the realm, the row and the column info
     * registered for Favourite into the thread-local context, constructs the proxy while that
     * context is set, since c() reads from it, and then calls a() on the context.
     */
    private static wa newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(Favourite.class), false, Collections.emptyList());
        wa proxyObject = new wa();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the managed Favourite for object. An object already in a realm on another thread is
     * rejected, one whose realm reports the same k() is returned unchanged, and one already in
     * cache returns its cached proxy. With update set, a row whose id matches is rebound and
     * overwritten by update; otherwise copy inserts a new row. For example, with update true and
     * id "f1" already stored, the lookup finds that row and no new row is created.
     */
    public static Favourite copyOrUpdate(Realm realm, a_2 columnInfo, Favourite object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Realms whose d values differ cause this rejection, as the message states; the
            // comparison runs before the k() check, so even an identical k() cannot bypass it.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps each source object to its proxy within one operation, so an object
        // reached twice produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Favourite) cachedRealmObject;
        }
        wa realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key; only update when one is found
            Table table = realm.b(Favourite.class);
            long primaryKeyColumnIndex = columnInfo.idColumn;
            String primaryKeyValue = ((xa) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null id is looked up with d(...) on the table and a non-null id with a(...);
                // both give -1 when no row matches.
                rowIndex = table.d(primaryKeyColumnIndex);
            } else {
                rowIndex = table.a(primaryKeyColumnIndex, primaryKeyValue);
            }
            // With no matching row the code falls back to copy, which still receives the caller's
            // original update flag.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The finally block runs a() on the context whether or not construction succeeds,
                // the same bracketing that newProxyInstance uses around its own construction.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new wa();
                    // The cache entry is added before update runs, so any later lookup of the same
                    // source object during this operation reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        Favourite result = realmObject;
        if (canUpdate) {
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Inserts a new row holding all ten fields of newObject. The builder collects each value by
     * column index, with b for strings and a for the other types, then builder.a() produces the
     * row and newProxyInstance wraps it. A newObject already in cache returns its existing proxy,
     * so no second row is made.
     */
    public static Favourite copy(Realm realm, a_2 columnInfo, Favourite newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Favourite) cachedRealmObject;
        }
        Table table = realm.b(Favourite.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.idColumn, ((xa) newObject).realmGet$id());
        builder.b(columnInfo.siteIdColumn, ((xa) newObject).realmGet$site_id());
        builder.b(columnInfo.favouriteCategoryIdColumn, ((xa) newObject).realmGet$favourite_category_id());
        builder.b(columnInfo.productIdColumn, ((xa) newObject).realmGet$product_id());
        builder.a(columnInfo.orderColumn, ((xa) newObject).realmGet$order());
        builder.a(columnInfo.isLiveColumn, ((xa) newObject).realmGet$is_live());
        builder.a(columnInfo.createdAtColumn, ((xa) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtColumn, ((xa) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumn, ((xa) newObject).realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumn, ((xa) newObject).realmGet$uploaded());
        wa managedCopy = newProxyInstance(realm, builder.a());
        // Caching the new proxy under the source object lets later references to the same object
        // in this operation resolve to this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object straight into the native table without creating a proxy and returns its row
     * index. An object whose realm reports the same k() as realm is not rewritten; its current
     * index is returned. Otherwise the row is found by id, with a null id matched by
     * nativeFindFirstNull, and is created with that key when the search gives -1; every other
     * column is then overwritten. For example, id "f1" absent from the table: the search returns
     * -1, a row is created, then the nine remaining fields are written to it.
     */
    public static long insertOrUpdate(Realm realm, Favourite object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).b().c() != null
                && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(Favourite.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Favourite.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        java.lang.String primaryKeyValue = ((xa) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The index is cached as soon as the row is known, before the field writes.
        cache.put(object, rowIndex);
        // Each string column gets either the value or an explicit null, so a null in the object
        // clears an older value in an existing row instead of leaving it in place.
        java.lang.String realmGet$site_id = ((xa) object).realmGet$site_id();
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdColumn, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColumn, rowIndex, false);
        }
        java.lang.String realmGet$favourite_category_id = ((xa) object).realmGet$favourite_category_id();
        if (realmGet$favourite_category_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favouriteCategoryIdColumn, rowIndex, realmGet$favourite_category_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favouriteCategoryIdColumn, rowIndex, false);
        }
        java.lang.String realmGet$product_id = ((xa) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColumn, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColumn, rowIndex, false);
        }
        // order and is_live are written as longs with no null case, matching their non-null schema
        // flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColumn, rowIndex, ((xa) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isLiveColumn, rowIndex, ((xa) object).realmGet$is_live(), false);
        java.util.Date realmGet$created_at = ((xa) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Date.getTime() supplies milliseconds since the epoch, which is what the timestamp
            // column stores.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = ((xa) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = ((xa) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, false);
        }
        // uploaded is always written, so a reused row never keeps an old value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumn, rowIndex, ((xa) object).realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, native pointer and column info are resolved once for
     * all objects, and each object then takes the same path as the single form. Objects already in
     * cache are skipped, so a duplicate in the iterator is written only once. Every element must
     * be a Favourite, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Favourite.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Favourite.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        Favourite object;
        while (objects.hasNext()) {
            object = (Favourite) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).b().c() != null
                        && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                    // An object already in this realm only records its current row index, and the
                    // loop moves on without writing anything.
                    cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                java.lang.String primaryKeyValue = ((xa) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Creating the row with its primary key when the search gives -1 makes this an
                // upsert: an existing id is overwritten and a new id is added.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.lang.String realmGet$site_id = ((xa) object).realmGet$site_id();
                if (realmGet$site_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIdColumn, rowIndex, realmGet$site_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColumn, rowIndex, false);
                }
                java.lang.String realmGet$favourite_category_id = ((xa) object).realmGet$favourite_category_id();
                if (realmGet$favourite_category_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favouriteCategoryIdColumn, rowIndex, realmGet$favourite_category_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favouriteCategoryIdColumn, rowIndex, false);
                }
                java.lang.String realmGet$product_id = ((xa) object).realmGet$product_id();
                if (realmGet$product_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColumn, rowIndex, realmGet$product_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColumn, rowIndex, ((xa) object).realmGet$order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isLiveColumn, rowIndex, ((xa) object).realmGet$is_live(), false);
                java.util.Date realmGet$created_at = ((xa) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
                }
                java.util.Date realmGet$updated_at = ((xa) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
                }
                java.util.Date realmGet$deleted_at = ((xa) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumn, rowIndex, ((xa) object).realmGet$uploaded(), false);
            }
        }
    }

    /**
     * Builds a plain Favourite holding the values of realmObject, returning null for a null input
     * or once currentDepth exceeds maxDepth. The cache records each source together with the depth
     * at which it was copied, so an object reached by several routes yields one copy.
     */
    public static Favourite createDetachedCopy(Favourite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Favourite unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Favourite();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Favourite) cachedObject.b;
            }
            unmanagedObject = (Favourite) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((xa) unmanagedObject).realmSet$id(((xa) realmObject).realmGet$id());
        ((xa) unmanagedObject).realmSet$site_id(((xa) realmObject).realmGet$site_id());
        ((xa) unmanagedObject).realmSet$favourite_category_id(((xa) realmObject).realmGet$favourite_category_id());
        ((xa) unmanagedObject).realmSet$product_id(((xa) realmObject).realmGet$product_id());
        ((xa) unmanagedObject).realmSet$order(((xa) realmObject).realmGet$order());
        ((xa) unmanagedObject).realmSet$is_live(((xa) realmObject).realmGet$is_live());
        ((xa) unmanagedObject).realmSet$created_at(((xa) realmObject).realmGet$created_at());
        ((xa) unmanagedObject).realmSet$updated_at(((xa) realmObject).realmGet$updated_at());
        ((xa) unmanagedObject).realmSet$deleted_at(((xa) realmObject).realmGet$deleted_at());
        ((xa) unmanagedObject).realmSet$uploaded(((xa) realmObject).realmGet$uploaded());
        return unmanagedObject;
    }

    /**
     * Rewrites all ten columns from newObject's values, id included, and applies them with
     * builder.b(); the return value is the realmObject passed in, not a new proxy. No row index is
     * passed to the builder; it receives only the table and the column values.
     */
    static Favourite update(Realm realm, a_2 columnInfo, Favourite realmObject, Favourite newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(Favourite.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.idColumn, ((xa) newObject).realmGet$id());
        builder.b(columnInfo.siteIdColumn, ((xa) newObject).realmGet$site_id());
        builder.b(columnInfo.favouriteCategoryIdColumn, ((xa) newObject).realmGet$favourite_category_id());
        builder.b(columnInfo.productIdColumn, ((xa) newObject).realmGet$product_id());
        builder.a(columnInfo.orderColumn, ((xa) newObject).realmGet$order());
        builder.a(columnInfo.isLiveColumn, ((xa) newObject).realmGet$is_live());
        builder.a(columnInfo.createdAtColumn, ((xa) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtColumn, ((xa) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumn, ((xa) newObject).realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumn, ((xa) newObject).realmGet$uploaded());
        builder.b();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Favourite = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favourite_category_id:");
        stringBuilder.append(realmGet$favourite_category_id() != null ? realmGet$favourite_category_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_id:");
        stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_live:");
        stringBuilder.append(realmGet$is_live());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_at:");
        stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Standard 17/31 fold; a null string contributes 0, so a missing name still yields a
        // stable hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high and low halves folds the 64-bit index into an int; for example, an index
        // of 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || wa.class != o.getClass()) return false;
        wa aFavourite = (wa)o;

        String path = proxyState.c().k();
        String otherPath = aFavourite.proxyState.c().k();
        // Null-safe comparison: two null values count as equal, while a null against a non-null
        // value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aFavourite.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aFavourite.proxyState.d().getIndex()) return false;

        return true;
    }
}
