/*
 * Maps the ReceiptLine model onto a Realm table row keyed by the string column id.
 * ReceiptLineColumnInfo resolves each field's column index by name, and the proxy's accessors read
 * and write the bound row through proxyState at those indices. copyOrUpdate finds a row by id and
 * goes on to updateExisting or insertObject. insertOrUpdate and insertOrUpdateAll write columns
 * directly through native table calls, and createDetachedCopy copies values back out into plain
 * ReceiptLine objects. Accessors work only after c() has taken realm, row and column info from the
 * context in BaseRealm.c, which createProxy and copyOrUpdate fill just before constructing a
 * proxy.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReceiptLine;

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
 * Subclasses ReceiptLine so each realmGet$ and realmSet$ override goes to the bound table row
 * instead of Java fields. b() exposes the state that the static helpers inspect on incoming
 * objects to see whether they are already managed, and by which realm.
 */
public class ReceiptLineProxy extends ReceiptLine implements RealmObjectProxy, SlipRecord {

    /**
     * Column indices for every ReceiptLine field, resolved by name from one object schema. Each
     * accessor and static helper addresses columns only through these values.
     */
    static final class ReceiptLineColumnInfo extends ColumnInfo {

        long idColumnIndex;
        long siteIdColumnIndex;
        long isTopColumnIndex;
        long indexColumnIndex;
        long slipLineColumnIndex;
        long isLiveColumnIndex;
        long createdAtColumnIndex;
        long updatedAtColumnIndex;
        long deletedAtColumnIndex;
        long uploadedColumnIndex;
        long maxColumnIndexValue;

        ReceiptLineColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed up equals the number of addColumnDetails calls below.
            super(10);
            // Looks the object schema up by the name ReceiptLine, the same name
            // createExpectedObjectSchemaInfo declares. Each addColumnDetails call passes the same
            // string twice and stores the index it returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReceiptLine");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.siteIdColumnIndex = addColumnDetails("site_id", "site_id", objectSchemaInfo);
            this.isTopColumnIndex = addColumnDetails("is_top", "is_top", objectSchemaInfo);
            this.indexColumnIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.slipLineColumnIndex = addColumnDetails("slip_line", "slip_line", objectSchemaInfo);
            this.isLiveColumnIndex = addColumnDetails("is_live", "is_live", objectSchemaInfo);
            this.createdAtColumnIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updatedAtColumnIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtColumnIndex = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedColumnIndex = addColumnDetails("uploaded", "uploaded", objectSchemaInfo);
            // Read from the object schema after all ten columns are registered, and later handed
            // to OsObjectBuilder by updateExisting and insertObject.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst){
            final ReceiptLineColumnInfo srcInfo = (ReceiptLineColumnInfo) src;
            final ReceiptLineColumnInfo dstInfo = (ReceiptLineColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.siteIdColumnIndex = srcInfo.siteIdColumnIndex;
            dstInfo.isTopColumnIndex = srcInfo.isTopColumnIndex;
            dstInfo.indexColumnIndex = srcInfo.indexColumnIndex;
            dstInfo.slipLineColumnIndex = srcInfo.slipLineColumnIndex;
            dstInfo.isLiveColumnIndex = srcInfo.isLiveColumnIndex;
            dstInfo.createdAtColumnIndex = srcInfo.createdAtColumnIndex;
            dstInfo.updatedAtColumnIndex = srcInfo.updatedAtColumnIndex;
            dstInfo.deletedAtColumnIndex = srcInfo.deletedAtColumnIndex;
            dstInfo.uploadedColumnIndex = srcInfo.uploadedColumnIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getSchemaInfo.
     */
    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until c() binds the proxy, and the accessors and hashCode dereference them,
     * so calling one of these first throws NullPointerException.
     */
    private ReceiptLineColumnInfo columnInfo;
    private ProxyState<ReceiptLine> proxyState;

    ReceiptLineProxy() {
        proxyState.i();
    }

    /**
     * Binds at most once: a non-null proxyState means an earlier call already bound this proxy,
     * and the early return keeps that binding.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        // Bind this proxy to the realm, row and column info of the current object context.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast needs the context to hold a ReceiptLineColumnInfo, as createProxy and
        // copyOrUpdate arrange before constructing a proxy; any other column info throws
        // ClassCastException.
        columnInfo = (ReceiptLineColumnInfo) context.c();
        proxyState = new ProxyState<ReceiptLine>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());

    }

    /**
     * Returns null before c() runs. copyOrUpdate, insertOrUpdate and insertOrUpdateAll call this
     * on incoming objects to reach their realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * The id column is the primary key and this setter never writes it. When proxyState.f() is
     * true it returns silently; otherwise it calls proxyState.c().d() and then throws
     * RealmException. id goes into a managed row through OsObjectBuilder or
     * createRowWithPrimaryKey in the static helpers instead.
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
     * The row stores a long and the cast keeps only the low 32 bits, so a stored 4294967297 reads
     * back as 1.
     */
    @Override
    public int realmGet$index() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.indexColumnIndex);
    }

