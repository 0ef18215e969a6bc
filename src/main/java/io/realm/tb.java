/*
 * Binds a ReportOptionsItem to a row of a table with three string columns: _internal_key, which is
 * the primary key, plus name and value. a_2 resolves the column indices, and
 * realm$injectObjectContext fills b and c from the object context that the static b(...) sets
 * around new tb(). Getters check the Realm and then read the row. Name and value are written
 * through the shared a(long, String), and the key cannot change once construction ends. The three
 * static methods copy a plain object into the Realm, insert it by primary key, and build an
 * unmanaged copy, each keeping a cache so that an object seen twice is handled once.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReportOptionsItem;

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
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link ReportOptionsItem}: the members that the ReportFilter proxy {@link rb}
 * calls (copy or update, insert, detached copy) and what they need.
 */
public class tb extends ReportOptionsItem
    implements RealmObjectProxy, ub {

    // Column indices of the "ReportOptionsItem" table.
    static final class a_2 extends ColumnInfo {
        // _internal_key
        long f;
        // name
        long g;
        // value
        long h;
        // highest column index, used by OsObjectBuilder
        long e;

        /**
         * Looks up each of the three columns by name in the ReportOptionsItem schema and keeps its
         * index; super(3) matches those three columns.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReportOptionsItem");
            this.f = addColumnDetails("_internal_key", "_internal_key", objectSchemaInfo);
            this.g = addColumnDetails("name", "name", objectSchemaInfo);
            this.h = addColumnDetails("value", "value", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all four indices, e included, so dst ends up identical to src; both must be a_2
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.e = srcInfo.e;
        }
    }

    // column info of this object
    private a_2 b;
    // proxy state of this object
    private ProxyState<ReportOptionsItem> c;

    /**
     * c has to be set by realm$injectObjectContext before this line runs. setConstructionFinished
     * then ends the phase in which the key setter returns without effect and a(...) writes only if
     * default values are accepted.
     */
    tb() {
        c.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so an object keeps the realm and row it was first given.
        if (this.c != null) {
            return;
        }
        // The context supplies the column info, realm, row, default-value flag and excluded
        // fields; b(...) sets it just before new tb() and clears it just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.b = (a_2) context.getColumnInfo();
        this.c = new ProxyState<ReportOptionsItem>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Every getter checks the Realm first, so reading from a closed or invalid Realm fails in
     * checkIfValid rather than reading the row.
     */
    public String realmGet$_internal_key() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.f);
    }

    public void realmSet$_internal_key(String value) {
        if (c.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // After construction the key can't change: the Realm is checked first, so an invalid Realm
        // reports that, and a valid one gets the RealmException below.
        c.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_internal_key' cannot be changed after object was created.");
    }

    public String realmGet$name() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.g);
    }

    public void realmSet$name(String value) {
        a(b.g, value);
    }

    public String realmGet$value() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.h);
    }

    public void realmSet$value(String value) {
        a(b.h, value);
    }

    // Writes a string column; during construction only when default values are accepted.
    private void a(long column, String value) {
        // In the construction phase the write goes straight through the table, and only if the
        // context accepted default values.
        if (c.isUnderConstruction()) {
            // When defaults are not accepted, a value set during construction is dropped and
            // nothing is written.
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            // A null value makes the column null instead of storing a string.
            if (value == null) {
                row.getTable().setNull(column, row.getIndex(), true);
            } else {
                row.getTable().setString(column, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the Realm is checked before writing, and null again clears the
        // column.
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(column);
        } else {
            c.getRow$realm().setString(column, value);
        }
    }

    /**
     * Returns the managed copy of object: itself when already in this Realm, the cached copy, the
     * row with its primary key (overwritten) when update is set, else a new row.
     */
    public static ReportOptionsItem b(Realm realm, a_2 columnInfo, ReportOptionsItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy is handled first: if its Realm runs on another thread
        // it is rejected, and if its Realm has the same path it is returned as is.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the managed copy already made in this pass, so an
        // object reached twice gets one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportOptionsItem) cachedRealmObject;
        }
        Table table = realm.getTable(ReportOptionsItem.class);
        String key = ((ub) object).realmGet$_internal_key();
        // Without update, rowIndex is NO_MATCH and a new row is always created. With update, the
        // key is looked up, and a null key is found with findFirstNull. Example: update true and
        // key "k1" at row 4 means row 4 is overwritten; if "k1" is absent, a new row is made.
        long rowIndex = update ? (key == null ? table.findFirstNull(columnInfo.f) : table.findFirstString(columnInfo.f, key)) : Table.NO_MATCH;
        // All three columns are added to the builder, and the builder then either overwrites the
        // found row or creates a new one.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, key);
        builder.addString(columnInfo.g, ((ub) object).realmGet$name());
        builder.addString(columnInfo.h, ((ub) object).realmGet$value());
        Row row;
        if (rowIndex != Table.NO_MATCH) {
            row = table.getUncheckedRow(rowIndex);
            builder.updateExistingObject();
        } else {
            row = builder.createNewObject();
        }
        // The thread's object context carries realm, row and column info into
        // realm$injectObjectContext for new tb(); the false there is the default-value flag, so
        // setters called during construction write nothing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        tb realmObjectCopy = new tb();
        // Clearing straight after construction keeps a later proxy from picking up this row.
        objectContext.clear();
        // The copy is cached under the source object, so later references in the same pass reuse
        // it.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the row index of object, found by primary key or created with it, every column
     * overwritten; an object already in this Realm is not written.
     */
    public static long a(Realm realm, ReportOptionsItem object, Map<RealmModel,Long> cache) {
        // Unlike b(...), this method checks only that the Realm is the same by path, not the
        // thread, before returning the existing row index.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReportOptionsItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReportOptionsItem.class);
        String primaryKeyValue = ((ub) object).realmGet$_internal_key();
        // The row is found by primary key, and a null key is looked up as null; if no row is
        // found, one is created with that key.
        long rowIndex = primaryKeyValue == null
                ? Table.nativeFindFirstNull(tableNativePtr, columnInfo.f)
                : Table.nativeFindFirstString(tableNativePtr, columnInfo.f, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.f, primaryKeyValue);
        }
        // The cache entry is written before the columns, and maps the object to its row index.
        cache.put(object, rowIndex);
        // values and columns are parallel: index 0 is name and index 1 is value. A null writes
        // nativeSetNull, so an earlier value is cleared. Example: name "Size" with value null sets
        // name and clears the value column.
        String[] values = {((ub) object).realmGet$name(), ((ub) object).realmGet$value()};
        long[] columns = {columnInfo.g, columnInfo.h};
        for (int i = 0; i < columns.length; i++) {
            if (values[i] != null) {
                Table.nativeSetString(tableNativePtr, columns[i], rowIndex, values[i], false);
            } else {
                Table.nativeSetNull(tableNativePtr, columns[i], rowIndex, false);
            }
        }
        return rowIndex;
    }

    /**
     * An unmanaged copy, null beyond maxDepth; the cache keeps one copy per object with the
     * shallowest depth it was reached at.
     */
    public static ReportOptionsItem a(ReportOptionsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 and currentDepth 1 return null, and a null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportOptionsItem unmanagedObject;
        // The first visit creates a fresh ReportOptionsItem and records the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new ReportOptionsItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same depth or deeper is returned unchanged.
            // Reached at a shallower depth, the same object is filled again and minDepth is
            // lowered. Example: cached at depth 2 and reached now at depth 1 means it is refilled
            // and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReportOptionsItem) cachedObject.object;
            }
            unmanagedObject = (ReportOptionsItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The key is set through realmSet$_internal_key on the unmanaged copy, while name and
        // value are assigned to its fields directly.
        unmanagedObject.realmSet$_internal_key(((ub) realmObject).realmGet$_internal_key());
        unmanagedObject.name = realmObject.realmGet$name();
        unmanagedObject.value = realmObject.realmGet$value();
        return unmanagedObject;
    }
}
