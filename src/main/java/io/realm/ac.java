/*
 * Maps v3StockTake objects onto rows of the "v3StockTake" table: each ac instance is tied to one
 * row, and its realmGet$ and realmSet$ methods read and write that row's columns through
 * proxyState, using column numbers held in an a_2. The static methods move data between plain
 * objects and rows: copyOrUpdate chooses between copy, which makes a new row, and update, used
 * when a row with the same takeguid already exists; insertOrUpdate writes straight through native
 * Table calls; createDetachedCopy builds a plain v3StockTake from a row down to a depth limit.
 * Every static path shares a caller-supplied cache so an object met twice maps to one row or one
 * copy, and the data list of v3StockTakeItem is handed item by item to the like-named static
 * methods on Zb. A proxy only works once c() has filled columnInfo and proxyState from the context
 * in BaseRealm.c, which newProxyInstance and copyOrUpdate fill before calling the constructor.
 */
package io.realm;

import com.zaldenex.zaldenex.models.v3StockTake;
import com.zaldenex.zaldenex.models.v3StockTakeItem;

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
 * The realmGet$ and realmSet$ overrides here go to the stored row through proxyState rather than
 * to any field of v3StockTake, so a value read back is whatever the row holds at that moment.
 */
public class ac extends v3StockTake
        implements RealmObjectProxy, bc {

    /**
     * Holds the column number of each of the 22 stored properties, looked up by name, so accessors
     * can address columns by number. Adding a property means a new field here and matching lines
     * in the constructor, the copy method a, createExpectedObjectSchemaInfo, copy, update, both
     * insertOrUpdate methods, createDetachedCopy and toString; leaving one out makes that path
     * skip the column.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Read from the schema after all lookups and passed to the OsObjectBuilder made in copy
         * and in update.
         */
        long maxColumnIndexValue;
        /**
         * Each index is filled by looking its column name up in the "v3StockTake" schema, so the
         * values follow the stored schema, not the order of these declarations.
         */
        long siteguidIndex;
        long takeguidIndex;
        long dataIndex;
        long confirmGuidIndex;
        long totalIndex;
        long returnedIndex;
        long downloadIndex;
        long itemsCountedIndex;
        long itemsDiffIndex;
        long itemsDownloadIndex;
        long itemsIncorrectIndex;
        long itemsTocountIndex;
        long itemsTotalIndex;
        long itemsVarianceIndex;
        long itemsZerocostIndex;
        long takeUsersIndex;
        long userguidIndex;
        long usernameIndex;
        long startedIndex;
        long lastIndex;
        long messageIndex;
        long itemsCorrectIndex;

        /**
         * The 22 given to super equals the number of column lookups below, one for each property
         * listed in createExpectedObjectSchemaInfo.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("v3StockTake");
            this.siteguidIndex = this.a("siteguid", "siteguid", objectSchemaInfo);
            this.takeguidIndex = this.a("takeguid", "takeguid", objectSchemaInfo);
            this.dataIndex = this.a("data", "data", objectSchemaInfo);
            this.confirmGuidIndex = this.a("confirm_guid", "confirm_guid", objectSchemaInfo);
            this.totalIndex = this.a("total", "total", objectSchemaInfo);
            this.returnedIndex = this.a("returned", "returned", objectSchemaInfo);
            this.downloadIndex = this.a("download", "download", objectSchemaInfo);
            this.itemsCountedIndex = this.a("items_counted", "items_counted", objectSchemaInfo);
            this.itemsDiffIndex = this.a("items_diff", "items_diff", objectSchemaInfo);
            this.itemsDownloadIndex = this.a("items_download", "items_download", objectSchemaInfo);
            this.itemsIncorrectIndex = this.a("items_incorrect", "items_incorrect", objectSchemaInfo);
            this.itemsTocountIndex = this.a("items_tocount", "items_tocount", objectSchemaInfo);
            this.itemsTotalIndex = this.a("items_total", "items_total", objectSchemaInfo);
            this.itemsVarianceIndex = this.a("items_variance", "items_variance", objectSchemaInfo);
            this.itemsZerocostIndex = this.a("items_zerocost", "items_zerocost", objectSchemaInfo);
            this.takeUsersIndex = this.a("take_users", "take_users", objectSchemaInfo);
            this.userguidIndex = this.a("userguid", "userguid", objectSchemaInfo);
            this.usernameIndex = this.a("username", "username", objectSchemaInfo);
            this.startedIndex = this.a("started", "started", objectSchemaInfo);
            this.lastIndex = this.a("last", "last", objectSchemaInfo);
            this.messageIndex = this.a("message", "message", objectSchemaInfo);
            this.itemsCorrectIndex = this.a("items_correct", "items_correct", objectSchemaInfo);
            // Set only after every column lookup, and copied along with the indices in a(src,
            // dst).
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.siteguidIndex = srcInfo.siteguidIndex;
            dstInfo.takeguidIndex = srcInfo.takeguidIndex;
            dstInfo.dataIndex = srcInfo.dataIndex;
            dstInfo.confirmGuidIndex = srcInfo.confirmGuidIndex;
            dstInfo.totalIndex = srcInfo.totalIndex;
            dstInfo.returnedIndex = srcInfo.returnedIndex;
            dstInfo.downloadIndex = srcInfo.downloadIndex;
            dstInfo.itemsCountedIndex = srcInfo.itemsCountedIndex;
            dstInfo.itemsDiffIndex = srcInfo.itemsDiffIndex;
            dstInfo.itemsDownloadIndex = srcInfo.itemsDownloadIndex;
            dstInfo.itemsIncorrectIndex = srcInfo.itemsIncorrectIndex;
            dstInfo.itemsTocountIndex = srcInfo.itemsTocountIndex;
            dstInfo.itemsTotalIndex = srcInfo.itemsTotalIndex;
            dstInfo.itemsVarianceIndex = srcInfo.itemsVarianceIndex;
            dstInfo.itemsZerocostIndex = srcInfo.itemsZerocostIndex;
            dstInfo.takeUsersIndex = srcInfo.takeUsersIndex;
            dstInfo.userguidIndex = srcInfo.userguidIndex;
            dstInfo.usernameIndex = srcInfo.usernameIndex;
            dstInfo.startedIndex = srcInfo.startedIndex;
            dstInfo.lastIndex = srcInfo.lastIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
            dstInfo.itemsCorrectIndex = srcInfo.itemsCorrectIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and afterwards only handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by c() from the context; every getter and setter takes its column numbers from here.
     */
    private a_2 columnInfo;
    /**
     * Null until c() runs, and c() treats a non-null value as a sign that setup has already
     * happened.
     */
    private ProxyState<v3StockTake> proxyState;
    /**
     * Built on the first realmGet$data call and kept, so later calls return the same RealmList
     * over the row's list.
     */
    private RealmList<v3StockTakeItem> dataRealmList;

    /**
     * Calls i() on proxyState, so c() must already have set proxyState when this body runs; the
     * field has no initializer and would be null otherwise.
     */
    ac() {
        proxyState.i();
    }

    @Override
    public void c() {
        // An early return keeps the first setup, so calling c() again never rebinds the proxy to a
        // different row or column info.
        if (this.proxyState != null) {
            return;
        }
        // The context is read once and every setup value comes from that one object; its c() must
        // hold an a_2 or the cast below throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<v3StockTake>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Each getter runs proxyState.c().d() before touching the row and then reads by the column
     * number in columnInfo; the String cast does not change the value, and a null column comes
     * back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$siteguid() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.siteguidIndex);
    }

    /**
     * takeguid is the key column searched by copyOrUpdate and insertOrUpdate; it reads like any
     * string, but realmSet$takeguid refuses changes.
     */
    @SuppressWarnings("cast")
    public String realmGet$takeguid() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.takeguidIndex);
    }

    /**
     * The first call wraps the row's model list at dataIndex in a RealmList typed to
     * v3StockTakeItem and stores it; later calls skip getModelList and return that stored list.
     */
    public RealmList<v3StockTakeItem> realmGet$data() {
        proxyState.c().d();
        // use the cached value if available
        if (dataRealmList != null) {
            return dataRealmList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.dataIndex);
            dataRealmList = new RealmList<v3StockTakeItem>(v3StockTakeItem.class, osList, proxyState.c());
            return dataRealmList;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$confirm_guid() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.confirmGuidIndex);
    }

    /**
     * Double columns come back unchanged; the cast to double has no effect.
     */
    @SuppressWarnings("cast")
    public double realmGet$total() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.totalIndex);
    }

    @SuppressWarnings("cast")
    public double realmGet$returned() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.returnedIndex);
    }

    @SuppressWarnings("cast")
    public double realmGet$download() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.downloadIndex);
    }

    /**
     * Reads with getLong and narrows to int, keeping only the low 32 bits: a stored 4294967297
     * comes back as 1, and 2147483648 as -2147483648. Every item-count getter except
     * items_variance does the same.
     */
    @SuppressWarnings("cast")
    public int realmGet$items_counted() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsCountedIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$items_diff() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsDiffIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$items_download() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsDownloadIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$items_incorrect() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsIncorrectIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$items_tocount() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsTocountIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$items_total() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsTotalIndex);
    }

    /**
     * Unlike the other items_ getters this one reads a double, matching its DOUBLE entry in the
     * schema.
     */
    @SuppressWarnings("cast")
    public double realmGet$items_variance() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.itemsVarianceIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$items_zerocost() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsZerocostIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$take_users() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.takeUsersIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$userguid() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.userguidIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.usernameIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$started() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.startedIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$last() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.lastIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.messageIndex);
    }

    @SuppressWarnings("cast")
    public int realmGet$items_correct() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemsCorrectIndex);
    }

    /**
     * Two write paths. When f() is true the write goes through the row's Table with a trailing
     * true flag and is dropped if a() is false. Otherwise proxyState.c().d() runs first and the
     * value goes to the Row, with null sent to setNull and any other string to setString.
     */
    public void realmSet$siteguid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // null uses the Table.a overload without a value; a non-null string uses the overload
            // that takes it.
            if (value == null) {
                row.getTable().a(columnInfo.siteguidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.siteguidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.siteguidIndex);
        } else {
            proxyState.d().setString(columnInfo.siteguidIndex, value);
        }
    }

    /**
     * Changes to the key are refused: on the f() path the new value is ignored, and on the other
     * path the method throws RealmException after proxyState.c().d(). Key values enter only
     * through copy, update and createRowWithPrimaryKey.
     */
    public void realmSet$takeguid(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().d();
        throw new RealmException("Primary key field 'takeguid' cannot be changed after object was created.");
    }

    /**
     * On the f() path nothing is written when a() is false or b() contains "data"; otherwise an
     * unmanaged list is rebuilt so every element can be linked. Both paths then write into the
     * row's model list at dataIndex.
     */
    public void realmSet$data(RealmList<v3StockTakeItem> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("data")) {
                return;
            }
            // A managed list is used as given. An unmanaged one is replaced by a new RealmList in
            // which null and managed items stay and each other item is swapped for the result of
            // realm.a with no import flags; the caller's own list is left untouched.
            if (value != null && !value.isManaged()) {
                // proxyState.c() must be a Realm at this point; any other BaseRealm fails the cast
                // with ClassCastException.
                final Realm realm = (Realm) proxyState.c();
                final RealmList<v3StockTakeItem> original = value;
                value = new RealmList<v3StockTakeItem>();
                for (v3StockTakeItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.dataIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.i()) {
            // Example: three items against a stored list of three overwrite positions 0, 1 and 2
            // through d(i, index) and never run g(); three items against a stored list of five
            // take the else branch instead.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                v3StockTakeItem linkedObject = value.get(i);
                // proxyState.a runs on each element before its row index is read through the
                // RealmObjectProxy cast, so every element has to be a RealmObjectProxy.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            // g() runs before the null check, so passing null leaves the list as g() left it with
            // nothing appended; with a list, each element's row index is appended in the list's
            // order.
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                v3StockTakeItem linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * Same two write paths and null handling as realmSet$siteguid, on the confirm_guid column.
     */
    public void realmSet$confirm_guid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.confirmGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.confirmGuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.confirmGuidIndex);
        } else {
            proxyState.d().setString(columnInfo.confirmGuidIndex, value);
        }
    }

    /**
     * Doubles have no null case: the f() path writes through Table.a with the value and the
     * trailing true flag, the other path through setDouble.
     */
    public void realmSet$total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.totalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.totalIndex, value);
    }

    public void realmSet$returned(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.returnedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.returnedIndex, value);
    }

    public void realmSet$download(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.downloadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.downloadIndex, value);
    }

    /**
     * Integer setters use Table.b on the f() path and setLong otherwise; an int widens to long
     * without loss, so any int value reads back unchanged through realmGet$items_counted.
     */
    public void realmSet$items_counted(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsCountedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsCountedIndex, value);
    }

    public void realmSet$items_diff(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsDiffIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsDiffIndex, value);
    }

    public void realmSet$items_download(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsDownloadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsDownloadIndex, value);
    }

    public void realmSet$items_incorrect(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsIncorrectIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsIncorrectIndex, value);
    }

    public void realmSet$items_tocount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsTocountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsTocountIndex, value);
    }

    public void realmSet$items_total(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsTotalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsTotalIndex, value);
    }

    /**
     * Uses the double paths (Table.a and setDouble) rather than the integer ones used by the item
     * counts around it.
     */
    public void realmSet$items_variance(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.itemsVarianceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.itemsVarianceIndex, value);
    }

    public void realmSet$items_zerocost(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsZerocostIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsZerocostIndex, value);
    }

    /**
     * This and the string setters after it repeat realmSet$siteguid's pattern; only the column
     * index differs.
     */
    public void realmSet$take_users(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.takeUsersIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.takeUsersIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.takeUsersIndex);
        } else {
            proxyState.d().setString(columnInfo.takeUsersIndex, value);
        }
    }

    public void realmSet$userguid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.userguidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.userguidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.userguidIndex);
        } else {
            proxyState.d().setString(columnInfo.userguidIndex, value);
        }
    }

    public void realmSet$username(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.usernameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.usernameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.usernameIndex);
        } else {
            proxyState.d().setString(columnInfo.usernameIndex, value);
        }
    }

    public void realmSet$started(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.startedIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.startedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.startedIndex);
        } else {
            proxyState.d().setString(columnInfo.startedIndex, value);
        }
    }

    public void realmSet$last(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.lastIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.lastIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.lastIndex);
        } else {
            proxyState.d().setString(columnInfo.lastIndex, value);
        }
    }

    public void realmSet$message(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.messageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.messageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.messageIndex);
        } else {
            proxyState.d().setString(columnInfo.messageIndex, value);
        }
    }

    /**
     * Same integer write paths as realmSet$items_counted.
     */
    public void realmSet$items_correct(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemsCorrectIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.itemsCorrectIndex, value);
    }

    /**
     * Every call returns the one instance built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Lists the 22 properties in the same order as a_2's fields. takeguid is the only STRING entry
     * whose first two flags are true. All DOUBLE and INTEGER entries pass true as the last flag
     * and all STRING entries false, in line with the setters, which take null only for strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 22 here must agree with super(22) in a_2 and with the number of a calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("v3StockTake", 22, 0);
        builder.a("siteguid", RealmFieldType.STRING, false, false, false);
        builder.a("takeguid", RealmFieldType.STRING, true, true, false);
        // data uses the list overload, naming v3StockTakeItem as the linked type.
        builder.a("data", RealmFieldType.LIST, "v3StockTakeItem");
        builder.a("confirm_guid", RealmFieldType.STRING, false, false, false);
        builder.a("total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("returned", RealmFieldType.DOUBLE, false, false, true);
        builder.a("download", RealmFieldType.DOUBLE, false, false, true);
        builder.a("items_counted", RealmFieldType.INTEGER, false, false, true);
        builder.a("items_diff", RealmFieldType.INTEGER, false, false, true);
        builder.a("items_download", RealmFieldType.INTEGER, false, false, true);
        builder.a("items_incorrect", RealmFieldType.INTEGER, false, false, true);
        builder.a("items_tocount", RealmFieldType.INTEGER, false, false, true);
        builder.a("items_total", RealmFieldType.INTEGER, false, false, true);
        builder.a("items_variance", RealmFieldType.DOUBLE, false, false, true);
        builder.a("items_zerocost", RealmFieldType.INTEGER, false, false, true);
        builder.a("take_users", RealmFieldType.STRING, false, false, false);
        builder.a("userguid", RealmFieldType.STRING, false, false, false);
        builder.a("username", RealmFieldType.STRING, false, false, false);
        builder.a("started", RealmFieldType.STRING, false, false, false);
        builder.a("last", RealmFieldType.STRING, false, false, false);
        builder.a("message", RealmFieldType.STRING, false, false, false);
        builder.a("items_correct", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Builds a new a_2 on each call, resolving every column number against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a stored version of object. A proxy already held by a Realm with the same k() comes
     * back unchanged, and an object already in cache gets its cached proxy. With update true and a
     * row already holding the same takeguid, a proxy on that row is passed to update; every other
     * case goes to copy. Example: update true with takeguid "T1" not found gives rowIndex -1, so
     * copy makes a new row.
     */
    public static v3StockTake copyOrUpdate(Realm realm, a_2 columnInfo, v3StockTake object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // A proxy whose Realm has a different d is refused with IllegalArgumentException
                // before k() is compared.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already managed by this Realm
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache is consulted only after the managed-object checks, so a proxy of this Realm
        // returns without touching it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (v3StockTake) cachedRealmObject;
        }

        ac realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(v3StockTake.class);
            long pkColumnIndex = columnInfo.takeguidIndex;
            String value = object.realmGet$takeguid();
            long rowIndex;
            // A null takeguid goes to Table.d and a non-null one to Table.a with the value; either
            // way the result is a row index or -1.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before new ac(), so the proxy binds to
                // that row, and the finally block runs objectContext.a() even if construction
                // throws. The proxy is cached under object before update runs, so nested lookups
                // of object during update find it.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ac();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // result stays null unless a row was found; then update receives the bound proxy,
        // otherwise copy replaces result with a proxy on a new row.
        v3StockTake result = realmObject;
        if (canUpdate) {
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row from newObject's values and returns a proxy on it, or the cached proxy
     * when newObject was already copied with this cache. Scalars and strings go through the
     * OsObjectBuilder; data is filled afterwards through the new proxy's list.
     */
    public static v3StockTake copy(Realm realm, a_2 columnInfo, v3StockTake newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (v3StockTake) cachedRealmObject;
        }

        Table table = realm.b(v3StockTake.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Strings, null included, go to builder.b and numbers to builder.a; takeguid is passed
        // like any other string and dataIndex is not given to the builder here.
        builder.b(columnInfo.siteguidIndex, newObject.realmGet$siteguid());
        builder.b(columnInfo.takeguidIndex, newObject.realmGet$takeguid());
        builder.b(columnInfo.confirmGuidIndex, newObject.realmGet$confirm_guid());
        builder.a(columnInfo.totalIndex, newObject.realmGet$total());
        builder.a(columnInfo.returnedIndex, newObject.realmGet$returned());
        builder.a(columnInfo.downloadIndex, newObject.realmGet$download());
        builder.a(columnInfo.itemsCountedIndex, newObject.realmGet$items_counted());
        builder.a(columnInfo.itemsDiffIndex, newObject.realmGet$items_diff());
        builder.a(columnInfo.itemsDownloadIndex, newObject.realmGet$items_download());
        builder.a(columnInfo.itemsIncorrectIndex, newObject.realmGet$items_incorrect());
        builder.a(columnInfo.itemsTocountIndex, newObject.realmGet$items_tocount());
        builder.a(columnInfo.itemsTotalIndex, newObject.realmGet$items_total());
        builder.a(columnInfo.itemsVarianceIndex, newObject.realmGet$items_variance());
        builder.a(columnInfo.itemsZerocostIndex, newObject.realmGet$items_zerocost());
        builder.b(columnInfo.takeUsersIndex, newObject.realmGet$take_users());
        builder.b(columnInfo.userguidIndex, newObject.realmGet$userguid());
        builder.b(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.b(columnInfo.startedIndex, newObject.realmGet$started());
        builder.b(columnInfo.lastIndex, newObject.realmGet$last());
        builder.b(columnInfo.messageIndex, newObject.realmGet$message());
        builder.a(columnInfo.itemsCorrectIndex, newObject.realmGet$items_correct());

        // The proxy is cached under newObject at once, so a nested call that shares this cache and
        // meets newObject again gets this proxy instead of making a second row.
        ac realmObjectCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        // linked items are copied after the row exists
        RealmList<v3StockTakeItem> dataList = newObject.realmGet$data();
        // A null data list leaves the new row's list as built. A non-null one is cleared and
        // refilled in order: an item found in cache is linked as is, and the rest go through
        // Zb.copyOrUpdate with this call's update flag and the same cache.
        if (dataList != null) {
            RealmList<v3StockTakeItem> dataRealmList = realmObjectCopy.realmGet$data();
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                v3StockTakeItem dataItem = dataList.get(i);
                v3StockTakeItem cachedata = (v3StockTakeItem) cache.get(dataItem);
                if (cachedata != null) {
                    dataRealmList.add(cachedata);
                } else {
                    dataRealmList.add(Zb.copyOrUpdate(realm, (Zb.a_2) realm.l().a(v3StockTakeItem.class), dataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fills the context with realm, row and the v3StockTake column info before constructing the
     * proxy, because c() reads its setup from that same BaseRealm.c context; objectContext.a()
     * runs once the proxy exists.
     */
    private static ac newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(v3StockTake.class), false, Collections.<String>emptyList());
        ac proxy = new ac();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object into the table with native calls and returns its row index. A proxy of a Realm
     * with the same k() returns its own index with no writes. Otherwise the row with the same
     * takeguid is reused or created and every column is written over, nulls included. cache maps
     * each written model to its row index and is shared with Zb.insertOrUpdate for the data items.
     */
    public static long insertOrUpdate(Realm realm, v3StockTake object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(v3StockTake.class);
        // The native pointer is read once and reused for every write in this call.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(v3StockTake.class);
        long pkColumnIndex = columnInfo.takeguidIndex;
        String primaryKeyValue = object.realmGet$takeguid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row with this primary key exists yet
        if (rowIndex == -1L) {
            // A new row gets its key when it is created; takeguid is never written after this, so
            // a reused row keeps its key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before the data list is handled, so a nested insert that shares the
        // cache and meets object again finds this index instead of inserting it a second time.
        cache.put(object, rowIndex);
        String siteguidValue = object.realmGet$siteguid();
        if (siteguidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteguidIndex, rowIndex, siteguidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteguidIndex, rowIndex, false);
        }

        // Same two-branch scheme as realmSet$data: a list of equal size is written over slot by
        // slot with d(i, index); otherwise g() runs and each item's index is appended with b.
        // Items missing from cache are first inserted by Zb.insertOrUpdate, whose returned index
        // is the one linked.
        OsList dataOsList = new OsList(table.i(rowIndex), columnInfo.dataIndex);
        RealmList<v3StockTakeItem> dataList = object.realmGet$data();
        // Example: two items against a stored list of two reuse both slots; a null list takes the
        // else branch, runs g() and appends nothing.
        if (dataList != null && dataList.size() == dataOsList.i()) {
            int objectCount = dataList.size();
            for (int i = 0; i < objectCount; i++) {
                v3StockTakeItem dataItem = dataList.get(i);
                Long cacheItemIndex = cache.get(dataItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = Zb.insertOrUpdate(realm, dataItem, cache);
                }
                dataOsList.d(i, cacheItemIndex.longValue());
            }
        } else {
            dataOsList.g();
            if (dataList != null) {
                for (v3StockTakeItem dataItem : dataList) {
                    Long cacheItemIndex = cache.get(dataItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = Zb.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.b(cacheItemIndex.longValue());
                }
            }
        }

        String confirmGuidValue = object.realmGet$confirm_guid();
        if (confirmGuidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confirmGuidIndex, rowIndex, confirmGuidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmGuidIndex, rowIndex, false);
        }
        // Numbers need no null branch because the getters return primitives; every native write in
        // this method passes false as its last argument.
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.returnedIndex, rowIndex, object.realmGet$returned(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.downloadIndex, rowIndex, object.realmGet$download(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsCountedIndex, rowIndex, object.realmGet$items_counted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsDiffIndex, rowIndex, object.realmGet$items_diff(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsDownloadIndex, rowIndex, object.realmGet$items_download(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsIncorrectIndex, rowIndex, object.realmGet$items_incorrect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsTocountIndex, rowIndex, object.realmGet$items_tocount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsTotalIndex, rowIndex, object.realmGet$items_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemsVarianceIndex, rowIndex, object.realmGet$items_variance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsZerocostIndex, rowIndex, object.realmGet$items_zerocost(), false);
        String takeUsersValue = object.realmGet$take_users();
        if (takeUsersValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeUsersIndex, rowIndex, takeUsersValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takeUsersIndex, rowIndex, false);
        }
        String userguidValue = object.realmGet$userguid();
        if (userguidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userguidIndex, rowIndex, userguidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userguidIndex, rowIndex, false);
        }
        String usernameValue = object.realmGet$username();
        if (usernameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, usernameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String startedValue = object.realmGet$started();
        if (startedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedIndex, rowIndex, startedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedIndex, rowIndex, false);
        }
        String lastValue = object.realmGet$last();
        if (lastValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastIndex, rowIndex, lastValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastIndex, rowIndex, false);
        }
        String messageValue = object.realmGet$message();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, messageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsCorrectIndex, rowIndex, object.realmGet$items_correct(), false);
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Performs the same per-object writes as the single insertOrUpdate, with table, pointer and
     * column info looked up once for the whole iterator. Each element must be a v3StockTake or the
     * cast throws ClassCastException, and nothing is returned: callers read row indices from
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(v3StockTake.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(v3StockTake.class);
        long pkColumnIndex = columnInfo.takeguidIndex;
        while (objects.hasNext()) {
            v3StockTake object = (v3StockTake) objects.next();
            // Objects already in cache are skipped, so a model repeated in the iterator or cached
            // by an earlier call is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy of a Realm with the same k() is only recorded in cache under its
                // existing index and gets no writes.
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    cache.put(object, proxy.b().d().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$takeguid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the data list for the same reason as in the single insertOrUpdate.
            cache.put(object, rowIndex);
            String siteguidValue = object.realmGet$siteguid();
            if (siteguidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteguidIndex, rowIndex, siteguidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siteguidIndex, rowIndex, false);
            }

            // The data list follows the equal-size overwrite or g()-then-append scheme of the
            // single insertOrUpdate.
            OsList dataOsList = new OsList(table.i(rowIndex), columnInfo.dataIndex);
            RealmList<v3StockTakeItem> dataList = object.realmGet$data();
            if (dataList != null && dataList.size() == dataOsList.i()) {
                int objectCount = dataList.size();
                for (int i = 0; i < objectCount; i++) {
                    v3StockTakeItem dataItem = dataList.get(i);
                    Long cacheItemIndex = cache.get(dataItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = Zb.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.d(i, cacheItemIndex.longValue());
                }
            } else {
                dataOsList.g();
                if (dataList != null) {
                    for (v3StockTakeItem dataItem : dataList) {
                        Long cacheItemIndex = cache.get(dataItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = Zb.insertOrUpdate(realm, dataItem, cache);
                        }
                        dataOsList.b(cacheItemIndex.longValue());
                    }
                }
            }

            String confirmGuidValue = object.realmGet$confirm_guid();
            if (confirmGuidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmGuidIndex, rowIndex, confirmGuidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmGuidIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.returnedIndex, rowIndex, object.realmGet$returned(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.downloadIndex, rowIndex, object.realmGet$download(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsCountedIndex, rowIndex, object.realmGet$items_counted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsDiffIndex, rowIndex, object.realmGet$items_diff(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsDownloadIndex, rowIndex, object.realmGet$items_download(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsIncorrectIndex, rowIndex, object.realmGet$items_incorrect(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsTocountIndex, rowIndex, object.realmGet$items_tocount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsTotalIndex, rowIndex, object.realmGet$items_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.itemsVarianceIndex, rowIndex, object.realmGet$items_variance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsZerocostIndex, rowIndex, object.realmGet$items_zerocost(), false);
            String takeUsersValue = object.realmGet$take_users();
            if (takeUsersValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.takeUsersIndex, rowIndex, takeUsersValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.takeUsersIndex, rowIndex, false);
            }
            String userguidValue = object.realmGet$userguid();
            if (userguidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userguidIndex, rowIndex, userguidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userguidIndex, rowIndex, false);
            }
            String usernameValue = object.realmGet$username();
            if (usernameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, usernameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            String startedValue = object.realmGet$started();
            if (startedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedIndex, rowIndex, startedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedIndex, rowIndex, false);
            }
            String lastValue = object.realmGet$last();
            if (lastValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastIndex, rowIndex, lastValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastIndex, rowIndex, false);
            }
            String messageValue = object.realmGet$message();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, messageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
            }
            // Last column written for this object; the loop then moves to the next element.
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsCorrectIndex, rowIndex, object.realmGet$items_correct(), false);
        }
    }

    /**
     * Builds a plain v3StockTake holding realmObject's values and follows data links down to
     * maxDepth. Returns null when realmObject is null or currentDepth exceeds maxDepth. cache maps
     * each object to its copy, so an object reached twice shares one copy.
     */
    public static v3StockTake createDetachedCopy(v3StockTake realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        v3StockTake unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new v3StockTake();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy whose a is at or below currentDepth is reused as is. One with a larger
            // a is refilled here and a is lowered, so links cut off earlier can now be followed.
            // Example: cached with a at 2 and met again at currentDepth 1, the copy is refilled
            // and a becomes 1; met at depth 3 instead, it is returned untouched.
            if (currentDepth >= cachedObject.a) {
                return (v3StockTake) cachedObject.b;
            } else {
                unmanagedObject = (v3StockTake) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$siteguid(realmObject.realmGet$siteguid());
        unmanagedObject.realmSet$takeguid(realmObject.realmGet$takeguid());
        // At the depth limit data is set to null rather than to an empty list. Example:
        // currentDepth 0 with maxDepth 0 copies every scalar and string and leaves data null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$data(null);
        } else {
            RealmList<v3StockTakeItem> managedrealmGet$data = realmObject.realmGet$data();
            // The empty list is attached before it is filled, and items are copied one level
            // deeper; with maxDepth 1 from depth 0, each item is copied at depth 1 and in the same
            // order as the stored list.
            RealmList<v3StockTakeItem> unmanageddata = new RealmList<v3StockTakeItem>();
            unmanagedObject.realmSet$data(unmanageddata);
            int nextDepth = currentDepth + 1;
            int size = managedrealmGet$data.size();
            for (int i = 0; i < size; i++) {
                v3StockTakeItem item = Zb.createDetachedCopy(managedrealmGet$data.get(i), nextDepth, maxDepth, cache);
                unmanageddata.add(item);
            }
        }
        unmanagedObject.realmSet$confirm_guid(realmObject.realmGet$confirm_guid());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        unmanagedObject.realmSet$returned(realmObject.realmGet$returned());
        unmanagedObject.realmSet$download(realmObject.realmGet$download());
        unmanagedObject.realmSet$items_counted(realmObject.realmGet$items_counted());
        unmanagedObject.realmSet$items_diff(realmObject.realmGet$items_diff());
        unmanagedObject.realmSet$items_download(realmObject.realmGet$items_download());
        unmanagedObject.realmSet$items_incorrect(realmObject.realmGet$items_incorrect());
        unmanagedObject.realmSet$items_tocount(realmObject.realmGet$items_tocount());
        unmanagedObject.realmSet$items_total(realmObject.realmGet$items_total());
        unmanagedObject.realmSet$items_variance(realmObject.realmGet$items_variance());
        unmanagedObject.realmSet$items_zerocost(realmObject.realmGet$items_zerocost());
        unmanagedObject.realmSet$take_users(realmObject.realmGet$take_users());
        unmanagedObject.realmSet$userguid(realmObject.realmGet$userguid());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$started(realmObject.realmGet$started());
        unmanagedObject.realmSet$last(realmObject.realmGet$last());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$items_correct(realmObject.realmGet$items_correct());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    static v3StockTake update(Realm realm, a_2 columnInfo, v3StockTake realmObject, v3StockTake newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        Table table = realm.b(v3StockTake.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.b(columnInfo.siteguidIndex, newObject.realmGet$siteguid());
        builder.b(columnInfo.takeguidIndex, newObject.realmGet$takeguid());

        RealmList<v3StockTakeItem> managedrealmGet$data = newObject.realmGet$data();
        if (managedrealmGet$data != null) {
            // The resolved items are gathered in a new list, so the builder gets cached or Zb
            // results rather than newObject's own elements.
            RealmList<v3StockTakeItem> unmanageddata = new RealmList<v3StockTakeItem>();
            for (int i = 0; i < managedrealmGet$data.size(); i++) {
                v3StockTakeItem item = managedrealmGet$data.get(i);
                v3StockTakeItem cacheitem = (v3StockTakeItem) cache.get(item);
                if (cacheitem != null) {
                    unmanageddata.add(cacheitem);
                } else {
                    unmanageddata.add(Zb.copyOrUpdate(realm, (Zb.a_2) realm.l().a(v3StockTakeItem.class), item, true, cache, flags));
                }
            }
            builder.a(columnInfo.dataIndex, unmanageddata);
        } else {
            // A null data list on newObject is sent as an empty RealmList, so the builder receives
            // a list for this column on both branches.
            builder.a(columnInfo.dataIndex, new RealmList<v3StockTakeItem>());
        }
        builder.b(columnInfo.confirmGuidIndex, newObject.realmGet$confirm_guid());
        builder.a(columnInfo.totalIndex, newObject.realmGet$total());
        builder.a(columnInfo.returnedIndex, newObject.realmGet$returned());
        builder.a(columnInfo.downloadIndex, newObject.realmGet$download());
        builder.a(columnInfo.itemsCountedIndex, newObject.realmGet$items_counted());
        builder.a(columnInfo.itemsDiffIndex, newObject.realmGet$items_diff());
        builder.a(columnInfo.itemsDownloadIndex, newObject.realmGet$items_download());
        builder.a(columnInfo.itemsIncorrectIndex, newObject.realmGet$items_incorrect());
        builder.a(columnInfo.itemsTocountIndex, newObject.realmGet$items_tocount());
        builder.a(columnInfo.itemsTotalIndex, newObject.realmGet$items_total());
        builder.a(columnInfo.itemsVarianceIndex, newObject.realmGet$items_variance());
        builder.a(columnInfo.itemsZerocostIndex, newObject.realmGet$items_zerocost());
        builder.b(columnInfo.takeUsersIndex, newObject.realmGet$take_users());
        builder.b(columnInfo.userguidIndex, newObject.realmGet$userguid());
        builder.b(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.b(columnInfo.startedIndex, newObject.realmGet$started());
        builder.b(columnInfo.lastIndex, newObject.realmGet$last());
        builder.b(columnInfo.messageIndex, newObject.realmGet$message());
        builder.a(columnInfo.itemsCorrectIndex, newObject.realmGet$items_correct());

        builder.b();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("v3StockTake = proxy[");
        stringBuilder.append("{siteguid:");
        // Each non-null string getter runs twice, once for the test and once for the value
        // appended.
        stringBuilder.append(realmGet$siteguid() != null ? realmGet$siteguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeguid:");
        stringBuilder.append(realmGet$takeguid() != null ? realmGet$takeguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append("RealmList<v3StockTakeItem>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirm_guid:");
        stringBuilder.append(realmGet$confirm_guid() != null ? realmGet$confirm_guid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returned:");
        stringBuilder.append(realmGet$returned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{download:");
        stringBuilder.append(realmGet$download());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_counted:");
        stringBuilder.append(realmGet$items_counted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_diff:");
        stringBuilder.append(realmGet$items_diff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_download:");
        stringBuilder.append(realmGet$items_download());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_incorrect:");
        stringBuilder.append(realmGet$items_incorrect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_tocount:");
        stringBuilder.append(realmGet$items_tocount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_total:");
        stringBuilder.append(realmGet$items_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_variance:");
        stringBuilder.append(realmGet$items_variance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_zerocost:");
        stringBuilder.append(realmGet$items_zerocost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{take_users:");
        stringBuilder.append(realmGet$take_users() != null ? realmGet$take_users() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userguid:");
        stringBuilder.append(realmGet$userguid() != null ? realmGet$userguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{started:");
        stringBuilder.append(realmGet$started() != null ? realmGet$started() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last:");
        stringBuilder.append(realmGet$last() != null ? realmGet$last() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items_correct:");
        stringBuilder.append(realmGet$items_correct());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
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
        if (o == null || ac.class != o.getClass()) return false;

        ac aStockTake = (ac) o;

        String path = proxyState.c().k();
        String otherPath = aStockTake.proxyState.c().k();
        // A null k() on both sides counts as a match; null on one side only does not. The table
        // names below use the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aStockTake.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aStockTake.proxyState.d().getIndex()) return false;

        return true;
    }
}