    /**
     * Shared setter shape. When proxyState.f() is true, the value is written through the row's
     * table at this column and row index, but only if proxyState.a() is true, and is dropped
     * otherwise. When it is false, proxyState.c().d() runs before the row write. Here the int
     * widens to long, so every int value round-trips through realmGet$index.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.indexColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setLong(columnInfo.indexColumnIndex, (long) value);
    }

    @Override
    public boolean realmGet$is_live() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.isLiveColumnIndex);
    }

    /**
     * Same two branches as realmSet$index, writing a boolean to the is_live column.
     */
    @Override
    public void realmSet$is_live(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isLiveColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.isLiveColumnIndex, value);
    }

    @Override
    public boolean realmGet$is_top() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.isTopColumnIndex);
    }

    /**
     * Same two branches as realmSet$index, for the is_top column.
     */
    @Override
    public void realmSet$is_top(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isTopColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.isTopColumnIndex, value);
    }

    /**
     * Checks isNull before getDate, so an empty column returns null instead of reaching getDate.
     */
    @Override
    public Date realmGet$created_at() {
        proxyState.c().d();
        return proxyState.d().isNull(columnInfo.createdAtColumnIndex) ? null
                : proxyState.d().getDate(columnInfo.createdAtColumnIndex);
    }

    /**
     * A null value clears the column, through the three-argument table call in the first branch or
     * setNull in the second; any other Date is stored as given.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtColumnIndex, row.getIndex(), (Date) value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.createdAtColumnIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.createdAtColumnIndex, (Date) value);
    }

    /**
     * Reads updated_at with the same null check as realmGet$created_at.
     */
    @Override
    public Date realmGet$updated_at() {
        proxyState.c().d();
        return proxyState.d().isNull(columnInfo.updatedAtColumnIndex) ? null
                : proxyState.d().getDate(columnInfo.updatedAtColumnIndex);
    }

    /**
     * Same null handling as realmSet$created_at, for the updated_at column.
     */
    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updatedAtColumnIndex, row.getIndex(), (Date) value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updatedAtColumnIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.updatedAtColumnIndex, (Date) value);
    }

    /**
     * Reads deleted_at with the same null check as realmGet$created_at.
     */
    @Override
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        return proxyState.d().isNull(columnInfo.deletedAtColumnIndex) ? null
                : proxyState.d().getDate(columnInfo.deletedAtColumnIndex);
    }

    /**
     * Same null handling as realmSet$created_at, for the deleted_at column.
     */
    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deletedAtColumnIndex, row.getIndex(), (Date) value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deletedAtColumnIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.deletedAtColumnIndex, (Date) value);
    }

    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.uploadedColumnIndex);
    }

    /**
     * Same two branches as realmSet$index, for the uploaded column.
     */
    @Override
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

    /**
     * String columns are read with getString directly, with no isNull check like the one the Date
     * getters make.
     */
    @Override
    public String realmGet$site_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.siteIdColumnIndex);
    }

    /**
     * A null site_id clears the column rather than being skipped, in both branches.
     */
    @Override
    public void realmSet$site_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.siteIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.siteIdColumnIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.siteIdColumnIndex);
            return;
        }
        proxyState.d().setString(columnInfo.siteIdColumnIndex, (String) value);
    }

    @Override
    public String realmGet$slip_line() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.slipLineColumnIndex);
    }

    /**
     * Same null handling as realmSet$site_id, for the slip_line column.
     */
    @Override
    public void realmSet$slip_line(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.slipLineColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.slipLineColumnIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.slipLineColumnIndex);
            return;
        }
        proxyState.d().setString(columnInfo.slipLineColumnIndex, (String) value);
    }

    /**
     * Reads the primary key; the matching setter above never writes it.
     */
    @Override
    public String realmGet$id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.idColumnIndex);
    }

    /**
     * Declares ten columns in the same order as ReceiptLineColumnInfo registers them, and the 10
     * passed to the builder matches that count. id is the only column passing true in the second
     * and third flag positions. The four primitive columns (is_top, index, is_live, uploaded) pass
     * true as the last flag, and the String and Date columns pass false there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceiptLine", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("is_top", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("slip_line", RealmFieldType.STRING, false, false, false);
        builder.a("is_live", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the shared schema built at class load; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new ReceiptLineColumnInfo, resolving indices against the given schema.
     */
    public static ReceiptLineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceiptLineColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ReceiptLine for object in one of four ways. It returns object itself if
     * its realm's k() equals this realm's, or the cached result if object was handled earlier with
     * the same cache. When update is true and a row with the same id exists, that row is
     * overwritten; otherwise insertObject creates a new row.
     */
    public static ReceiptLine copyOrUpdate(Realm realm, ReceiptLineColumnInfo columnInfo, ReceiptLine object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm skips these checks and is copied like a plain
            // object.
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // Rejects an object whose realm's d differs by reference from this realm's, before
                // any lookup or write.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this realm.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache is keyed by the source object, so the same object reached twice in one copy
        // maps to one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceiptLine) cachedRealmObject;
        }
        ReceiptLineProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(ReceiptLine.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with the null search. Either lookup yields -1 when no row
            // matches, which selects the insert path.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is given this realm, the matching row and columnInfo before the
                    // proxy is constructed, and objectContext.a() in finally runs even if
                    // construction throws.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ReceiptLineProxy();
                    // Cached before updateExisting runs, so later lookups of object in this cache
                    // return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            // With update false the lookup is skipped and canUpdate stays false, so insertObject
            // is called even when the id already exists.
            canUpdate = update;
        }
        ReceiptLine result = realmObject;
        // Trace: update true with a matching row found leads to updateExisting on the new proxy.
        // update true with no match leaves realmObject null and falls to insertObject, passing
        // update through.
        if (canUpdate) {
            updateExisting(realm, columnInfo, result, object, cache, flags);
        } else {
            result = insertObject(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Writes object into the row holding its id and returns that row's index. Unlike copyOrUpdate,
     * it writes columns through native table calls and creates no proxy.
     */
    public static long insertOrUpdate(Realm realm, ReceiptLine object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            // The bound row's index is returned with nothing written, and no cache entry is added
            // on this path.
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        final Table table = realm.b(ReceiptLine.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is taken from realm.l() here rather than passed in.
        ReceiptLineColumnInfo columnInfo = (ReceiptLineColumnInfo) realm.l().a(ReceiptLine.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row has this id, so a row is created with it as key. Example: an id found at row 5
        // gives rowIndex 5, and the nine other columns there are overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the column writes, mapping object to its row index for the caller.
        cache.put(object, rowIndex);
        String realmGet$site_id = object.realmGet$site_id();
        // Null strings and dates are written as explicit nulls, so a null on object clears what an
        // existing row held.
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdColumnIndex, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopColumnIndex, rowIndex, object.realmGet$is_top(), false);
        // index widens from int to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$slip_line = object.realmGet$slip_line();
        if (realmGet$slip_line != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slipLineColumnIndex, rowIndex, realmGet$slip_line, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slipLineColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColumnIndex, rowIndex, object.realmGet$is_live(), false);
        Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, false);
        }
        Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, false);
        }
        Date realmGet$deleted_at = object.realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumnIndex, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object steps to each element, but resolves table, native
     * pointer and column info once for the whole run. It returns nothing; row indices reach the
     * caller only through cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ReceiptLine.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptLineColumnInfo columnInfo = (ReceiptLineColumnInfo) realm.l().a(ReceiptLine.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        ReceiptLine object = null;
        while (objects.hasNext()) {
            // Each element is cast to ReceiptLine, so any other model type in the iterator throws
            // ClassCastException.
            object = (ReceiptLine) objects.next();
            // Objects already in cache are skipped entirely, so a duplicate in the iterator is
            // written once and its first row index kept.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                    // Unlike insertOrUpdate, an object already managed by this realm is recorded
                    // in cache here, with no column writes.
                    cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$site_id = object.realmGet$site_id();
                if (realmGet$site_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIdColumnIndex, rowIndex, realmGet$site_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopColumnIndex, rowIndex, object.realmGet$is_top(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$slip_line = object.realmGet$slip_line();
                if (realmGet$slip_line != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slipLineColumnIndex, rowIndex, realmGet$slip_line, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slipLineColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColumnIndex, rowIndex, object.realmGet$is_live(), false);
                Date realmGet$created_at = object.realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, false);
                }
                Date realmGet$updated_at = object.realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, false);
                }
                Date realmGet$deleted_at = object.realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumnIndex, rowIndex, object.realmGet$uploaded(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain ReceiptLine, returning null for null input or once
     * currentDepth exceeds maxDepth. A new copy is cached with its depth before its fields are
     * filled. The setters used are ReceiptLine's own, so id can be set on the copy.
     */
    public static ReceiptLine createDetachedCopy(ReceiptLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReceiptLine unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReceiptLine();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.a) {
                return (ReceiptLine) cachedObject.b;
            }
            unmanagedObject = (ReceiptLine) cachedObject.b;
            // Example: a copy first made at depth 2 and met again at depth 1 is reused, its depth
            // lowered to 1 and its fields reassigned. Met at depth 3 instead, it is returned as
            // is.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$site_id(realmObject.realmGet$site_id());
        unmanagedObject.realmSet$is_top(realmObject.realmGet$is_top());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$slip_line(realmObject.realmGet$slip_line());
        unmanagedObject.realmSet$is_live(realmObject.realmGet$is_live());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        return unmanagedObject;
    }

    /**
     * Puts all ten of newObject's values, id included, into an OsObjectBuilder sized by
     * maxColumnIndexValue and calls builder.b(). It then returns realmObject as passed in rather
     * than a new proxy.
     */
    static ReceiptLine updateExisting(Realm realm, ReceiptLineColumnInfo columnInfo, ReceiptLine realmObject, ReceiptLine newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(ReceiptLine.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.b(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.b(columnInfo.siteIdColumnIndex, newObject.realmGet$site_id());
        builder.a(columnInfo.isTopColumnIndex, newObject.realmGet$is_top());
        builder.a(columnInfo.indexColumnIndex, newObject.realmGet$index());
        builder.b(columnInfo.slipLineColumnIndex, newObject.realmGet$slip_line());
        builder.a(columnInfo.isLiveColumnIndex, newObject.realmGet$is_live());
        builder.a(columnInfo.createdAtColumnIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtColumnIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumnIndex, newObject.realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumnIndex, newObject.realmGet$uploaded());
        builder.b();
        return realmObject;
    }

    /**
     * Returns the cached proxy when object was already inserted with this cache. Otherwise it
     * fills a builder with all ten values, takes the new Row from builder.a(), wraps it with
     * createProxy and caches the proxy under the source object.
     */
    public static ReceiptLine insertObject(Realm realm, ReceiptLineColumnInfo columnInfo, ReceiptLine object, boolean updatePolicy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceiptLine) cachedRealmObject;
        }
        Table table = realm.b(ReceiptLine.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.b(columnInfo.idColumnIndex, object.realmGet$id());
        builder.b(columnInfo.siteIdColumnIndex, object.realmGet$site_id());
        builder.a(columnInfo.isTopColumnIndex, object.realmGet$is_top());
        builder.a(columnInfo.indexColumnIndex, object.realmGet$index());
        builder.b(columnInfo.slipLineColumnIndex, object.realmGet$slip_line());
        builder.a(columnInfo.isLiveColumnIndex, object.realmGet$is_live());
        builder.a(columnInfo.createdAtColumnIndex, object.realmGet$created_at());
        builder.a(columnInfo.updatedAtColumnIndex, object.realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumnIndex, object.realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumnIndex, object.realmGet$uploaded());

        Row row = builder.a();
        ReceiptLineProxy managedObject = createProxy(realm, row);
        cache.put(object, managedObject);
        return managedObject;
    }

    /**
     * Gives the context the realm, the row and the realm's ReceiptLine column info, constructs the
     * proxy while that context is set, then calls objectContext.a().
     */
    private static ReceiptLineProxy createProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row,
                realm.l().a(ReceiptLine.class),
                false, Collections.<String>emptyList());
        ReceiptLineProxy obj = new ReceiptLineProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Hashes the realm's k(), the table name and the row index, the same three values equals
     * compares, so equal proxies hash alike; a null name adds 0. The index is folded into 32 bits
     * by XOR with its high half, so row 5 contributes 5.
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

    /**
     * Two proxies are equal when they share class, realm k(), table name and row index, so
     * separate proxy objects for one row compare equal. A plain ReceiptLine never equals a proxy
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReceiptLineProxy aReceiptLine = (ReceiptLineProxy)o;

        String path = proxyState.c().k();
        String otherPath = aReceiptLine.proxyState.c().k();
        // A null k() matches only another null k(); table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aReceiptLine.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aReceiptLine.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Returns Invalid object when RealmObject.isValid is false. Otherwise it builds text of the
     * form ReceiptLine = proxy[{id:...},{site_id:...},...,{uploaded:false}], printing null for
     * null strings and dates and calling those getters twice each.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceiptLine = proxy[");
        stringBuilder.append("{"); stringBuilder.append("id");
        stringBuilder.append(":"); stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("site_id");
        stringBuilder.append(":"); stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("is_top");
        stringBuilder.append(":"); stringBuilder.append(realmGet$is_top());
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("index");
        stringBuilder.append(":"); stringBuilder.append(realmGet$index());
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("slip_line");
        stringBuilder.append(":"); stringBuilder.append(realmGet$slip_line() != null ? realmGet$slip_line() : "null");
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("is_live");
        stringBuilder.append(":"); stringBuilder.append(realmGet$is_live());
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("created_at");
        stringBuilder.append(":"); stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("updated_at");
        stringBuilder.append(":"); stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("deleted_at");
        stringBuilder.append(":"); stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
        stringBuilder.append("}"); stringBuilder.append(",");
        stringBuilder.append("{"); stringBuilder.append("uploaded");
        stringBuilder.append(":"); stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
