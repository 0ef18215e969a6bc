/*
 * Backs the ApplicationState model with a database row holding three nullable object links:
 * pendingSale, currentUser and currentStore. The static helpers turn unmanaged objects into rows.
 * copyOrUpdate and copyObject build a managed proxy, while insert and insertAll write the links
 * through table pointers and return row indexes. createDetachedCopy goes the other way, building a
 * plain unmanaged graph up to a depth limit. Each path threads an identity cache keyed by the
 * source object, so shared or circular references map to one row or copy, and instances read their
 * realm, row and column indexes from the thread-local object context.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ApplicationState;
import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;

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

@SuppressWarnings("all")
public class ApplicationStateRealmProxy extends ApplicationState
        implements RealmObjectProxy, SaleStateRealmAccessors {

    /**
     * Built once when the class loads, with three OBJECT link properties and no computed ones;
     * getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Column indexes for the realm that owns this object, set by realm$injectObjectContext and
     * read by every accessor below.
     */
    private ApplicationStateColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded-field list; it stays null until
     * injection runs, which is what lets injection return early on a second call.
     */
    private ProxyState<ApplicationState> proxyState;

    /**
     * Resolves each property name to its column index in the opened realm's schema once, so
     * accessors index rows directly instead of looking names up on each call.
     */
    static final class ApplicationStateColumnInfo extends ColumnInfo {
        long pendingSaleIndex;
        long currentUserIndex;
        long currentStoreIndex;
        long maxColumnIndex;

        ApplicationStateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicationState");
            this.pendingSaleIndex = addColumnDetails("pendingSale", "pendingSale", objectSchemaInfo);
            this.currentUserIndex = addColumnDetails("currentUser", "currentUser", objectSchemaInfo);
            this.currentStoreIndex = addColumnDetails("currentStore", "currentStore", objectSchemaInfo);
            // maxColumnIndex is what copyObject passes to OsObjectBuilder to size a new object.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ApplicationStateColumnInfo src = (ApplicationStateColumnInfo) rawSrc;
            final ApplicationStateColumnInfo dst = (ApplicationStateColumnInfo) rawDst;
            dst.pendingSaleIndex = src.pendingSaleIndex;
            dst.currentUserIndex = src.currentUserIndex;
            dst.currentStoreIndex = src.currentStoreIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    ApplicationStateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path, and
     * throws when it belongs to a realm on another thread. Otherwise it returns the cached copy or
     * makes a new one. For example, an object managed by a different file on the same thread gets
     * copied rather than returned.
     */
    public static ApplicationState copyOrUpdate(Realm realm, ApplicationStateColumnInfo columnInfo, ApplicationState object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but opened on another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Stops a second row from being made for an object already copied earlier in the same
        // operation, such as one instance reached through two links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationState) cachedRealmObject;
        }

        return copyObject(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null past maxDepth or for a null input, and copies each link at currentDepth + 1.
     * With maxDepth 1, the ApplicationState is copied at depth 0 and its three links at depth 1,
     * but any links those objects hold would fall at depth 2 and come back null.
     */
    public static ApplicationState createDetachedCopy(ApplicationState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached and use the cached object directly.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationState unmanagedObject;
        if (cachedObject == null) {
            // This object wasn't previously added to the cache.
            unmanagedObject = new ApplicationState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is reused only if it was built at this depth or shallower. If the
            // object is now reached at a smaller depth, for example cached at 2 but reached at 1,
            // the same instance is refilled below with minDepth lowered, so its links are copied
            // one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (ApplicationState) cachedObject.object;
            }
            unmanagedObject = (ApplicationState) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of pendingSale
        unmanagedObject.realmSet$pendingSale(PendingSaleRealmProxy.createDetachedCopy(realmObject.realmGet$pendingSale(), currentDepth + 1, maxDepth, cache));
        // Deep copy of currentUser
        unmanagedObject.realmSet$currentUser(Pb.a(realmObject.realmGet$currentUser(), currentDepth + 1, maxDepth, cache));
        // Deep copy of currentStore
        unmanagedObject.realmSet$currentStore(Hb.createDetachedCopy(realmObject.realmGet$currentStore(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Makes an empty row, wraps it in a proxy and caches it, then resolves each link in turn. A
     * null link is cleared, a cached target is reused, and any other target is copied with the
     * same update flag, cache and flags.
     */
    static ApplicationState copyObject(Realm realm, ApplicationStateColumnInfo columnInfo, ApplicationState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApplicationState) cachedRealmObject;
        }

        Table table = realm.getTable(ApplicationState.class);
        // No scalar values are added to the builder, so it only creates the row; all three fields
        // are links set afterwards through the proxy setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        ApplicationStateRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally set object/objectlist references
        PendingSale pendingSaleObj = newObject.realmGet$pendingSale();
        if (pendingSaleObj == null) {
            realmObjectCopy.realmSet$pendingSale(null);
        } else {
            // A hit means this PendingSale was already copied in this operation, so the link
            // points at that managed copy instead of making another.
            PendingSale cachePendingSale = (PendingSale) cache.get(pendingSaleObj);
            if (cachePendingSale != null) {
                realmObjectCopy.realmSet$pendingSale(cachePendingSale);
            } else {
                // The related class's own column info comes from the schema, and the shared cache
                // lets its copy find rows made here.
                PendingSale copycurrentUserObj = PendingSaleRealmProxy.copyOrUpdate(realm, (PendingSaleRealmProxy.PendingSaleColumnInfo) realm.getSchema().getColumnInfo(PendingSale.class), pendingSaleObj, update, cache, flags);
                realmObjectCopy.realmSet$pendingSale(copycurrentUserObj);
            }
        }

        // currentUser follows the same null, cached or copy resolution as pendingSale.
        User currentUserObj = newObject.realmGet$currentUser();
        if (currentUserObj == null) {
            realmObjectCopy.realmSet$currentUser(null);
        } else {
            User cacheUser = (User) cache.get(currentUserObj);
            if (cacheUser != null) {
                realmObjectCopy.realmSet$currentUser(cacheUser);
            } else {
                User copycurrentUserObj = Pb.b(realm, (Pb.a_2) realm.getSchema().getColumnInfo(User.class), currentUserObj, update, cache, flags);
                realmObjectCopy.realmSet$currentUser(copycurrentUserObj);
            }
        }

        // currentStore follows the same null, cached or copy resolution as pendingSale.
        Store currentStoreObj = newObject.realmGet$currentStore();
        if (currentStoreObj == null) {
            realmObjectCopy.realmSet$currentStore(null);
        } else {
            Store cacheStore = (Store) cache.get(currentStoreObj);
            if (cacheStore != null) {
                realmObjectCopy.realmSet$currentStore(cacheStore);
            } else {
                Store copycurrentStoreObj = Hb.copyOrUpdate(realm, (Hb.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), currentStoreObj, update, cache, flags);
                realmObjectCopy.realmSet$currentStore(copycurrentStoreObj);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Loads the thread-local context with the realm, the row, this class's column info,
     * acceptDefaultValue false and no excluded fields, so the proxy picks them up while it is
     * built. Clearing the context afterwards keeps a later construction from reusing this row.
     */
    private static ApplicationStateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ApplicationState.class), false, Collections.<String>emptyList());
        ApplicationStateRealmProxy proxy = new ApplicationStateRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns the existing row index when the object is already managed in a realm at the same
     * path. Otherwise it creates a row and caches its index, then writes each link as a target row
     * index: a cached index is reused, and an uncached target is inserted first.
     */
    public static long insert(Realm realm, ApplicationState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ApplicationState.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationStateColumnInfo columnInfo = (ApplicationStateColumnInfo) realm.getSchema().getColumnInfo(ApplicationState.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the row index before writing links lets a linked object that points back here
        // resolve to this row instead of inserting it again.
        cache.put(object, rowIndex);

        PendingSale pendingSaleObj = object.realmGet$pendingSale();
        if (pendingSaleObj != null) {
            Long cachePendingSale = cache.get(pendingSaleObj);
            if (cachePendingSale == null) {
                // The row index returned for the inserted PendingSale becomes the link target.
                cachePendingSale = PendingSaleRealmProxy.insertOrUpdate(realm, pendingSaleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pendingSaleIndex, rowIndex, cachePendingSale, false);
        } else {
            // A null pendingSale clears the link column on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingSaleIndex, rowIndex);
        }

        User currentUserObj = object.realmGet$currentUser();
        if (currentUserObj != null) {
            Long cacheCurrentUser = cache.get(currentUserObj);
            if (cacheCurrentUser == null) {
                cacheCurrentUser = Pb.a(realm, currentUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex, cacheCurrentUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex);
        }

        Store currentStoreObj = object.realmGet$currentStore();
        if (currentStoreObj != null) {
            Long cacheCurrentStore = cache.get(currentStoreObj);
            if (cacheCurrentStore == null) {
                cacheCurrentStore = Hb.insertOrUpdate(realm, currentStoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentStoreIndex, rowIndex, cacheCurrentStore, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentStoreIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its pointer and the column info once for the whole batch, then writes
     * the links for each object the same way insert does. Objects already cached are skipped, and
     * objects already managed in a realm at this path are skipped after their existing row index
     * is cached so later links can resolve to it.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ApplicationState.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationStateColumnInfo columnInfo = (ApplicationStateColumnInfo) realm.getSchema().getColumnInfo(ApplicationState.class);
        while (objects.hasNext()) {
            ApplicationState object = (ApplicationState) objects.next();
            // Covers duplicates in the iterator and objects already inserted as links of earlier
            // entries, so none gets a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            PendingSale pendingSaleObj = object.realmGet$pendingSale();
            if (pendingSaleObj != null) {
                Long cachePendingSale = cache.get(pendingSaleObj);
                if (cachePendingSale == null) {
                    cachePendingSale = PendingSaleRealmProxy.insertOrUpdate(realm, pendingSaleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pendingSaleIndex, rowIndex, cachePendingSale, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingSaleIndex, rowIndex);
            }

            User currentUserObj = object.realmGet$currentUser();
            if (currentUserObj != null) {
                Long cacheCurrentUser = cache.get(currentUserObj);
                if (cacheCurrentUser == null) {
                    cacheCurrentUser = Pb.a(realm, currentUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex, cacheCurrentUser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserIndex, rowIndex);
            }

            Store currentStoreObj = object.realmGet$currentStore();
            if (currentStoreObj != null) {
                Long cacheCurrentStore = cache.get(currentStoreObj);
                if (cacheCurrentStore == null) {
                    cacheCurrentStore = Hb.insertOrUpdate(realm, currentStoreObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentStoreIndex, rowIndex, cacheCurrentStore, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentStoreIndex, rowIndex);
            }
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ApplicationStateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationStateColumnInfo(schemaInfo);
    }

    /**
     * The 3 and 0 are the counts of persisted and computed properties. Each link names its target
     * class, and the property names must match those looked up in ApplicationStateColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ApplicationState", 3, 0);
        builder.addPersistedLinkProperty("pendingSale", RealmFieldType.OBJECT, "PendingSale");
        builder.addPersistedLinkProperty("currentUser", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("currentStore", RealmFieldType.OBJECT, "Store");
        return builder.build();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once; later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast relies on the context holding this class's column info, as newProxyInstance
        // sets it.
        this.columnInfo = (ApplicationStateColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<ApplicationState>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFieldList$realm(objectContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public PendingSale realmGet$pendingSale() {
        // Checks the realm is still usable first. A null link gives null; otherwise the realm is
        // asked for a PendingSale at the linked row index.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pendingSaleIndex)) {
            return null;
        }
        return (PendingSale) proxyState.getRealm$realm().get(PendingSale.class, proxyState.getRow$realm().getLink(columnInfo.pendingSaleIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pendingSale(PendingSale value) {
        // Applies only while the proxy is being built. Nothing is written unless default values
        // are accepted and the field isn't excluded. An unmanaged value is first copied into the
        // realm so the link can point at a row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pendingSale")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pendingSaleIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pendingSaleIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction, an unmanaged value is not copied; it goes through checkValidObject
        // before its row index is linked, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pendingSaleIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pendingSaleIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public User realmGet$currentUser() {
        // Same lookup as realmGet$pendingSale, using the currentUser column and returning a User.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentUserIndex)) {
            return null;
        }
        return (User) proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.currentUserIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currentUser(User value) {
        // Same rules as realmSet$pendingSale, with exclusion checked under the name "currentUser".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currentUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentUserIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentUserIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentUserIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentUserIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public Store realmGet$currentStore() {
        // Same lookup as realmGet$pendingSale, using the currentStore column and returning a
        // Store.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentStoreIndex)) {
            return null;
        }
        return (Store) proxyState.getRealm$realm().get(Store.class, proxyState.getRow$realm().getLink(columnInfo.currentStoreIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currentStore(Store value) {
        // Same rules as realmSet$pendingSale, with exclusion checked under the name
        // "currentStore".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currentStore")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentStoreIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentStoreIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentStoreIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentStoreIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    @Override
    public String toString() {
        // Shows links only by target class name or null, for example "ApplicationState =
        // proxy[{pendingSale:null},{currentUser:User},{currentStore:Store}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApplicationState = proxy[");
        {
            stringBuilder.append("{pendingSale:");
            stringBuilder.append(realmGet$pendingSale() != null ? "PendingSale" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{currentUser:");
            stringBuilder.append(realmGet$currentUser() != null ? "User" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{currentStore:");
            stringBuilder.append(realmGet$currentStore() != null ? "Store" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, so two proxies for the same row hash
        // alike, matching equals below.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit index into an int; for row 5 the high half is zero, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes means a plain unmanaged ApplicationState never equals a proxy.
        if (ApplicationStateRealmProxy.class != o.getClass()) return false;

        ApplicationStateRealmProxy aApplicationState = (ApplicationStateRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aApplicationState.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApplicationState.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table alone isn't enough; the row index must also match.
        if (proxyState.getRow$realm().getIndex() != aApplicationState.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
