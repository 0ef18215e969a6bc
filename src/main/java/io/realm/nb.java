/*
 * Maps a ReportCategory onto one row of the "ReportCategory" table: category is the primary-key
 * string, name is a nullable string, and reports is a list of links to ReportDefinition rows. The
 * instance accessors read and write that row through ProxyState, using the column keys held in
 * a_2. Those keys and the proxy state are filled by c() from the BaseRealm object context, which
 * createInstance and copyOrUpdate set just before they construct an nb. The static helpers move
 * objects into a Realm: copyOrUpdate either updates the row found by primary key or builds a new
 * one, and insert and insertList write through native table calls. createDetachedCopy goes the
 * other way and builds unmanaged copies down to a depth limit, with identity maps so repeated or
 * cyclic references resolve to one object.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReportCategory;
import com.zaldenex.zaldenex.models.ReportDefinition;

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

public class nb extends ReportCategory
    implements RealmObjectProxy, ob {

    /**
     * Holds the column keys for the three fields, each looked up by name in the schema's
     * "ReportCategory" entry. maxColumnIndex comes from the schema object itself and later sizes
     * every OsObjectBuilder.
     */
    static final class a_2 extends ColumnInfo {
        long categoryIndex;
        long nameIndex;
        long reportsIndex;
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReportCategory");
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.reportsIndex = addColumnDetails("reports", "reports", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every key, so the target ends up fully matching the source. Both arguments must
         * be a_2 instances, or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.categoryIndex = src1.categoryIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.reportsIndex = src1.reportsIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. It declares reports as a list that links to
     * ReportDefinition, matching what the accessors below expect.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until c() runs. reportsCache is then filled on the first
     * read of reports.
     */
    private a_2 columnInfo;
    private ProxyState<ReportCategory> proxyState;
    private RealmList<ReportDefinition> reportsCache;

    nb() {
        proxyState.i();
    }

    /**
     * Returns at once if proxyState already exists, so a second call keeps the first state. The
     * column info, realm, row and flags all come from the context that the static helpers set just
     * before `new nb()`, so this has to run while that context still holds this object's values.
     */
    @Override
    public void c() {
        if (proxyState!= null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        proxyState = new ProxyState<ReportCategory>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$category() {
        // Each getter makes the same call on the owning realm first, then reads the column by its
        // key from the row that proxyState.d() gives.
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.categoryIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.nameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ReportDefinition> realmGet$reports() {
        // The RealmList wrapper is built only once. Every later call returns that same instance
        // rather than a new wrapper over the column.
        proxyState.c().d();
        // use the cached value if available
        if (reportsCache != null) {
            return reportsCache;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.reportsIndex);
            reportsCache = new RealmList<ReportDefinition>(ReportDefinition.class, osList, proxyState.c());
            return reportsCache;
        }
    }

    @Override
    public void realmSet$category(String value) {
        // When proxyState.f() is true the value is dropped. Otherwise the setter always throws, so
        // category can never be set through this method once the proxy exists.
        if (proxyState.f()) {
            // The primary key cannot be changed; the value is ignored here.
            return;
        }
        proxyState.c().d();
        throw new RealmException("Primary key field 'category' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$name(String value) {
        // In the f() branch the value is written through the row's table, with the column key, the
        // row index and a trailing true argument. A null value takes the overload that has no
        // value argument. If proxyState.a() is false, nothing is written at all.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside that branch, a null value clears the column with setNull, and any other value is
        // stored with setString.
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.nameIndex, value);
    }

    @Override
    public void realmSet$reports(RealmList<ReportDefinition> value) {
        // In the f() branch, nothing happens if proxyState.a() is false or if "reports" is in
        // proxyState.b(). An unmanaged list is rebuilt so that each unmanaged non-null item goes
        // through realm.a(item) first. Null items and managed items are kept as they are.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("reports")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<ReportDefinition> original = value;
                value = new RealmList<ReportDefinition>();
                for (ReportDefinition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.reportsIndex);
        // If the new list is the same length as the stored one, links are overwritten in place by
        // position. For example, 3 stored and 3 new gives three d(i, row) calls. With 3 stored and
        // 5 new, g() runs and the five rows are then appended with b(). A null value runs g() and
        // returns.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs on each item before its row index is read
                // through its own proxy state.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // For example, category "ops", a null name and two reports give "ReportCategory =
        // proxy[{category:ops},{name:null},{reports:RealmList<ReportDefinition>[2]}]". Each string
        // getter is called twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportCategory = proxy[");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reports:");
        stringBuilder.append("RealmList<ReportDefinition>[").append(realmGet$reports().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when the strings from their realms' k() match, their table names
     * match and their row indexes match. In each string check, a null equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || nb.class != o.getClass()) return false;

        nb aReportCategory = (nb)o;

        final String path = proxyState.c().k();
        final String otherPath = aReportCategory.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aReportCategory.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aReportCategory.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Uses the same three parts as equals, so equal proxies always hash alike. For example, with
     * both strings null and row 5: 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     * The row index is folded by XOR of its high and low 32 bits.
     */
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

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is created with 3 properties and 0 computed ones, matching the three fields
        // added below.
        final OsObjectSchemaInfo.Builder objectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("ReportCategory", 3, 0);
        objectSchemaInfoBuilder.a("category", RealmFieldType.STRING, true, true,  false);
        objectSchemaInfoBuilder.a("name", RealmFieldType.STRING, false, false, false);
        objectSchemaInfoBuilder.a("reports", RealmFieldType.LIST, "ReportDefinition");
        return objectSchemaInfoBuilder.a();
    }

    /**
     * Puts the realm, the row and the ReportCategory column info into the context and constructs
     * the proxy. context.a() runs afterwards, with no try/finally, unlike copyOrUpdate.
     */
    private static nb createInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        context.a(realm, row, realm.l().a(ReportCategory.class),
                false, Collections.<String>emptyList());
        final nb model = new nb();
        context.a();
        return model;
    }

    /**
     * Objects already held by this same realm come back unchanged. Everything else either updates
     * an existing row, when update is set and the key is found, or is copied into a new row.
     */
    public static ReportCategory copyOrUpdate(Realm realm, a_2 columnInfo, ReportCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // Objects from a Realm instance whose d field differs are rejected with
                // IllegalArgumentException before any lookup.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // A cache hit returns the object produced earlier in this same operation, so a source
        // object reached twice maps to one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportCategory) cachedRealmObject;
        }
        ReportCategory realmObject = null;
        boolean canUpdate = update;
        // The lookup is by category. A null key uses table.d(pk) and any other key uses
        // table.a(pk, value). If no row matches, canUpdate turns false and the call falls through
        // to copy.
        if (canUpdate) {
            Table table = realm.b(ReportCategory.class);
            long pkColumnIndex = columnInfo.categoryIndex;
            String value = ((ob) object).realmGet$category();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy is put in the cache before update runs, so references that lead back
                // to this object resolve to it. The finally block makes sure context.a() runs even
                // if construction throws.
                try {
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.nb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The row is created from the builder's two string values first, and the reports links are
     * added afterwards.
     */
    public static ReportCategory copy(Realm realm, a_2 columnInfo, ReportCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportCategory) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.b(ReportCategory.class), columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.categoryIndex, ((ob) newObject).realmGet$category());
        builder.b(columnInfo.nameIndex, ((ob) newObject).realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        nb realmObjectCopy = createInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ReportDefinition> reportsList = ((ob) newObject).realmGet$reports();
        if (reportsList != null) {
            RealmList<ReportDefinition> reportsRealmList = ((ob) realmObjectCopy).realmGet$reports();
            // The new object's list is cleared, then each source item is appended. An item uses
            // its cached copy if there is one, or else goes through pb.copyOrUpdate with the same
            // update flag and cache.
            reportsRealmList.clear();
            for (int i = 0; i < reportsList.size(); i++) {
                ReportDefinition reportsItem = reportsList.get(i);
                ReportDefinition cachereports = (ReportDefinition) cache.get(reportsItem);
                if (cachereports != null) {
                    reportsRealmList.add(cachereports);
                } else {
                    reportsRealmList.add(pb.copyOrUpdate(realm, (pb.ReportDefinitionColumnInfo) realm.l().a(ReportDefinition.class), reportsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * An object already in this realm just returns its row index. Otherwise the row is found by
     * primary key with the native lookups, or created with createRowWithPrimaryKey, so repeated
     * keys reuse one row instead of failing.
     */
    public static long insert(Realm realm, ReportCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(ReportCategory.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(ReportCategory.class);
        long pkColumnIndex = columnInfo.categoryIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ob) object).realmGet$category();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the list is written, so items that lead back to this
        // object get this index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((ob)object).realmGet$name();
        if (realmGet$name != null) {
            // name is always written, as the string or as null, with the same trailing false
            // argument in both calls.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        OsList reportsOsList = new OsList(table.i(rowIndex), columnInfo.reportsIndex);
        RealmList<ReportDefinition> reportsList = ((ob) object).realmGet$reports();
        // Same rule as realmSet$reports: equal lengths overwrite links by position with d(i, row),
        // and anything else runs g() and appends with b(). An item with no cached row index goes
        // through pb.insertOrUpdate first.
        if (reportsList != null && reportsList.size() == reportsOsList.i()) {
            int objectCount = reportsList.size();
            for (int i = 0; i < objectCount; i++) {
                ReportDefinition reportsItem = reportsList.get(i);
                Long cacheitem_reports = cache.get(reportsItem);
                if (cacheitem_reports == null) {
                    cacheitem_reports = pb.insertOrUpdate(realm, reportsItem, cache);
                }
                reportsOsList.d(i, cacheitem_reports);
            }
        } else {
            reportsOsList.g();
            if (reportsList != null) {
                for (ReportDefinition reportsItem : reportsList) {
                    Long cacheitem_reports = cache.get(reportsItem);
                    if (cacheitem_reports == null) {
                        cacheitem_reports = pb.insertOrUpdate(realm, reportsItem, cache);
                    }
                    reportsOsList.b(cacheitem_reports);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Repeats insert for each object. The table, its native pointer and the column info are looked
     * up once for the whole batch, and objects already in the cache are skipped.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ReportCategory.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(ReportCategory.class);
        long pkColumnIndex = columnInfo.categoryIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // The cast means any object that is not a ReportCategory stops the loop with
            // ClassCastException.
            object = (ReportCategory) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already held by this realm only have their row index recorded, and their
                // fields are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ob) object).realmGet$category();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ob)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                OsList reportsOsList = new OsList(table.i(rowIndex), columnInfo.reportsIndex);
                RealmList<ReportDefinition> reportsList = ((ob) object).realmGet$reports();
                if (reportsList != null && reportsList.size() == reportsOsList.i()) {
                    int objectCount = reportsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ReportDefinition reportsItem = reportsList.get(i);
                        Long cacheitem_reports = cache.get(reportsItem);
                        if (cacheitem_reports == null) {
                            cacheitem_reports = pb.insertOrUpdate(realm, reportsItem, cache);
                        }
                        reportsOsList.d(i, cacheitem_reports);
                    }
                } else {
                    reportsOsList.g();
                    if (reportsList != null) {
                        for (ReportDefinition reportsItem : reportsList) {
                            Long cacheitem_reports = cache.get(reportsItem);
                            if (cacheitem_reports == null) {
                                cacheitem_reports = pb.insertOrUpdate(realm, reportsItem, cache);
                            }
                            reportsOsList.b(cacheitem_reports);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null when the depth goes past maxDepth or the input is null. For example, with
     * maxDepth 1, the call at depth 0 copies both strings and fills reports by calling
     * pb.createDetachedCopy at depth 1.
     */
    public static ReportCategory createDetachedCopy(ReportCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReportCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object reached again at the same or a deeper level is reused as it is.
                // Reached at a shallower level, for example first at 2 and now at 1, it is
                // refilled with minDepth 1 so that more levels get copied.
                return (ReportCategory)cachedObject.object;
            }
            unmanagedObject = (ReportCategory)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((ob) unmanagedObject).realmSet$category(((ob) realmObject).realmGet$category());
        ((ob) unmanagedObject).realmSet$name(((ob) realmObject).realmGet$name());
        // At the depth limit the copy gets a null reports list rather than an empty one.
        if (currentDepth == maxDepth) {
            ((ob) unmanagedObject).realmSet$reports(null);
        } else {
            RealmList<ReportDefinition> managedreportsList = ((ob) realmObject).realmGet$reports();
            RealmList<ReportDefinition> unmanagedreportsList = new RealmList<ReportDefinition>();
            ((ob) unmanagedObject).realmSet$reports(unmanagedreportsList);
            int nextDepth = currentDepth + 1;
            int size = managedreportsList.size();
            for (int i = 0; i < size; i++) {
                ReportDefinition item = pb.createDetachedCopy(managedreportsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreportsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Collects the new values for an existing row. Each reports item is resolved through the cache
     * or through pb.copyOrUpdate with update forced true. A null source list becomes an empty
     * list, so the stored links are emptied rather than kept.
     */
    static ReportCategory update(Realm realm, a_2 columnInfo, ReportCategory realmObject, ReportCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.b(ReportCategory.class), columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.categoryIndex, ((ob) newObject).realmGet$category());
        builder.b(columnInfo.nameIndex, ((ob) newObject).realmGet$name());

        RealmList<ReportDefinition> reportsList = ((ob) newObject).realmGet$reports();
        if (reportsList != null) {
            RealmList<ReportDefinition> reportsManagedCopy = new RealmList<ReportDefinition>();
            for (int i = 0; i < reportsList.size(); i++) {
                ReportDefinition reportsItem = reportsList.get(i);
                ReportDefinition cachereports = (ReportDefinition) cache.get(reportsItem);
                if (cachereports != null) {
                    reportsManagedCopy.add(cachereports);
                } else {
                    reportsManagedCopy.add(pb.copyOrUpdate(realm, (pb.ReportDefinitionColumnInfo) realm.l().a(ReportDefinition.class), reportsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.reportsIndex, reportsManagedCopy);
        } else {
            builder.a(columnInfo.reportsIndex, new RealmList<ReportDefinition>());
        }

        // Apply the collected values to the existing row.
        builder.b();

        // Returns the proxy passed in, which copyOrUpdate has already cached for this source
        // object.
        return realmObject;
    }
}
