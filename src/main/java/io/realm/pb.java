/*
 * Maps the ReportDefinition model onto a Realm table: the pb proxy reads and writes the six
 * columns of one stored row, and static helpers move whole object graphs into or out of a Realm.
 * Column positions come from ReportDefinitionColumnInfo, which is filled from the Realm schema and
 * shared by the getters, setters and static helpers. Getters and setters go through proxyState to
 * reach the row, and the two list getters build their RealmList once and cache it. copyOrUpdate
 * chooses between copy (new row) and update (existing row found by the id primary key), while
 * insertOrUpdate and insertOrUpdateList write rows through native Table calls and return or cache
 * row indexes. createDetachedCopy goes the other way, building unmanaged ReportDefinition objects
 * down to a depth limit.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.models.ReportSorting;

import io.realm.exceptions.RealmException;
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

public class pb extends ReportDefinition
        implements RealmObjectProxy, qb {

    /**
     * Holds the column index of each ReportDefinition field, looked up by name in the
     * "ReportDefinition" object schema, so accessors never need to resolve columns by name.
     */
    static final class ReportDefinitionColumnInfo extends ColumnInfo {

        long idIndex;
        long categoryIndex;
        long nameIndex;
        long endpointIndex;
        long filtersIndex;
        long sortingIndex;
        long maxColumnIndex;

        ReportDefinitionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the superclass matches the six addColumnDetails calls below; adding
            // a field means raising both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReportDefinition");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.endpointIndex = addColumnDetails("endpoint", "endpoint", objectSchemaInfo);
            this.filtersIndex = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.sortingIndex = addColumnDetails("sorting", "sorting", objectSchemaInfo);
            // maxColumnIndex is later handed to every OsObjectBuilder created in copy and update,
            // so it must be read after all columns are registered.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReportDefinitionColumnInfo src = (ReportDefinitionColumnInfo) rawSrc;
            final ReportDefinitionColumnInfo dst = (ReportDefinitionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.nameIndex = src.nameIndex;
            dst.endpointIndex = src.endpointIndex;
            dst.filtersIndex = src.filtersIndex;
            dst.sortingIndex = src.sortingIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

    /**
     * Filled in c() from the thread-local object context, not passed to a constructor.
     */
    private ReportDefinitionColumnInfo columnInfo;
    private ProxyState<ReportDefinition> proxyState;
    /**
     * Lazily created wrappers around the native lists; once set they are returned as is by the
     * getters for the life of this proxy.
     */
    private RealmList<ReportFilter> filtersList;
    private RealmList<ReportSorting> sortingList;

    pb() {
        proxyState.i();
    }

    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context must hold a ReportDefinitionColumnInfo; any other ColumnInfo type makes this
        // cast throw.
        columnInfo = (ReportDefinitionColumnInfo) context.c();
        proxyState = new ProxyState<ReportDefinition>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter, and the direct path of every setter, runs proxyState.c().d() before
        // touching the row.
        proxyState.c().d();
        // id may come back as null: the lookups in copyOrUpdate and insertOrUpdate handle a null
        // primary key as its own case.
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The only statement that can stop the call is the throw, reached when proxyState.f() is
        // false; when f() is true the method returns without writing anything.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.categoryIndex);
    }

    @Override
    public void realmSet$category(String value) {
        // Two write paths: when proxyState.f() is true the value goes through the row's Table
        // using the row index (and nothing is written if proxyState.a() is false); otherwise it
        // goes straight to the Row. In both paths a null value takes a separate call from a string
        // value.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // null is routed to the overload without a value argument instead of passing null
                // into the string overload.
                row.getTable().a(columnInfo.categoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(
                    columnInfo.categoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.d().setString(columnInfo.categoryIndex, (String)value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path scheme as realmSet$category, applied to nameIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(
                    columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.nameIndex, (String)value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endpoint() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.endpointIndex);
    }

    @Override
    public void realmSet$endpoint(String value) {
        // Same two-path scheme as realmSet$category, applied to endpointIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.endpointIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(
                    columnInfo.endpointIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.endpointIndex);
            return;
        }
        proxyState.d().setString(columnInfo.endpointIndex, (String)value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ReportFilter> realmGet$filters() {
        proxyState.c().d();
        // use the cached value if available
        if (filtersList != null) {
            return filtersList;
        } else {
            // The RealmList wraps the row's OsList, so later reads through the cached list go to
            // the stored list rather than a snapshot.
            OsList osList = proxyState.d().getModelList(columnInfo.filtersIndex);
            filtersList = new RealmList<ReportFilter>(ReportFilter.class, osList, proxyState.c());
            return filtersList;
        }
    }

    @Override
    public void realmSet$filters(RealmList<ReportFilter> value) {
        // On the proxyState.f() path the write is skipped when proxyState.a() is false or when
        // proxyState.b() names "filters". An unmanaged input list is then rebuilt: null and
        // already managed items are kept, and each other item is replaced by realm.a(item),
        // leaving the caller's list unchanged.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("filters")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                // proxyState.c() must be a Realm here, or the cast throws ClassCastException.
                final Realm realm = (Realm) proxyState.c();
                final RealmList<ReportFilter> original = value;
                value = new RealmList<ReportFilter>();
                for (ReportFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.filtersIndex);
        // A null list counts as zero items for the size comparison below.
        int objects = (value == null) ? 0 : value.size();
        // Example: stored list has 3 links and the new list has 3, so the three slots are
        // overwritten by position with osList.d; if the new list has 2 or is null, osList.g() runs
        // first and then the 2 row indexes are appended (none for null).
        if (value != null && objects == osList.i()) {
            // For lists of equal lengths, each element is set in place.
            for (int i = 0; i < objects; i++) {
                ReportFilter linkedObject = value.get(i);
                // proxyState.a runs on each element before its row index is read, and each element
                // must then be a RealmObjectProxy or the cast throws.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            // Otherwise we add one by one.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReportFilter linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ReportSorting> realmGet$sorting() {
        proxyState.c().d();
        // use the cached value if available
        if (sortingList != null) {
            return sortingList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.sortingIndex);
            sortingList = new RealmList<ReportSorting>(ReportSorting.class, osList, proxyState.c());
            return sortingList;
        }
    }

    @Override
    public void realmSet$sorting(RealmList<ReportSorting> value) {
        // Same skip rules and unmanaged-item rebuild as realmSet$filters, with the field name
        // "sorting".
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("sorting")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<ReportSorting> original = value;
                value = new RealmList<ReportSorting>();
                for (ReportSorting item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.sortingIndex);
        int objects = (value == null) ? 0 : value.size();
        // Same in-place-versus-rebuild choice as for filters: equal sizes overwrite by position,
        // anything else runs osList.g() and appends in order.
        if (value != null && objects == osList.i()) {
            // For lists of equal lengths, each element is set in place.
            for (int i = 0; i < objects; i++) {
                ReportSorting linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            // Otherwise we add one by one.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReportSorting linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares six properties for "ReportDefinition": four strings, with id given different
        // flags from the other three, and two lists linking to the ReportFilter and ReportSorting
        // classes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportDefinition", 6, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("endpoint", RealmFieldType.STRING, false, false, false);
        builder.a("filters", RealmFieldType.LIST, "ReportFilter");
        builder.a("sorting", RealmFieldType.LIST, "ReportSorting");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh ReportDefinitionColumnInfo from the given schema; nothing is cached
     * here.
     */
    public static ReportDefinitionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportDefinitionColumnInfo(schemaInfo);
    }

    private static pb newProxyInstance(BaseRealm realm, Row row) {
        // The thread-local context is filled with the realm, the row and this class's column info
        // before the proxy is constructed, and the no-argument objectContext.a() runs right after
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(ReportDefinition.class), false, Collections.<String> emptyList());
        pb proxyObject = new pb();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a ReportDefinition backed by this realm: an object already managed by a realm with
     * the same path comes back unchanged, one already in the cache comes back as its cached copy,
     * and otherwise it is updated in place (when update is true and a row with its id exists) or
     * copied into a new row.
     */
    public static ReportDefinition copyOrUpdate(Realm realm, ReportDefinitionColumnInfo columnInfo, ReportDefinition object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
            if (otherRealm != null) {
                // When the d fields of the two realms differ the object is rejected instead of
                // copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache is keyed by the source object, so an object met twice in one graph, including
        // through a cycle, maps to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportDefinition) cachedRealmObject;
        }
        ReportDefinition realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(ReportDefinition.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            Object primaryKeyValue = ((qb) object).realmGet$id();
            // A null id is looked up through table.d, a non-null one through table.a with the
            // string value.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, (String) primaryKeyValue);
            }
            // -1 means no row has this id, so the object is copied; update is still passed to copy
            // so linked items can be updated.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block resets the context even if building the proxy throws, so a
                    // half-filled context is not left on the thread.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new pb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row: scalar columns are collected in an OsObjectBuilder, builder.a() produces
     * the row, and newProxyInstance wraps it. List links are filled only after the new proxy is
     * cached, so an item that refers back to newObject finds it in the cache.
     */
    public static ReportDefinition copy(Realm realm, ReportDefinitionColumnInfo columnInfo, ReportDefinition newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportDefinition) cachedRealmObject;
        }

        Table table = realm.b(ReportDefinition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idIndex, ((qb) newObject).realmGet$id());
        builder.b(columnInfo.categoryIndex, ((qb) newObject).realmGet$category());
        builder.b(columnInfo.nameIndex, ((qb) newObject).realmGet$name());
        builder.b(columnInfo.endpointIndex, ((qb) newObject).realmGet$endpoint());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        pb realmObject = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObject);
        qb realmObjectSource = (qb) newObject;
        qb realmObjectCopy = (qb) realmObject;

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ReportFilter> filtersList = realmObjectSource.realmGet$filters();
        if (filtersList != null) {
            RealmList<ReportFilter> filtersRealmList = realmObjectCopy.realmGet$filters();
            // The new row's list is emptied before items are added, so only the source's items end
            // up in it.
            filtersRealmList.clear();
            for (int i = 0; i < filtersList.size(); i++) {
                ReportFilter filtersItem = filtersList.get(i);
                ReportFilter cachefiltersItem = (ReportFilter) cache.get(filtersItem);
                if (cachefiltersItem != null) {
                    filtersRealmList.add(cachefiltersItem);
                } else {
                    // An item not yet in the cache goes through rb.b with ReportFilter's column
                    // info, the same update flag and the same cache.
                    filtersRealmList.add(rb.b(realm, (rb.a_2) realm.l().a(ReportFilter.class), filtersItem, update, cache, flags));
                }
            }
        }

        RealmList<ReportSorting> sortingList = realmObjectSource.realmGet$sorting();
        // A null source list is skipped, leaving the new row's sorting list as created.
        if (sortingList != null) {
            RealmList<ReportSorting> sortingRealmList = realmObjectCopy.realmGet$sorting();
            sortingRealmList.clear();
            for (int i = 0; i < sortingList.size(); i++) {
                ReportSorting sortingItem = sortingList.get(i);
                ReportSorting cachesortingItem = (ReportSorting) cache.get(sortingItem);
                if (cachesortingItem != null) {
                    sortingRealmList.add(cachesortingItem);
                } else {
                    sortingRealmList.add(vb.b(realm, (vb.a_2) realm.l().a(ReportSorting.class), sortingItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object and returns its row index. An object already managed by a realm with the
     * same path returns its own row index at once. Otherwise the row is found by id, created if
     * absent, and every column is then overwritten, so a null string in the source stores null and
     * the lists are made to match the source's lists.
     */
    public static long insertOrUpdate(Realm realm, ReportDefinition object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(ReportDefinition.class);
        long tableNativePtr = table.getNativePtr();
        ReportDefinitionColumnInfo columnInfo = (ReportDefinitionColumnInfo) realm.l().a(ReportDefinition.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((qb) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null id is found with nativeFindFirstNull, any other id with
            // nativeFindFirstString.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No row has this id, so one is created carrying that key before the other columns are
            // written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the lists are written, so any later lookup of this object
        // in the same cache finds its row.
        cache.put(object, rowIndex);
        String realmGet$category = ((qb) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$name = ((qb) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$endpoint = ((qb) object).realmGet$endpoint();
        if (realmGet$endpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endpointIndex, rowIndex, realmGet$endpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endpointIndex, rowIndex, false);
        }

        OsList osList1 = new OsList(table.i(rowIndex), columnInfo.filtersIndex);
        RealmList<ReportFilter> filtersList = ((qb) object).realmGet$filters();
        // Example: stored list holds 2 links and the source holds 2, so each slot is replaced by
        // position; if the source holds 3, or is null, osList1.g() runs and then the items (none
        // for null) are appended. Items missing from the cache get their row index from rb.a.
        if (filtersList != null && filtersList.size() == osList1.i()) {
            int objectCount = filtersList.size();
            for (int i = 0; i < objectCount; i++) {
                ReportFilter filtersItem = filtersList.get(i);
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    cacheItemIndexfilters = rb.a(realm, filtersItem, cache);
                }
                osList1.d(i, cacheItemIndexfilters);
            }
        } else {
            osList1.g();
            if (filtersList != null) {
                for (ReportFilter filtersItem : filtersList) {
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = rb.a(realm, filtersItem, cache);
                    }
                    osList1.b(cacheItemIndexfilters);
                }
            }
        }

        OsList osList2 = new OsList(table.i(rowIndex), columnInfo.sortingIndex);
        RealmList<ReportSorting> sortingList = ((qb) object).realmGet$sorting();
        // Same size rule as for filters; items missing from the cache get their row index from
        // vb.a.
        if (sortingList != null && sortingList.size() == osList2.i()) {
            int objectCount = sortingList.size();
            for (int i = 0; i < objectCount; i++) {
                ReportSorting sortingItem = sortingList.get(i);
                Long cacheItemIndexsorting = cache.get(sortingItem);
                if (cacheItemIndexsorting == null) {
                    cacheItemIndexsorting = vb.a(realm, sortingItem, cache);
                }
                osList2.d(i, cacheItemIndexsorting);
            }
        } else {
            osList2.g();
            if (sortingList != null) {
                for (ReportSorting sortingItem : sortingList) {
                    Long cacheItemIndexsorting = cache.get(sortingItem);
                    if (cacheItemIndexsorting == null) {
                        cacheItemIndexsorting = vb.a(realm, sortingItem, cache);
                    }
                    osList2.b(cacheItemIndexsorting);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to every object from the iterator, but looks up the table,
     * its native pointer, the column info and the primary-key column once for the whole batch.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ReportDefinition.class);
        long tableNativePtr = table.getNativePtr();
        ReportDefinitionColumnInfo columnInfo = (ReportDefinitionColumnInfo) realm.l().a(ReportDefinition.class);
        long pkColumnIndex = columnInfo.idIndex;
        ReportDefinition object = null;
        while (objects.hasNext()) {
            object = (ReportDefinition) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator or an
            // object written earlier through a link is processed once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    // A managed object from a realm with the same path is only recorded with its
                    // current row index; its columns are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((qb) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$category = ((qb) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                String realmGet$name = ((qb) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$endpoint = ((qb) object).realmGet$endpoint();
                if (realmGet$endpoint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endpointIndex, rowIndex, realmGet$endpoint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endpointIndex, rowIndex, false);
                }

                OsList osList1 = new OsList(table.i(rowIndex), columnInfo.filtersIndex);
                RealmList<ReportFilter> filtersList = ((qb) object).realmGet$filters();
                if (filtersList != null && filtersList.size() == osList1.i()) {
                    int objectCount = filtersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ReportFilter filtersItem = filtersList.get(i);
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = rb.a(realm, filtersItem, cache);
                        }
                        osList1.d(i, cacheItemIndexfilters);
                    }
                } else {
                    osList1.g();
                    if (filtersList != null) {
                        for (ReportFilter filtersItem : filtersList) {
                            Long cacheItemIndexfilters = cache.get(filtersItem);
                            if (cacheItemIndexfilters == null) {
                                cacheItemIndexfilters = rb.a(realm, filtersItem, cache);
                            }
                            osList1.b(cacheItemIndexfilters);
                        }
                    }
                }

                OsList osList2 = new OsList(table.i(rowIndex), columnInfo.sortingIndex);
                RealmList<ReportSorting> sortingList = ((qb) object).realmGet$sorting();
                if (sortingList != null && sortingList.size() == osList2.i()) {
                    int objectCount = sortingList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ReportSorting sortingItem = sortingList.get(i);
                        Long cacheItemIndexsorting = cache.get(sortingItem);
                        if (cacheItemIndexsorting == null) {
                            cacheItemIndexsorting = vb.a(realm, sortingItem, cache);
                        }
                        osList2.d(i, cacheItemIndexsorting);
                    }
                } else {
                    osList2.g();
                    if (sortingList != null) {
                        for (ReportSorting sortingItem : sortingList) {
                            Long cacheItemIndexsorting = cache.get(sortingItem);
                            if (cacheItemIndexsorting == null) {
                                cacheItemIndexsorting = vb.a(realm, sortingItem, cache);
                            }
                            osList2.b(cacheItemIndexsorting);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth levels of links. Example with maxDepth 1: the
     * root at depth 0 gets its strings and both lists, whose items are copied at depth 1; at depth
     * 1 any ReportDefinition gets null lists. Scalar fields are copied at every depth.
     */
    public static ReportDefinition createDetachedCopy(ReportDefinition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one past the depth limit, yields null in the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportDefinition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReportDefinition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ReportDefinition) cachedObject.b;
            } else {
                unmanagedObject = (ReportDefinition) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        qb unmanagedCopy = (qb) unmanagedObject;
        qb realmSource = (qb) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$endpoint(realmSource.realmGet$endpoint());

        // Deep copy of filters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$filters(null);
        } else {
            RealmList<ReportFilter> managedfiltersList = realmSource.realmGet$filters();
            RealmList<ReportFilter> unmanagedfiltersList = new RealmList<ReportFilter>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the items are being built.
            unmanagedCopy.realmSet$filters(unmanagedfiltersList);
            int nextDepth = currentDepth + 1;
            int size = managedfiltersList.size();
            for (int i = 0; i < size; i++) {
                ReportFilter item = rb.a(managedfiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiltersList.add(item);
            }
        }

        // Deep copy of sorting
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sorting(null);
        } else {
            RealmList<ReportSorting> managedsortingList = realmSource.realmGet$sorting();
            RealmList<ReportSorting> unmanagedsortingList = new RealmList<ReportSorting>();
            unmanagedCopy.realmSet$sorting(unmanagedsortingList);
            int nextDepth = currentDepth + 1;
            int size = managedsortingList.size();
            for (int i = 0; i < size; i++) {
                ReportSorting item = vb.a(managedsortingList.get(i), nextDepth, maxDepth, cache);
                unmanagedsortingList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. Both lists are rebuilt from the source, resolving each item from the cache or
     * through rb.b or vb.b with update forced to true; a null source list is stored as an empty
     * list. The row is written by builder.b() after all six columns are set.
     */
    static ReportDefinition update(Realm realm, ReportDefinitionColumnInfo columnInfo, ReportDefinition realmObject, ReportDefinition newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        qb realmObjectSource = (qb) newObject;
        Table table = realm.b(ReportDefinition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.b(columnInfo.categoryIndex, realmObjectSource.realmGet$category());
        builder.b(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.b(columnInfo.endpointIndex, realmObjectSource.realmGet$endpoint());

        RealmList<ReportFilter> filtersList = realmObjectSource.realmGet$filters();
        if (filtersList != null) {
            RealmList<ReportFilter> filtersManagedCopy = new RealmList<ReportFilter>();
            for (int i = 0; i < filtersList.size(); i++) {
                ReportFilter filtersItem = filtersList.get(i);
                ReportFilter cachefilters = (ReportFilter) cache.get(filtersItem);
                if (cachefilters != null) {
                    filtersManagedCopy.add(cachefilters);
                } else {
                    filtersManagedCopy.add(rb.b(realm, (rb.a_2) realm.l().a(ReportFilter.class), filtersItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.filtersIndex, filtersManagedCopy);
        } else {
            builder.a(columnInfo.filtersIndex, new RealmList<ReportFilter>());
        }

        RealmList<ReportSorting> sortingList = realmObjectSource.realmGet$sorting();
        if (sortingList != null) {
            RealmList<ReportSorting> sortingManagedCopy = new RealmList<ReportSorting>();
            for (int i = 0; i < sortingList.size(); i++) {
                ReportSorting sortingItem = sortingList.get(i);
                ReportSorting cachesorting = (ReportSorting) cache.get(sortingItem);
                if (cachesorting != null) {
                    sortingManagedCopy.add(cachesorting);
                } else {
                    sortingManagedCopy.add(vb.b(realm, (vb.a_2) realm.l().a(ReportSorting.class), sortingItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.sortingIndex, sortingManagedCopy);
        } else {
            builder.a(columnInfo.sortingIndex, new RealmList<ReportSorting>());
        }

        builder.b();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || pb.class != o.getClass()) return false;

        pb aReportDefinition = (pb)o;

        final BaseRealm realm = proxyState.c();
        final BaseRealm otherRealm = aReportDefinition.proxyState.c();
        String path = realm.k();
        String otherPath = otherRealm.k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aReportDefinition.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aReportDefinition.proxyState.d().getIndex()) return false;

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

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportDefinition = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endpoint:");
        stringBuilder.append(realmGet$endpoint() != null ? realmGet$endpoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filters:");
        stringBuilder.append("RealmList<ReportFilter>[").append(realmGet$filters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sorting:");
        stringBuilder.append("RealmList<ReportSorting>[").append(realmGet$sorting().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
