/*
 * Maps a FavouriteCategory model onto a ten-column table row. The instance getters and setters
 * read and write that row through proxyState and the column indices in columnInfo, and both stay
 * null until realm$injectObjectContext fills them from the object context returned by
 * BaseRealm.c.get(). The static methods move data into the table. copyOrUpdate returns an object
 * already owned by the same realm, updates the row whose id matches, or falls back to copy, which
 * builds a new row with OsObjectBuilder and wraps it through newProxyInstance. insert and
 * insertList write fields straight through native Table calls and hand back row indices instead of
 * proxies, while createDetachedCopy goes the other way and fills a plain FavouriteCategory from a
 * managed one. The same ten fields recur in FavouriteCategoryColumnInfo, the expected schema,
 * copy, update, insert, insertList, createDetachedCopy and toString, so a column change must be
 * made in all of them.
 */
package io.realm;

import com.zaldenex.zaldenex.models.FavouriteCategory;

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

@SuppressWarnings("all")
public class ua extends FavouriteCategory
    implements RealmObjectProxy, va {

    /**
     * Holds the column index of each of the ten fields, each looked up by name in the
     * "FavouriteCategory" object schema. Every getter, setter and static write method addresses a
     * column only through these indices, never by name.
     */
    static final class FavouriteCategoryColumnInfo extends ColumnInfo {
        long idIndex;
        long siteIdIndex;
        long productCategoryIdIndex;
        long orderIndex;
        long isLiveIndex;
        long descriptionIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long deletedAtIndex;
        long uploadedIndex;
        /**
         * Read from the object schema rather than counted here; copy and update pass it to
         * OsObjectBuilder when they create one.
         */
        long maxColumnIndex;

        FavouriteCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The ten here matches the ten index lookups below and the ten columns declared in
            // createExpectedSchemaInfo, so adding a field means changing all three places
            // together.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FavouriteCategory");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.siteIdIndex = a("site_id", "site_id", objectSchemaInfo);
            this.productCategoryIdIndex = a("product_category_id", "product_category_id", objectSchemaInfo);
            this.orderIndex = a("order", "order", objectSchemaInfo);
            this.isLiveIndex = a("is_live", "is_live", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtIndex = a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtIndex = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedIndex = a("uploaded", "uploaded", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavouriteCategoryColumnInfo src = (FavouriteCategoryColumnInfo) rawSrc;
            final FavouriteCategoryColumnInfo dst = (FavouriteCategoryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.siteIdIndex = src.siteIdIndex;
            dst.productCategoryIdIndex = src.productCategoryIdIndex;
            dst.orderIndex = src.orderIndex;
            dst.isLiveIndex = src.isLiveIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.deletedAtIndex = src.deletedAtIndex;
            dst.uploadedIndex = src.uploadedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Both fields are null after construction and are set once, by realm$injectObjectContext. Any
     * getter, setter, equals or hashCode call made before that dereferences null.
     */
    private FavouriteCategoryColumnInfo columnInfo;
    private ProxyState<FavouriteCategory> proxyState;

    ua() {
        proxyState.i();
    }

    public static FavouriteCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavouriteCategoryColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed FavouriteCategory for object. An object already owned by a realm with the
     * same k() value comes back unchanged, and one met earlier through cache comes back as its
     * cached proxy. With update true and a row whose id matches, that row is overwritten through
     * update; in every other case copy inserts a new row. Example: update true and an id with no
     * row sets canUpdate to false, so the call falls through to copy.
     */
    public static FavouriteCategory copyOrUpdate(Realm realm, FavouriteCategoryColumnInfo columnInfo, FavouriteCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().c();
                // A proxy whose BaseRealm has a different d value is rejected with an exception
                // rather than copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the k() values match, the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // cache maps each source object to the proxy already produced for it, so a source met
        // twice yields one managed object rather than two rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FavouriteCategory) cachedRealmObject;
        }

        FavouriteCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(FavouriteCategory.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((va) object).realmGet$id();
            long rowIndex;
            // A null id uses a different lookup from a string id. Either lookup gives
            // Table.NO_MATCH when no row holds that key, and that result turns the update into a
            // copy.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with this realm, the matching row and columnInfo
                    // before the proxy is constructed, so the new ua takes its state from that
                    // context in realm$injectObjectContext. The finally clears the context even if
                    // construction throws.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ua();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Built once when the class loads; every getExpectedSchemaInfo call returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares the ten columns in the same order as FavouriteCategoryColumnInfo. The first two
        // flags are true only for id, the key that copyOrUpdate and insert search on. The last
        // flag is true only for order, is_live and uploaded, which are read as int or boolean and
        // are the only setters with no null branch.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FavouriteCategory", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("product_category_id", RealmFieldType.STRING, false, false, false);
        builder.a("order", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_live", RealmFieldType.INTEGER, false, false, true);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        this.columnInfo = (FavouriteCategoryColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<FavouriteCategory>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ua.class != o.getClass()) return false;

        ua aFavouriteCategory = (ua)o;

        String path = proxyState.c().k();
        String otherPath = aFavouriteCategory.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Either side's table name may be null; two null names count as a match.
        String tableName = proxyState.d().getTable().d();
        String otherTableName = aFavouriteCategory.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aFavouriteCategory.proxyState.d().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls proxyState.c().d() before it reads the column by its index. Date columns
     * are tested with isNull first and return null rather than reading a timestamp from an empty
     * cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.createdAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deletedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.deletedAtIndex);
    }

    /**
     * String columns come straight from getString with no separate isNull test, unlike the date
     * getters.
     */
    @Override
    public String realmGet$description() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.descriptionIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * The stored long is narrowed to int, so a value outside int range written by other code would
     * wrap: 2147483648 reads back as -2147483648. Values set through realmSet$is_live are ints and
     * always read back unchanged.
     */
    @Override
    public int realmGet$is_live() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.isLiveIndex);
    }

    /**
     * Narrowed from long to int in the same way as realmGet$is_live.
     */
    @Override
    public int realmGet$order() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.orderIndex);
    }

    @Override
    public String realmGet$product_category_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.productCategoryIdIndex);
    }

    @Override
    public String realmGet$site_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.siteIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.uploadedIndex);
    }

    /**
     * Every value setter has two paths, chosen by proxyState.f(). When f() is true, the write goes
     * through the row's Table using the row index and a trailing true, and it is skipped entirely
     * when proxyState.a() is false. Otherwise proxyState.c().d() runs first and the row is written
     * directly. A null Date becomes a null cell rather than a timestamp.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.d().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.deletedAtIndex);
            } else {
                proxyState.d().setDate(columnInfo.deletedAtIndex, value);
            }
        }
    }

    /**
     * The null branch lets description be cleared. This matches the schema, where only the three
     * int and boolean columns have their last flag set.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.d().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * The primary key is never changed through this setter. When proxyState.f() is true the call
     * returns without writing, and otherwise it throws RealmException after proxyState.c().d().
     * copy and update set id through OsObjectBuilder instead.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The int is widened to long for storage, so no value written here is lost on the way back
     * through realmGet$is_live.
     */
    @Override
    public void realmSet$is_live(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().b(columnInfo.isLiveIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setLong(columnInfo.isLiveIndex, value);
        }
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().b(columnInfo.orderIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setLong(columnInfo.orderIndex, value);
        }
    }

    @Override
    public void realmSet$product_category_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.productCategoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.productCategoryIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.productCategoryIdIndex);
            } else {
                proxyState.d().setString(columnInfo.productCategoryIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$site_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.siteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.siteIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.siteIdIndex);
            } else {
                proxyState.d().setString(columnInfo.siteIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.updatedAtIndex);
            } else {
                proxyState.d().setDate(columnInfo.updatedAtIndex, value);
            }
        }
    }

    /**
     * There is no null branch, because the parameter is a primitive boolean.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
        }
    }


    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter runs. Otherwise
     * each nullable getter is called twice, once for the null test and once for the value, and a
     * null prints as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "FavouriteCategory = proxy[" +
                "{id:" + (realmGet$id() != null ? realmGet$id() : "null") + "}," +
                "{site_id:" + (realmGet$site_id() != null ? realmGet$site_id() : "null") + "}," +
                "{product_category_id:" + (realmGet$product_category_id() != null ? realmGet$product_category_id() : "null") + "}," +
                "{order:" + realmGet$order() + "}," +
                "{is_live:" + realmGet$is_live() + "}," +
                "{description:" + (realmGet$description() != null ? realmGet$description() : "null") + "}," +
                "{created_at:" + (realmGet$created_at() != null ? realmGet$created_at() : "null") + "}," +
                "{updated_at:" + (realmGet$updated_at() != null ? realmGet$updated_at() : "null") + "}," +
                "{deleted_at:" + (realmGet$deleted_at() != null ? realmGet$deleted_at() : "null") + "}," +
                "{uploaded:" + realmGet$uploaded() + "}" +
                "]";
    }


    /**
     * Wraps an existing row in a new ua. The context is filled with the realm, the row and the
     * column info that realm.l() holds for FavouriteCategory, then the proxy is constructed. copy
     * uses this for every row it builds.
     */
    private static ua newProxyInstance(BaseRealm realm, Row row) {
        // Ensure the RealmObjectContext is cleared before the method returns
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(FavouriteCategory.class), false, Collections.<String>emptyList());
        ua obj = new ua();
        objectContext.a();
        return obj;
    }

    public static FavouriteCategory copy(Realm realm, FavouriteCategoryColumnInfo columnInfo, FavouriteCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied through this cache returns its earlier proxy, so no second row
        // is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavouriteCategory) cachedRealmObject;
        }

        Table table = realm.b(FavouriteCategory.class);
        // Every field, id included, is staged here. The staged values become the Row that
        // builder.a() hands to newProxyInstance below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields

        builder.b(columnInfo.idIndex, ((va) newObject).realmGet$id());
        builder.b(columnInfo.siteIdIndex, ((va) newObject).realmGet$site_id());
        builder.b(columnInfo.productCategoryIdIndex, ((va) newObject).realmGet$product_category_id());
        builder.a(columnInfo.orderIndex, ((va) newObject).realmGet$order());
        builder.a(columnInfo.isLiveIndex, ((va) newObject).realmGet$is_live());
        builder.b(columnInfo.descriptionIndex, ((va) newObject).realmGet$description());
        builder.a(columnInfo.createdAtIndex, ((va) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((va) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((va) newObject).realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, ((va) newObject).realmGet$uploaded());

        ua realmObjectCopy = newProxyInstance(realm, builder.a());
        // Caching the new proxy lets later lookups of newObject through the same cache reuse it
        // instead of inserting again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes one object and returns its row index rather than a proxy. An object already owned by
     * a realm with the same k() value is not written again, and its existing index is returned.
     * Otherwise the row whose id matches is reused and every field in it is overwritten. A new row
     * is created only on NO_MATCH, so inserting two objects with id "a" leaves one row holding the
     * second object's values.
     */
    public static long insert(Realm realm, FavouriteCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(FavouriteCategory.class);
        // The native pointer is fetched once, and every field write below goes through it.
        long tableNativePtr = table.getNativePtr();
        FavouriteCategoryColumnInfo columnInfo = (FavouriteCategoryColumnInfo) realm.l().a(FavouriteCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Object primaryKeyValue = ((va) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its key already set, so only the other nine columns are
            // written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached, keyed by the source object, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$site_id = ((va) object).realmGet$site_id();
        // Each nullable field writes either its value or an explicit null. A null in the source
        // therefore clears any earlier value in a reused row.
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
        }
        String realmGet$product_category_id = ((va) object).realmGet$product_category_id();
        if (realmGet$product_category_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, realmGet$product_category_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, false);
        }
        // The int fields are widened to long, the type the native setter takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((va) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((va) object).realmGet$is_live(), false);
        String realmGet$description = ((va) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        java.util.Date realmGet$created_at = ((va) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as the epoch milliseconds returned by getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = ((va) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = ((va) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((va) object).realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Follows the same steps as insert for each object, but looks up the table, native pointer and
     * column info once for the whole iteration. The same object appearing twice is written only
     * once because of the cache check. Nothing is returned; callers read the row indices from
     * cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(FavouriteCategory.class);
        long tableNativePtr = table.getNativePtr();
        FavouriteCategoryColumnInfo columnInfo = (FavouriteCategoryColumnInfo) realm.l().a(FavouriteCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        FavouriteCategory object = null;
        while (objects.hasNext()) {
            object = (FavouriteCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().k().equals(realm.k())) {
                    // An object already in this realm only has its existing row index cached, and
                    // none of its fields are rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = ((va) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // As in insert, a row is created only when no row has this id; otherwise the
                    // matching row is overwritten in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$site_id = ((va) object).realmGet$site_id();
                if (realmGet$site_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
                }
                String realmGet$product_category_id = ((va) object).realmGet$product_category_id();
                if (realmGet$product_category_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, realmGet$product_category_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productCategoryIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((va) object).realmGet$order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((va) object).realmGet$is_live(), false);
                String realmGet$description = ((va) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                java.util.Date realmGet$created_at = ((va) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$updated_at = ((va) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$deleted_at = ((va) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((va) object).realmGet$uploaded(), false);
            }
        }
    }

    /**
     * Builds a plain FavouriteCategory that holds the managed object's field values. It returns
     * null when realmObject is null or when currentDepth exceeds maxDepth; for example,
     * currentDepth 2 with maxDepth 1 gives null.
     */
    public static FavouriteCategory createDetachedCopy(FavouriteCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records each copy with the depth at which it was made. A source met again at the
        // same or a deeper level returns its copy untouched. A source met at a shallower level,
        // say cached at 3 and now reached at 1, keeps the same copy, records depth 1 and has every
        // field copied again.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FavouriteCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavouriteCategory();
            // The new copy is cached before its fields are filled, so a later lookup of the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FavouriteCategory) cachedObject.b;
            } else {
                unmanagedObject = (FavouriteCategory) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((va) unmanagedObject).realmSet$id(((va) realmObject).realmGet$id());
        ((va) unmanagedObject).realmSet$site_id(((va) realmObject).realmGet$site_id());
        ((va) unmanagedObject).realmSet$product_category_id(((va) realmObject).realmGet$product_category_id());
        ((va) unmanagedObject).realmSet$order(((va) realmObject).realmGet$order());
        ((va) unmanagedObject).realmSet$is_live(((va) realmObject).realmGet$is_live());
        ((va) unmanagedObject).realmSet$description(((va) realmObject).realmGet$description());
        ((va) unmanagedObject).realmSet$created_at(((va) realmObject).realmGet$created_at());
        ((va) unmanagedObject).realmSet$updated_at(((va) realmObject).realmGet$updated_at());
        ((va) unmanagedObject).realmSet$deleted_at(((va) realmObject).realmGet$deleted_at());
        ((va) unmanagedObject).realmSet$uploaded(((va) realmObject).realmGet$uploaded());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, id included, by staging
     * them in an OsObjectBuilder and calling builder.b(). It returns realmObject itself, so
     * copyOrUpdate hands back the proxy it created for the matched row.
     */
    static FavouriteCategory update(Realm realm, FavouriteCategoryColumnInfo columnInfo, FavouriteCategory realmObject, FavouriteCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(FavouriteCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idIndex, ((va) newObject).realmGet$id());
        builder.b(columnInfo.siteIdIndex, ((va) newObject).realmGet$site_id());
        builder.b(columnInfo.productCategoryIdIndex, ((va) newObject).realmGet$product_category_id());
        builder.a(columnInfo.orderIndex, ((va) newObject).realmGet$order());
        builder.a(columnInfo.isLiveIndex, ((va) newObject).realmGet$is_live());
        builder.b(columnInfo.descriptionIndex, ((va) newObject).realmGet$description());
        builder.a(columnInfo.createdAtIndex, ((va) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((va) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((va) newObject).realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, ((va) newObject).realmGet$uploaded());

        builder.b();
        return realmObject;
    }
}
