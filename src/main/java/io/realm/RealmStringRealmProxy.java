/*
 * Maps RealmString objects onto rows of a table whose primary key column id and whose value column
 * are both strings. copyOrUpdate checks the thread and the Realm path and reuses the per-call
 * cache. It then either overwrites a row found by primary key or builds a new one through
 * insertObject. insertRow and insertAll write through native table calls and cache row indices
 * instead of proxies. Each proxy takes its Realm, row and column indices from the thread-local
 * object context in realm$injectObjectContext, so callers set that context before creating a proxy
 * and clear it afterwards.
 */
package io.realm;

import com.zaldenex.zaldenex.models.RealmString;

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

public class RealmStringRealmProxy extends RealmString implements RealmObjectProxy, IdValueProxyInterface {

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * returns this same object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<RealmString> proxyState;
    /**
     * Column indices resolved against the open Realm's schema, taken from the object context
     * rather than from the static schemaInfo.
     */
    private RealmStringColumnInfo columnInfo;

    RealmStringRealmProxy()
    {
        // Ends construction, so later setter calls take the validated path, where realmSet$id
        // always throws.
        proxyState.setConstructionFinished();
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static RealmString update(Realm realm, RealmStringColumnInfo columnInfo, RealmString realmObject, RealmString newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes both columns from newObject, including the primary key, into the row that
        // realmObject was bound to in copyOrUpdate.
        Table table = realm.getTable(RealmString.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.valueIndex, newObject.realmGet$value());
        // Commits the built values to the existing row; the realmObject returned is the proxy that
        // copyOrUpdate created for that row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns a managed RealmString for object. A proxy from another thread is rejected, and one
     * already in a Realm with the same path is returned as is. Otherwise a copy already made in
     * this call comes from the cache, and with update set a row with the same id is overwritten.
     * Every other case inserts a new row. For example, with update true and an absent id, the
     * lookup returns -1, canUpdate drops to false and insertObject runs.
     */
    public static RealmString copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, RealmString object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags){
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so an object from another thread fails even if
                // its Realm has this path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        } else {
            RealmStringRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmString.class);
                long pkColumnIndex = (long) columnInfo.idIndex;
                // A null id is looked up with findFirstNull, since the primary key column may hold
                // null.
                long rowIndex = object.realmGet$id() == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must hold this row and column info while the proxy is
                        // constructed, because realm$injectObjectContext reads them from it; the
                        // finally block clears it even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new RealmStringRealmProxy();
                        // Cached before update runs, so later references to the same source object
                        // in this call reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // When no row is reused, insertObject receives the original update flag as its
            // isBatchImport argument.
            return (RealmString) (canUpdate ? update(realm, columnInfo, (RealmString) realmObject, object, cache, flags) : insertObject(realm, columnInfo, object, update, cache, flags));
        }
    }

    /**
     * Resolves this class's column indices against a concrete schema.
     */
    public static RealmStringColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {return new RealmStringColumnInfo(schemaInfo);}
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo(){return schemaInfo;}
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the two persisted properties added below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmString", 2, 0);
        // id is the primary key and is indexed; neither property is required, so both accept null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    public void realm$injectObjectContext()
    {
        // Returns early on repeat calls, so a proxy keeps the first realm and row it was given.
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmStringColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean equals(Object o){
        if(this == o) {
            return true;
        } else if(o != null && RealmStringRealmProxy.class == o.getClass()) {
            RealmStringRealmProxy aRealmString = (RealmStringRealmProxy)o;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aRealmString.proxyState.getRealm$realm().getPath();
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aRealmString.proxyState.getRow$realm().getTable().getName();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            return this.proxyState.getRow$realm().getIndex() == aRealmString.proxyState.getRow$realm().getIndex();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode(){
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Combines the same three parts that equals compares, so equal proxies get equal hashes.
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // The long index is folded into an int by xoring its high 32 bits into the low ones: index
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String realmGet$id() {
        // Validates the Realm before touching the row, as every accessor of a constructed proxy
        // does.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is fixed once construction ends, and any later call throws even with the
        // current value; during construction the call changes nothing.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$value() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value){
        if (this.proxyState.isUnderConstruction()) {
            // During construction a value is written only when default values are accepted;
            // otherwise the call is ignored.
            if(!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                // Writes through the table with a final true flag, unlike the row setters used
                // after construction.
                row.getTable().setNull(this.columnInfo.valueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.valueIndex, row.getIndex(), (String) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                // null clears the column, which the schema declares as not required.
                this.proxyState.getRow$realm().setNull(this.columnInfo.valueIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.valueIndex, value);
            }
        }
    }

    private static RealmStringRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        // The context is set before the constructor and cleared after it, so the new proxy binds
        // to row through realm$injectObjectContext, using the column info held in the Realm's
        // schema.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmString.class), false, Collections.emptyList());
        RealmStringRealmProxy realmObjectProxy = new RealmStringRealmProxy();
        context.clear();
        return realmObjectProxy;
    }

    /**
     * Returns the cached copy if this source object was already handled. Otherwise creates a new
     * row holding both columns, wraps it in a proxy and caches that proxy against the source
     * object.
     */
    public static RealmString insertObject(Realm realm, RealmStringColumnInfo columnInfo, RealmString object, boolean isBatchImport, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        } else {
            Table table = realm.getTable(RealmString.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.valueIndex, object.realmGet$value());
            Row row = builder.createNewObject();
            RealmStringRealmProxy realmObjectProxy = createProxyFromRow(realm, row);
            cache.put(object, realmObjectProxy);
            return realmObjectProxy;
        }
    }

    /**
     * Writes object into the table without building a proxy and returns its row index. An object
     * already managed by a Realm with the same path returns its own index unchanged. Otherwise the
     * row with the same id is reused, or created when the lookup gives -1, so an existing id has
     * that row's value overwritten.
     */
    public static long insertRow(Realm realm, RealmString object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class);
        long pkColumnIndex = (long) columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps the source object to its row index before the value column is written.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Applies insertRow's steps to each object, but fetches the table, its native pointer and the
     * column info once before the loop.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class);
        long pkColumnIndex = (long) columnInfo.idIndex;
        while (objects.hasNext()) {
            // The cast gives access to the id and value getters, so every element must implement
            // IdValueProxyInterface.
            IdValueProxyInterface object = (IdValueProxyInterface) objects.next();
            // Skipping objects already in the cache means a repeated object in the iterator is
            // written only once.
            if (!cache.containsKey(object)) {
                // Objects already stored in this Realm only get their existing row index cached.
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                // The cache put below uses a raw Map because the key is typed
                // IdValueProxyInterface while the map's keys are RealmModel.
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                ((Map) cache).put(object, Long.valueOf(rowIndex));
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmString copy, or returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each managed object to its copy and to the
     * smallest depth at which that copy was filled.
     */
    public static RealmString createDetachedCopy(RealmString realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            if (realmObject == null) {
                return null;
            } else {
                CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
                RealmString unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new RealmString();
                    // Cached before the fields are copied, recording this depth as the copy's
                    // minimum.
                    cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
                } else {
                    // A copy cached at the same or a shallower depth is reused as is. For example,
                    // if a copy is cached at depth 2 and seen again at depth 1, then 1 < 2, so its
                    // fields are copied again and minDepth becomes 1; seen at depth 3, the cached
                    // copy is returned.
                    if (currentDepth >= cachedObject.minDepth) {
                        return (RealmString) cachedObject.object;
                    }
                    unmanagedObject = (RealmString) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }

                unmanagedObject.realmSet$id(realmObject.realmGet$id());
                unmanagedObject.realmSet$value(realmObject.realmGet$value());
                return unmanagedObject;
            }
        } else {
            return null;
        }
    }

    /**
     * Holds the id and value column indices found in the schema's RealmString entry, plus
     * maxColumnIndex.
     */
    static final class RealmStringColumnInfo extends ColumnInfo {
        long idIndex;
        long valueIndex;
        long maxColumnIndex;

        RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmString");
            // Each call maps the Java field name to the column of the same name and returns that
            // column's index.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index field from rawSrc into rawDst; both arguments must be
         * RealmStringColumnInfo or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmStringColumnInfo src = (RealmStringColumnInfo) rawSrc;
            RealmStringColumnInfo dst = (RealmStringColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
