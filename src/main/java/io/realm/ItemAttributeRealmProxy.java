/*
 * Ties the ItemAttribute model to its stored table. Each accessor reads or writes one column of
 * the row held in proxyState, using column indexes resolved by name in ItemAttributeColumnInfo.
 * The static methods copy unmanaged objects in through OsObjectBuilder, with copyOrUpdate choosing
 * between copy and update by the id primary key, or through direct native table writes in
 * insertOrUpdate and insertOrUpdateList. createDetachedCopy copies managed objects back out. Each
 * proxy takes its realm, row and column info from the context object in BaseRealm.c, which
 * newProxyInstance and copyOrUpdate fill before constructing it.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ItemAttribute;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public class ItemAttributeRealmProxy extends com.zaldenex.zaldenex.models.ItemAttribute
    implements RealmObjectProxy, ItemAttributeRealmInterface {

    /**
     * Holds the column index of each stored field, resolved by name from the ItemAttribute schema,
     * so the accessors below use a stored number instead of looking columns up by name.
     */
    static final class ItemAttributeColumnInfo extends ColumnInfo {
        long idIndex;
        long item_idIndex;
        long nameIndex;
        long valuesIndex;
        long indexIndex;
        long created_atIndex;
        long updated_atIndex;
        /**
         * Taken from the schema info rather than counted here; copy and update pass it to
         * OsObjectBuilder when building a row.
         */
        long maxColumnIndexValue;

        ItemAttributeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below; the parent backlink is not
            // among them.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemAttribute");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.item_idIndex = addColumnDetails("item_id", "item_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.valuesIndex = addColumnDetails("values", "values", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            // Registers parent as a backlink sourced from the attributes field of Item; it gets no
            // index field, and realmGet$parent finds it by the field name attributes instead.
            addBacklinkDetails(schemaInfo, "parent", "Item", "attributes");
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemAttributeColumnInfo src = (ItemAttributeColumnInfo) rawSrc;
            final ItemAttributeColumnInfo dst = (ItemAttributeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.item_idIndex = src.item_idIndex;
            dst.nameIndex = src.nameIndex;
            dst.valuesIndex = src.valuesIndex;
            dst.indexIndex = src.indexIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both are set once in realm$injectObjectContext and every accessor goes through them, so they
     * must be set before any getter or setter is called.
     */
    private ItemAttributeColumnInfo columnInfo;
    private ProxyState<com.zaldenex.zaldenex.models.ItemAttribute> proxyState;
    /**
     * Wrapper for the values column, built on the first realmGet$values call and returned
     * unchanged afterwards.
     */
    private RealmList<java.lang.String> valuesRealmList;
    /**
     * Result set for the parent backlink, built on the first realmGet$parent call and reused
     * afterwards.
     */
    private RealmResults<com.zaldenex.zaldenex.models.Item> parentRealmList;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    ItemAttributeRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast needs the context to hold this class's column info, which copyOrUpdate supplies
        // by passing its ItemAttributeColumnInfo.
        this.columnInfo = (ItemAttributeColumnInfo) context.c();
        this.proxyState = new ProxyState<com.zaldenex.zaldenex.models.ItemAttribute>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public java.lang.String realmGet$id() {
        // Like every accessor here, this calls proxyState.c().d() before reading the row returned
        // by proxyState.d().
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(java.lang.String value) {
        // When proxyState.f() is true the call returns without effect, so the id given when the
        // object is built goes through; otherwise every call throws, whatever the value.
        if (proxyState.f()) {
            return;
        }
        // This is a primary key, and should never be set here.
        proxyState.c().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public java.lang.String realmGet$item_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.item_idIndex);
    }

    @Override
    public void realmSet$item_id(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.item_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.item_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.item_idIndex);
        } else {
            proxyState.d().setString(columnInfo.item_idIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$name() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.nameIndex);
        } else {
            proxyState.d().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public io.realm.RealmList<java.lang.String> realmGet$values() {
        proxyState.c().d();
        // use the cached value if available
        if (valuesRealmList != null) {
            return valuesRealmList;
        } else {
            OsList osList = proxyState.d().getValueList(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
            valuesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.c());
            return valuesRealmList;
        }
    }

    @Override
    public void realmSet$values(io.realm.RealmList<java.lang.String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("values")) {
                return;
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getValueList(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        // g() runs before the null check, so a null argument still reaches it and then stops. A
        // non-null list is appended in its own order, with null elements going through the
        // no-argument a().
        osList.g();
        if (value == null) {
            return;
        }

        for (java.lang.String item : value) {
            if (item ==  null) {
                osList.a();
            } else {
                osList.a(item);
            }
        }
    }

    @Override
    public int realmGet$index() {
        proxyState.c().d();
        // The stored long is narrowed to int, which keeps only the low 32 bits: a stored
        // 4294967301 reads back as 5.
        return (int) proxyState.d().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().b(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setLong(columnInfo.indexIndex, (long) value);
    }

    @Override
    public java.util.Date realmGet$created_at() {
        proxyState.c().d();
        // Checks for null first and returns null, so getDate is only reached when a value is
        // present.
        if (proxyState.d().isNull(columnInfo.created_atIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.created_atIndex);
    }

    @Override
    public void realmSet$created_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.created_atIndex);
        } else {
            proxyState.d().setDate(columnInfo.created_atIndex, value);
        }
    }

    @Override
    public java.util.Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updated_atIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.updated_atIndex);
    }

    @Override
    public void realmSet$updated_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updated_atIndex);
        } else {
            proxyState.d().setDate(columnInfo.updated_atIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmResults<com.zaldenex.zaldenex.models.Item> realmGet$parent() {
        proxyState.c().d();
        proxyState.d().checkIfAttached();
        if (parentRealmList == null) {
            parentRealmList = RealmResults.a(proxyState.c(), proxyState.d(), com.zaldenex.zaldenex.models.Item.class, "attributes");
        }
        return parentRealmList;
    }

    /**
     * Describes the expected table shape: seven stored properties and one backlink, matching the 7
     * and 1 passed to the Builder. id is the only property whose first flag is true, and it is the
     * column copyOrUpdate and insertOrUpdate search as the primary key. index is the only one
     * whose last flag is true, and it is the int field that never takes null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemAttribute", 7, 1);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("item_id", RealmFieldType.STRING, false, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        // The list property takes one flag instead of three.
        builder.a("values", RealmFieldType.STRING_LIST, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        // Backlink parent on the attributes field of Item, the same pair registered in
        // ItemAttributeColumnInfo and queried by realmGet$parent.
        builder.a("parent", "Item", "attributes");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ItemAttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new column info on each call, with indexes resolved against the schema info
        // given.
        return new ItemAttributeColumnInfo(schemaInfo);
    }

    private static ItemAttributeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context gets the realm, the row and the column info before the constructor runs, and
        // objectContext.a() is called after it; realm$injectObjectContext reads its state from
        // this same context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(ItemAttribute.class), false, Collections.<java.lang.String>emptyList());
        ItemAttributeRealmProxy obj = new ItemAttributeRealmProxy();
        objectContext.a();
        return obj;
    }

    public static ItemAttribute copyOrUpdate(Realm realm, ItemAttributeColumnInfo columnInfo, ItemAttribute object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already tied to a realm is checked first. If the d fields of the two realms
        // differ the call throws, and if their k() strings are equal the object is returned
        // unchanged; any other object goes on as an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps each source object to the proxy made for it in this operation, so the
        // same object passed twice yields the same proxy and a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemAttribute) cachedRealmObject;
        }

        ItemAttributeRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is found by id: a null id uses table.d and others use
        // table.a, and -1 means no row. For example, update true and id a1 with no matching row
        // gives -1, so canUpdate turns false and copy runs with update still true.
        if (canUpdate) {
            Table table = realm.b(ItemAttribute.class);
            long pkColumnIndex = columnInfo.idIndex;
            java.lang.String value = ((ItemAttributeRealmInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally makes the objectContext.a() call happen even if the proxy
                // constructor throws.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<java.lang.String>emptyList());
                    realmObject = new ItemAttributeRealmProxy();
                    // Cached before update runs, so the proxy for this object is already recorded
                    // while its fields are being written.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update writes the source fields into the row found above and returns that proxy; copy
        // builds a row through OsObjectBuilder.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache check comes first, so an object reached twice in one operation yields one row.
     * Every column, id included, goes through the builder, since realmSet$id refuses changes once
     * a proxy exists.
     */
    public static ItemAttribute copy(Realm realm, ItemAttributeColumnInfo columnInfo, ItemAttribute newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemAttribute) cachedRealmObject;
        }

        Table table = realm.b(ItemAttribute.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.b(columnInfo.idIndex, ((ItemAttributeRealmInterface) newObject).realmGet$id());
        builder.b(columnInfo.item_idIndex, ((ItemAttributeRealmInterface) newObject).realmGet$item_id());
        builder.b(columnInfo.nameIndex, ((ItemAttributeRealmInterface) newObject).realmGet$name());
        builder.b(columnInfo.valuesIndex, ((ItemAttributeRealmInterface) newObject).realmGet$values());
        builder.a(columnInfo.indexIndex, Integer.valueOf(((ItemAttributeRealmInterface) newObject).realmGet$index()));
        builder.a(columnInfo.created_atIndex, ((ItemAttributeRealmInterface) newObject).realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, ((ItemAttributeRealmInterface) newObject).realmGet$updated_at());

        // builder.a() yields the row passed to newProxyInstance, and the proxy is cached so later
        // references to newObject in the same operation reuse it.
        ItemAttributeRealmProxy managedCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes an object straight into the table and returns its row index. An object already
     * managed by a realm whose k() equals this one's returns its own row index with no writes.
     * Otherwise the row is found by id or created with it and recorded in the cache. Every other
     * column is then overwritten from the object, so nulls in the object replace stored values.
     */
    public static long insertOrUpdate(Realm realm, ItemAttribute object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(ItemAttribute.class);
        long tableNativePtr = table.getNativePtr();
        ItemAttributeColumnInfo columnInfo = (ItemAttributeColumnInfo) realm.l().a(ItemAttribute.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        java.lang.String primaryKeyValue = ((ItemAttributeRealmInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.lang.String real$item_id = ((ItemAttributeRealmInterface)object).realmGet$item_id();
        if (real$item_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.item_idIndex, rowIndex, real$item_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.item_idIndex, rowIndex, false);
        }
        java.lang.String real$name = ((ItemAttributeRealmInterface)object).realmGet$name();
        if (real$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, real$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // The values list at this row is wrapped in an OsList, and g() is called on it before the
        // object's elements are appended one at a time, with nulls going through a().
        OsList valuesOsList = new OsList(table.i(rowIndex), columnInfo.valuesIndex);
        valuesOsList.g();
        RealmList<java.lang.String> valuesList = ((ItemAttributeRealmInterface)object).realmGet$values();
        if (valuesList != null) {
            for (java.lang.String valuesItem : valuesList) {
                if (valuesItem == null) {
                    valuesOsList.a();
                } else {
                    valuesOsList.a(valuesItem);
                }
            }
        }
        // The int widens to long without loss; both dates below are stored as getTime()
        // milliseconds, or set to null.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((ItemAttributeRealmInterface)object).realmGet$index(), false);
        java.util.Date real$created_at = ((ItemAttributeRealmInterface)object).realmGet$created_at();
        if (real$created_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, real$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        java.util.Date real$updated_at = ((ItemAttributeRealmInterface)object).realmGet$updated_at();
        if (real$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, real$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same per-object writes as insertOrUpdate, but fetches the table and column info
     * once for the whole iterator. Objects already in the cache are skipped, so a repeated element
     * is written once. Each element is cast to ItemAttribute, so the iterator must yield only
     * those.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.b(ItemAttribute.class);
        long tableNativePtr = table.getNativePtr();
        ItemAttributeColumnInfo columnInfo = (ItemAttributeColumnInfo) realm.l().a(ItemAttribute.class);
        long pkColumnIndex = columnInfo.idIndex;
        ItemAttribute object2 = null;
        while (object.hasNext()) {
            object2 = (ItemAttribute) object.next();
            if(!cache.containsKey(object2)) {
                // A managed object from a realm with an equal k() is only recorded with its own
                // row index; no columns are written for it.
                if (object2 instanceof RealmObjectProxy && ((RealmObjectProxy)object2).b().c() != null && ((RealmObjectProxy)object2).b().c().k().equals(realm.k())) {
                    cache.put(object2, ((RealmObjectProxy)object2).b().d().getIndex());
                    continue;
                }
                long rowIndex;
                java.lang.String primaryKeyValue = ((ItemAttributeRealmInterface) object2).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object2, rowIndex);
                java.lang.String real$item_id = ((ItemAttributeRealmInterface)object2).realmGet$item_id();
                if (real$item_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.item_idIndex, rowIndex, real$item_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.item_idIndex, rowIndex, false);
                }
                java.lang.String real$name = ((ItemAttributeRealmInterface)object2).realmGet$name();
                if (real$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, real$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                OsList valuesOsList = new OsList(table.i(rowIndex), columnInfo.valuesIndex);
                valuesOsList.g();
                RealmList<java.lang.String> valuesList = ((ItemAttributeRealmInterface)object2).realmGet$values();
                if (valuesList != null) {
                    for (java.lang.String valuesItem : valuesList) {
                        if (valuesItem == null) {
                            valuesOsList.a();
                        } else {
                            valuesOsList.a(valuesItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((ItemAttributeRealmInterface)object2).realmGet$index(), false);
                java.util.Date real$created_at = ((ItemAttributeRealmInterface)object2).realmGet$created_at();
                if (real$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, real$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                java.util.Date real$updated_at = ((ItemAttributeRealmInterface)object2).realmGet$updated_at();
                if (real$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, real$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
            }
        }
    }

    public static ItemAttribute createDetachedCopy(ItemAttribute realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth: with maxDepth 1, a call at depth 1 copies and a call at
        // depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemAttribute unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is returned as is when currentDepth is not below its recorded a.
            // Otherwise the same copy is refilled and its a lowered to currentDepth, so reaching
            // an object again at a shallower depth updates the earlier copy instead of making a
            // second one.
            if (currentDepth >= cachedObject.a) {
                return (ItemAttribute) cachedObject.b;
            } else {
                unmanagedObject = (ItemAttribute) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((ItemAttributeRealmInterface) unmanagedObject).realmSet$id(((ItemAttributeRealmInterface) realmObject).realmGet$id());
        ((ItemAttributeRealmInterface) unmanagedObject).realmSet$item_id(((ItemAttributeRealmInterface) realmObject).realmGet$item_id());
        ((ItemAttributeRealmInterface) unmanagedObject).realmSet$name(((ItemAttributeRealmInterface) realmObject).realmGet$name());
        ((ItemAttributeRealmInterface) unmanagedObject).realmSet$values(new RealmList<java.lang.String>());
        ((ItemAttributeRealmInterface) unmanagedObject).realmGet$values().addAll(((ItemAttributeRealmInterface) realmObject).realmGet$values());
        ((ItemAttributeRealmInterface) unmanagedObject).realmSet$index(((ItemAttributeRealmInterface) realmObject).realmGet$index());
        ((ItemAttributeRealmInterface) unmanagedObject).realmSet$created_at(((ItemAttributeRealmInterface) realmObject).realmGet$created_at());
        ((ItemAttributeRealmInterface) unmanagedObject).realmSet$updated_at(((ItemAttributeRealmInterface) realmObject).realmGet$updated_at());

        // Every field, id included, has been copied, and values went into a new RealmList filled
        // by addAll rather than being the managed list itself.
        return unmanagedObject;
    }

    /**
     * Used by copyOrUpdate once a row with the same id exists. It passes every field of newObject,
     * id included, through OsObjectBuilder and ends with builder.b() where copy ends with
     * builder.a(). It returns the proxy passed in as realmObject, not newObject.
     */
    static ItemAttribute update(Realm realm, ItemAttributeColumnInfo columnInfo, ItemAttribute realmObject, ItemAttribute newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(ItemAttribute.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.b(columnInfo.idIndex, ((ItemAttributeRealmInterface) newObject).realmGet$id());
        builder.b(columnInfo.item_idIndex, ((ItemAttributeRealmInterface) newObject).realmGet$item_id());
        builder.b(columnInfo.nameIndex, ((ItemAttributeRealmInterface) newObject).realmGet$name());
        builder.b(columnInfo.valuesIndex, ((ItemAttributeRealmInterface) newObject).realmGet$values());
        builder.a(columnInfo.indexIndex, Integer.valueOf(((ItemAttributeRealmInterface) newObject).realmGet$index()));
        builder.a(columnInfo.created_atIndex, ((ItemAttributeRealmInterface) newObject).realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, ((ItemAttributeRealmInterface) newObject).realmGet$updated_at());
        builder.b();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Sets the field directly; once it is non-null, realm$injectObjectContext returns without
     * changing it.
     */
    public void setProxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    public void setColumnInfo(ItemAttributeColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ItemAttributeRealmProxy aItemAttribute = (ItemAttributeRealmProxy)o;

        String path = proxyState.c().k();
        String otherPath = aItemAttribute.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aItemAttribute.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aItemAttribute.proxyState.d().getIndex()) return false;

        return true;
    }
}
