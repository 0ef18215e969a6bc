/*
 * Backs ReportFilter objects with rows of the "ReportFilter" table so that each property getter
 * and setter reads or writes a column of the row held in the ProxyState field c, using column
 * indices from the nested a_2 info. The static helpers move data between plain objects and the
 * database: b and the two copy/update a overloads copy an object into the Realm, the
 * long-returning a and the iterator a insert or overwrite rows by primary key, and the
 * depth-limited a builds detached plain copies. The "items" list links to ReportOptionsItem rows,
 * and every per-item copy or insert is handed to tb's matching method. Any code that constructs a
 * proxy here first fills the thread-local BaseRealm.objectContext so realm$injectObjectContext can
 * pick up the realm and row, and clears it afterwards.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.models.ReportOptionsItem;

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

/**
 * Realm proxy for {@link ReportFilter}.
 */
public class rb extends ReportFilter
    implements RealmObjectProxy, sb {

    // Column indices of the "ReportFilter" table.
    static final class a_2 extends ColumnInfo {
        // _internal_key
        long f;
        // field
        long g;
        // type
        long h;
        // name
        long i;
        // default_
        long j;
        // resource
        long k;
        // required
        long l;
        // items
        long m;
        // highest column index, used by OsObjectBuilder
        long e;

        /**
         * Resolves each column by name against the live "ReportFilter" schema, so the indices
         * match the opened file rather than the expected layout built by e(); super(8) sizes the
         * details for the eight columns registered here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReportFilter");
            this.f = addColumnDetails("_internal_key", "_internal_key", objectSchemaInfo);
            this.g = addColumnDetails("field", "field", objectSchemaInfo);
            this.h = addColumnDetails("type", "type", objectSchemaInfo);
            this.i = addColumnDetails("name", "name", objectSchemaInfo);
            this.j = addColumnDetails("default_", "default_", objectSchemaInfo);
            this.k = addColumnDetails("resource", "resource", objectSchemaInfo);
            this.l = addColumnDetails("required", "required", objectSchemaInfo);
            this.m = addColumnDetails("items", "items", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies every column index field, including e, from one column info to another; both
         * arguments must be a_2 instances or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.e = srcInfo.e;
        }
    }

    // column info of this object
    private a_2 b;
    // proxy state of this object
    private ProxyState<ReportFilter> c;
    // cached list of items
    private RealmList<ReportOptionsItem> d;
    // expected schema of the "ReportFilter" table
    private static final OsObjectSchemaInfo a = e();

    /**
     * Once construction is marked finished, every setter stops taking its under-construction
     * branch and writes straight to the row; each site in this class that calls new rb() has set
     * BaseRealm.objectContext first so c is filled.
     */
    rb() {
        c.setConstructionFinished();
    }

    /**
     * Returns early once c is set, so repeated calls keep the first realm and row. Otherwise it
     * copies the realm, row, default-value flag and excluded field names out of the thread-local
     * context that a(BaseRealm, Row) or b's update path filled just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.b = (a_2) context.getColumnInfo();
        this.c = new ProxyState<ReportFilter>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before every read, then reads the key straight from the row, so a null
     * key comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$_internal_key() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    /**
     * While the proxy is being built, values from ReportFilter's own initializers are dropped here
     * so they never overwrite the key the row was created with. After that, any call throws once
     * the Realm check passes, because the key is written only when the row is made, by
     * OsObjectBuilder or OsObject.createRowWithPrimaryKey.
     */
    public void realmSet$_internal_key(String value) {
        if (c.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        c.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_internal_key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$field() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    /**
     * Has two paths. During construction the value is written only when defaults are accepted, and
     * goes through the table with the last argument true to mark it as a default. After
     * construction it validates the Realm and writes through the row. In both paths a null value
     * becomes setNull, since this column is nullable.
     */
    public void realmSet$field(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
            } else {
                row.getTable().setString(b.g, row.getIndex(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
        } else {
            c.getRow$realm().setString(b.g, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.h);
    }

    /**
     * Same two-path write as the "field" setter, for column h.
     */
    public void realmSet$type(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
            } else {
                row.getTable().setString(b.h, row.getIndex(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.h);
        } else {
            c.getRow$realm().setString(b.h, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.i);
    }

    /**
     * Same two-path write as the "field" setter, for column i.
     */
    public void realmSet$name(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
            } else {
                row.getTable().setString(b.i, row.getIndex(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.i);
        } else {
            c.getRow$realm().setString(b.i, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$default_() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.j);
    }

    /**
     * Same two-path write as the "field" setter, for column j.
     */
    public void realmSet$default_(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.j, row.getIndex(), true);
            } else {
                row.getTable().setString(b.j, row.getIndex(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.j);
        } else {
            c.getRow$realm().setString(b.j, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$resource() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.k);
    }

    /**
     * Same two-path write as the "field" setter, for column k.
     */
    public void realmSet$resource(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.k, row.getIndex(), true);
            } else {
                row.getTable().setString(b.k, row.getIndex(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.k);
        } else {
            c.getRow$realm().setString(b.k, value);
        }
    }

    /**
     * Reads a primitive, so there is no null case; e() declares this column as required.
     */
    public boolean realmGet$required() {
        c.getRealm$realm().checkIfValid();
        return (boolean) c.getRow$realm().getBoolean(b.l);
    }

    /**
     * Has no null branch because the parameter is a primitive boolean; otherwise it follows the
     * same construction and default rules as the string setters.
     */
    public void realmSet$required(boolean value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setBoolean(b.l, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setBoolean(b.l, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and stores it in d; later calls
     * return that same instance, so callers share one live view of the stored links.
     */
    public RealmList<ReportOptionsItem> realmGet$items() {
        c.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.getRow$realm().getModelList(b.m);
            d = new RealmList<ReportOptionsItem>(ReportOptionsItem.class, osList, c.getRealm$realm());
            return d;
        }
    }

    /**
     * During construction the value is dropped when defaults are not accepted or "items" is
     * excluded. Otherwise an unmanaged list is rebuilt so that null or managed items stay as they
     * are and each unmanaged item is replaced by its copyToRealm result. Control then falls
     * through to the managed write below, with no return. That write reuses slots when the sizes
     * match and otherwise rebuilds the list.
     */
    public void realmSet$items(RealmList<ReportOptionsItem> value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) c.getRealm$realm();
                final RealmList<ReportOptionsItem> original = value;
                value = new RealmList<ReportOptionsItem>();
                for (ReportOptionsItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        c.getRealm$realm().checkIfValid();
        OsList links = c.getRow$realm().getModelList(b.m);
        // A null list counts as zero items, so it always takes the clear-and-rebuild branch below
        // and leaves the stored list empty.
        final int objects = (value == null) ? 0 : value.size();
        final int items = (int) links.size();
        // With equal sizes each slot is overwritten in place: a 3-item list over 3 stored links
        // makes 3 setRow calls. A 2-item list over 3 links clears the list and appends 2 rows.
        if (value != null && objects == items) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects items that are not usable managed objects of this Realm
                // before their row index is read through the RealmObjectProxy cast.
                c.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                c.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Builds the expected table layout: eight persisted properties and no computed ones.
     * "_internal_key" is flagged as primary key and indexed but not required, so a null key is
     * possible, which is why every key lookup below has a findFirstNull branch. "required" is the
     * only property flagged required, and "items" is a list linked to the "ReportOptionsItem"
     * class.
     */
    private static OsObjectSchemaInfo e() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportFilter", 8, 0);
        builder.addPersistedProperty("_internal_key", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("field", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("default_", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("resource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("required", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "ReportOptionsItem");
        return builder.build();
    }

    /**
     * Returns the layout built once by e() in the static initializer.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Creates column info bound to the given live schema; each call makes a new a_2.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, so ReportFilter's own initializers can't write into the row while the
     * proxy is built, and it is cleared right afterwards so later constructions on this thread see
     * no stale context.
     */
    @SuppressWarnings("cast")
    private static rb a(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReportFilter.class), false, Collections.<String>emptyList());
        rb obj = new rb();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into the Realm, either as a new row or as an update. A
     * proxy already bound to a Realm on this thread with the same file path is returned as is,
     * while one from another thread is refused. An object already handled in this pass comes back
     * from cache. With update set, an existing row with the same primary key is wrapped and
     * overwritten; if there is none, a new row is created instead.
     */
    public static ReportFilter b(Realm realm, a_2 columnInfo, ReportFilter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects are tied to the thread of their Realm, so a proxy whose Realm has a
                // different threadId fails with IllegalArgumentException before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this pass, so an object reached
        // twice, or through a cycle, yields one row rather than a duplicate.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportFilter) cachedRealmObject;
        }

        ReportFilter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReportFilter.class);
            long pkColumnIndex = columnInfo.f;
            // Key lookup: a null key is found with findFirstNull, any other key with
            // findFirstString; Table.NO_MATCH means no such row exists yet.
            String value = ((sb) object).realmGet$_internal_key();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The try/finally clears the thread-local context even if building the proxy
                    // throws, so no other construction on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row there is nothing to update, so the object is created as
                // new; the caller's update flag is still passed along and governs the linked
                // items.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return a(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static ReportFilter a(Realm realm, a_2 columnInfo, ReportFilter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportFilter) cachedRealmObject;
        }

        Table table = realm.getTable(ReportFilter.class);
        // columnInfo.e is handed to the builder together with the import flags, which it applies
        // as the values are added.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.f, ((sb) newObject).realmGet$_internal_key());
        builder.addString(columnInfo.g, ((sb) newObject).realmGet$field());
        builder.addString(columnInfo.h, ((sb) newObject).realmGet$type());
        builder.addString(columnInfo.i, ((sb) newObject).realmGet$name());
        builder.addString(columnInfo.j, ((sb) newObject).realmGet$default_());
        builder.addString(columnInfo.k, ((sb) newObject).realmGet$resource());
        builder.addBoolean(columnInfo.l, ((sb) newObject).realmGet$required());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row with defaults off, so the copied values above are kept and not
        // replaced by ReportFilter's initializers.
        rb realmObjectCopy = a(realm, row);
        // Caching before the items are copied means an item that links back to this object finds
        // this copy rather than starting another one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ReportOptionsItem> itemsList = ((sb) newObject).realmGet$items();
        // A null source list leaves the new row's list untouched; otherwise each item is taken
        // from cache or copied by tb.b with the same update flag as this call.
        if (itemsList != null) {
            RealmList<ReportOptionsItem> itemsRealmList = realmObjectCopy.realmGet$items();
            // Clearing first makes the stored list hold exactly the source items in the source
            // order.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                ReportOptionsItem itemsItem = itemsList.get(i);
                ReportOptionsItem cacheitems = (ReportOptionsItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(tb.b(realm, (tb.a_2) realm.getSchema().getColumnInfo(ReportOptionsItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts or overwrites one object and returns its row index. A proxy already in a Realm with
     * the same file path is returned by index without any write. Otherwise the row is found by
     * primary key, or created with that key when missing, and every column is then overwritten.
     * Null strings are written as null, and all writes pass false as the default flag.
     */
    public static long a(Realm realm, ReportFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReportFilter.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReportFilter.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = ((sb) object).realmGet$_internal_key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the links are written, so an item that points back at
        // this object reuses this row rather than inserting it again.
        cache.put(object, rowIndex);
        String realmGet$field = ((sb) object).realmGet$field();
        if (realmGet$field != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$field, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$type = ((sb) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$name = ((sb) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$default_ = ((sb) object).realmGet$default_();
        if (realmGet$default_ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$default_, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$resource = ((sb) object).realmGet$resource();
        if (realmGet$resource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$resource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((sb) object).realmGet$required(), false);

        // Opens the row's link list directly by column index; the items are then matched to rows
        // with the same equal-size or rebuild rule as realmSet$items.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
        RealmList<ReportOptionsItem> itemsList = ((sb) object).realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                ReportOptionsItem itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    // An item not yet seen in this pass gets its row index from tb.a, which is
                    // given the same cache.
                    cacheItemIndexitems = tb.a(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (ReportOptionsItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = tb.a(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk version of the single-object insert: each object the iterator yields must be a
     * ReportFilter, or the cast throws ClassCastException. Table, pointer and column info are
     * looked up once for the whole run, and the per-object steps match the single-object method.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReportFilter.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReportFilter.class);
        long pkColumnIndex = columnInfo.f;
        ReportFilter object = null;
        while (objects.hasNext()) {
            object = (ReportFilter) objects.next();
            // Objects already in the cache, for example reached earlier through another object's
            // links, are skipped so each gets one row per pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already stored in this file only has its existing row index
                    // recorded; its columns are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((sb) object).realmGet$_internal_key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching here, before the links are written, lets a link back to this object
                // reuse this row index.
                cache.put(object, rowIndex);
                String realmGet$field = ((sb) object).realmGet$field();
                if (realmGet$field != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$field, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$type = ((sb) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$name = ((sb) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$default_ = ((sb) object).realmGet$default_();
                if (realmGet$default_ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$default_, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$resource = ((sb) object).realmGet$resource();
                if (realmGet$resource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$resource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((sb) object).realmGet$required(), false);

                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
                RealmList<ReportOptionsItem> itemsList = ((sb) object).realmGet$items();
                if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                    int objectsCount = itemsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ReportOptionsItem itemsItem = itemsList.get(i);
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = tb.a(realm, itemsItem, cache);
                        }
                        itemsOsList.setRow(i, cacheItemIndexitems);
                    }
                } else {
                    itemsOsList.removeAll();
                    if (itemsList != null) {
                        for (ReportOptionsItem itemsItem : itemsList) {
                            Long cacheItemIndexitems = cache.get(itemsItem);
                            if (cacheItemIndexitems == null) {
                                cacheItemIndexitems = tb.a(realm, itemsItem, cache);
                            }
                            itemsOsList.addRow(cacheItemIndexitems);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, going at most maxDepth levels into
     * linked items. It returns null for a null input or when currentDepth has passed maxDepth. The
     * cache pairs each managed object with its copy and the smallest depth it was copied at, so
     * shared or cyclic items map to one copy.
     */
    public static ReportFilter a(ReportFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReportFilter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one keeps that copy, since
                // its links were followed at least as far.
                return (ReportFilter)cachedObject.object;
            }
            // An object first copied at a deeper level is refilled in place with the smaller
            // depth. For example, with maxDepth 2, an object first seen at depth 2 had its items
            // set to null; reached again at depth 1, its items are now copied.
            unmanagedObject = (ReportFilter)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((sb) unmanagedObject).realmSet$_internal_key(((sb) realmObject).realmGet$_internal_key());
        ((sb) unmanagedObject).realmSet$field(((sb) realmObject).realmGet$field());
        ((sb) unmanagedObject).realmSet$type(((sb) realmObject).realmGet$type());
        ((sb) unmanagedObject).realmSet$name(((sb) realmObject).realmGet$name());
        ((sb) unmanagedObject).realmSet$default_(((sb) realmObject).realmGet$default_());
        ((sb) unmanagedObject).realmSet$resource(((sb) realmObject).realmGet$resource());
        ((sb) unmanagedObject).realmSet$required(((sb) realmObject).realmGet$required());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            ((sb) unmanagedObject).realmSet$items(null);
        } else {
            // unmanagedObject is a plain ReportFilter, not an rb, so the setters above stored
            // values in its own fields and the new list is attached before it is filled.
            RealmList<ReportOptionsItem> manageditemsList = ((sb) realmObject).realmGet$items();
            RealmList<ReportOptionsItem> unmanageditemsList = new RealmList<ReportOptionsItem>();
            ((sb) unmanagedObject).realmSet$items(unmanageditemsList);
            // Items sit one level below their owner; with maxDepth 2, items of an object at depth
            // 1 are copied at depth 2 and get no items of their own.
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                // tb.a may return null for an item, and that null is added to the list as is.
                ReportOptionsItem item = tb.a(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject and returns the proxy b already made
     * for that row. All columns are written, including the primary key, whose value equals the one
     * the row was found by.
     */
    static ReportFilter a(Realm realm, a_2 columnInfo, ReportFilter realmObject, ReportFilter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ReportFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, ((sb) newObject).realmGet$_internal_key());
        builder.addString(columnInfo.g, ((sb) newObject).realmGet$field());
        builder.addString(columnInfo.h, ((sb) newObject).realmGet$type());
        builder.addString(columnInfo.i, ((sb) newObject).realmGet$name());
        builder.addString(columnInfo.j, ((sb) newObject).realmGet$default_());
        builder.addString(columnInfo.k, ((sb) newObject).realmGet$resource());
        builder.addBoolean(columnInfo.l, ((sb) newObject).realmGet$required());

        // A non-null list is rebuilt from cached proxies or from tb.b called with update always
        // true, so linked items are updated by key too.
        RealmList<ReportOptionsItem> itemsList = ((sb) newObject).realmGet$items();
        if (itemsList != null) {
            RealmList<ReportOptionsItem> itemsManagedCopy = new RealmList<ReportOptionsItem>();
            for (int i = 0; i < itemsList.size(); i++) {
                ReportOptionsItem itemsItem = itemsList.get(i);
                ReportOptionsItem cacheitems = (ReportOptionsItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsManagedCopy.add(cacheitems);
                } else {
                    itemsManagedCopy.add(tb.b(realm, (tb.a_2) realm.getSchema().getColumnInfo(ReportOptionsItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.m, itemsManagedCopy);
        } else {
            // A null list is written as an empty list, so updating with a null list removes every
            // stored link.
            builder.addObjectList(columnInfo.m, new RealmList<ReportOptionsItem>());
        }

        // Nothing in the row changes until this call applies all the values gathered in the
        // builder.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Proxies whose Realm is closed or whose row is gone print "Invalid object" and don't read
        // any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ReportFilter =
        // proxy[{_internal_key:k1},{field:null},...,{required:true},{items:RealmList<ReportOptionsItem>[2]}],
        // with null strings printed as the word null and the list shown only by its size.
        StringBuilder stringBuilder = new StringBuilder("ReportFilter = proxy[");
        stringBuilder.append("{_internal_key:");
        stringBuilder.append(realmGet$_internal_key() != null ? realmGet$_internal_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{field:");
        stringBuilder.append(realmGet$field() != null ? realmGet$field() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_:");
        stringBuilder.append(realmGet$default_() != null ? realmGet$default_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resource:");
        stringBuilder.append(realmGet$resource() != null ? realmGet$resource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<ReportOptionsItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState that realm$injectObjectContext set up; other code uses it to reach
     * this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Hashes the stored row's identity, not its values: the Realm file path, the table name and
     * the row index, so two proxies of the same row hash alike whatever their fields hold.
     */
    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for index 5
        // the fold gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another rb can be equal; a plain unmanaged ReportFilter with the same values is
        // not.
        if (o == null || rb.class != o.getClass()) return false;

        rb aReportFilter = (rb)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aReportFilter.c.getRealm$realm().getPath();
        // Paths and table names are compared with null treated as equal only to null; fields are
        // never compared, so equality means both proxies point at the same row of the same file.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aReportFilter.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.getRow$realm().getIndex() != aReportFilter.c.getRow$realm().getIndex()) return false;

        return true;
    }

}
