/*
 * Maps the PendingSale model onto a database row: this subclass's getters and setters read and
 * write columns of the row held in proxyState rather than Java fields. PendingSaleColumnInfo
 * resolves the column indexes from the schema once, and every accessor and static copier addresses
 * columns through it. The static methods move plain PendingSale objects into the database and back
 * out. copyOrUpdate, copy and update go through OsObjectBuilder, insertOrUpdate calls the native
 * Table setters directly, and createDetachedCopy builds a new PendingSale. Each threads a cache
 * map through the recursive calls for the cashier and store links, so an object met twice is
 * reused instead of written again. hashCode and equals identify a proxy only by its realm's k()
 * value, its table name and its row index.
 */
package io.realm;

import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;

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
 * Managed form of PendingSale. It keeps no field values of its own; each realmGet$ and realmSet$
 * override reads or writes the row reached through proxyState, so the inherited fields of
 * PendingSale stay unused on a proxy.
 */
public class PendingSaleRealmProxy extends PendingSale
    implements RealmObjectProxy, PendingSaleRealmProxyInterface {

    /**
     * Holds one column index per persisted field, plus maxColumnIndexValue. The values are
     * resolved by name against the live schema rather than hard-coded, so a reordered table still
     * maps correctly. The accessors use them by field, and copy and update use them to place
     * builder values.
     */
    static final class PendingSaleColumnInfo extends ColumnInfo {
        long idIndex;
        long timestampIndex;
        long siteIdIndex;
        long cashierIdIndex;
        long stateIndex;
        long is_completeIndex;
        long descriptionIndex;
        long sale_idIndex;
        long created_atIndex;
        long updated_atIndex;
        long deleted_atIndex;
        long agent_idIndex;
        long snapscan_bitmap_byteIndex;
        long uploadedIndex;
        long activeBasketIndex;
        long cashierIndex;
        long storeIndex;
        /**
         * Taken from the schema after all columns are registered. copy and update pass it to the
         * OsObjectBuilder constructor together with the table.
         */
        long maxColumnIndexValue;

        PendingSaleColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed here matches the seventeen addColumnDetails calls below and the 17
            // given to the schema builder in createExpectedObjectSchemaInfo. Adding or removing a
            // persisted field means changing all three places together.
            super(17);
            // The lookup key must equal the class name given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo, or no schema entry is found for these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PendingSale");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            // siteIdIndex and cashierIdIndex are the only fields whose Java names differ from
            // their columns ("site_id", "cashier_id"). The strings passed here decide the column,
            // not the field name.
            this.siteIdIndex = addColumnDetails("site_id", "site_id", objectSchemaInfo);
            this.cashierIdIndex = addColumnDetails("cashier_id", "cashier_id", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.is_completeIndex = addColumnDetails("is_complete", "is_complete", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.sale_idIndex = addColumnDetails("sale_id", "sale_id", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.deleted_atIndex = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.agent_idIndex = addColumnDetails("agent_id", "agent_id", objectSchemaInfo);
            this.snapscan_bitmap_byteIndex = addColumnDetails("snapscan_bitmap_byte", "snapscan_bitmap_byte", objectSchemaInfo);
            this.uploadedIndex = addColumnDetails("uploaded", "uploaded", objectSchemaInfo);
            this.activeBasketIndex = addColumnDetails("activeBasket", "activeBasket", objectSchemaInfo);
            this.cashierIndex = addColumnDetails("cashier", "cashier", objectSchemaInfo);
            this.storeIndex = addColumnDetails("store", "store", objectSchemaInfo);
            // Read only after every column has been registered above, so it reflects the full set
            // of seventeen columns.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src into dst, including maxColumnIndexValue, so that builders
         * sized from dst match. Both casts throw ClassCastException if either argument is a
         * ColumnInfo of another class, so callers must pair two PendingSaleColumnInfo objects.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingSaleColumnInfo src = (PendingSaleColumnInfo) rawSrc;
            final PendingSaleColumnInfo dst = (PendingSaleColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.siteIdIndex = src.siteIdIndex;
            dst.cashierIdIndex = src.cashierIdIndex;
            dst.stateIndex = src.stateIndex;
            dst.is_completeIndex = src.is_completeIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.sale_idIndex = src.sale_idIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.deleted_atIndex = src.deleted_atIndex;
            dst.agent_idIndex = src.agent_idIndex;
            dst.snapscan_bitmap_byteIndex = src.snapscan_bitmap_byteIndex;
            dst.uploadedIndex = src.uploadedIndex;
            dst.activeBasketIndex = src.activeBasketIndex;
            dst.cashierIndex = src.cashierIndex;
            dst.storeIndex = src.storeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo. It
     * describes the columns this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until c() fills them, and every getter, setter, toString, hashCode and
     * equals dereferences them. A proxy must have had c() run before any of these is used.
     */
    private PendingSaleColumnInfo columnInfo;
    private ProxyState<PendingSale> proxyState;

    PendingSaleRealmProxy() {
        proxyState.i();
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.c.get(). The early
     * return makes repeated calls harmless and keeps an existing proxyState from being replaced.
     * The values come from whatever that context holds at call time; newProxyInstance and
     * copyOrUpdate populate it with objectContext.a(realm, row, columnInfo, false, emptyList) just
     * before constructing a proxy, and clear it right after.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast assumes the context was filled with the column info for PendingSale, as
        // newProxyInstance and copyOrUpdate do. Any other ColumnInfo would throw
        // ClassCastException here.
        this.columnInfo = (PendingSaleColumnInfo) context.c();
        // The four calls below copy the context's remaining values into the new ProxyState. They
        // must follow its construction, because they are made on it.
        this.proxyState = new ProxyState<PendingSale>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Getter pattern shared by every accessor: proxyState.c().d() is called first, then the value
     * is read from the row returned by proxyState.d() at the cached column index. String columns
     * are returned directly, so an empty cell comes back as whatever getString yields for it.
     */
    public String realmGet$id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * id is the primary key and is never written through this setter. Outside the proxyState.f()
     * branch it calls proxyState.c().d() and then throws RealmException. Inside that branch the
     * value is silently ignored, so passing the same or a different id there has no effect.
     */
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            proxyState.c().d();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Date columns are checked with isNull before getDate, so an empty cell yields null instead of
     * being read as a date.
     */
    public Date realmGet$timestamp() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.timestampIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.timestampIndex);
    }

    /**
     * Setter pattern used by every scalar field. When proxyState.f() is true, the write goes
     * through the row's Table with the row index and a trailing true flag, and it returns silently
     * without writing when proxyState.a() is false. Otherwise proxyState.c().d() runs first and
     * the value is written straight to the Row.
     */
    public void realmSet$timestamp(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value takes the three-argument Table overload, which has no value parameter.
            // A non-null Date takes the overload that carries the value.
            if (value == null) {
                row.getTable().a(columnInfo.timestampIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.timestampIndex, row.getIndex(), value, true);
            }
        } else {
            // Direct path: a null value clears the cell with setNull, and anything else goes
            // through setDate at the same column index.
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.timestampIndex);
            } else {
                proxyState.d().setDate(columnInfo.timestampIndex, value);
            }
        }
    }

    /**
     * Reads the column registered as "site_id" through siteIdIndex; the Java field name and the
     * column name differ here.
     */
    public String realmGet$site_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.siteIdIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, with setString in the direct path. null clears
     * the site_id cell rather than storing an empty string.
     */
    public void realmSet$site_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    /**
     * Reads the "cashier_id" column through cashierIdIndex. This string column is separate from
     * the cashier link, and nothing in this class keeps the two in step.
     */
    public String realmGet$cashier_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.cashierIdIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, for the cashier_id string column. Changing it
     * does not touch the cashier link column.
     */
    public void realmSet$cashier_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cashierIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.cashierIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.cashierIdIndex);
            } else {
                proxyState.d().setString(columnInfo.cashierIdIndex, value);
            }
        }
    }

    /**
     * The column is stored as a long and narrowed to int here. A stored value of 4294967299 (2^32
     * + 3) would come back as 3, but the setter below only ever writes int values, so values
     * written through it round-trip unchanged.
     */
    public int realmGet$state() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.stateIndex);
    }

    /**
     * No null branch is needed for a primitive int. In the f() path the Table method b carries the
     * long write, while the other setters use overloads of a. In the direct path the int widens to
     * long for setLong.
     */
    public void realmSet$state(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.stateIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setLong(columnInfo.stateIndex, value);
        }
    }

    /**
     * Boolean column read with getBoolean; the schema marks it with the last flag set, like state
     * and uploaded, and it has no null check.
     */
    public boolean realmGet$is_complete() {
        proxyState.c().d();
        return proxyState.d().getBoolean(columnInfo.is_completeIndex);
    }

    /**
     * Same two-branch write as realmSet$state but for a boolean, so there is again no null branch.
     */
    public void realmSet$is_complete(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.is_completeIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.is_completeIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$id for the description column.
     */
    public String realmGet$description() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, with setString in the direct path. null clears
     * the description cell.
     */
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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
     * Reads the sale_id string column. It is a plain string, not a link, so no object lookup
     * happens.
     */
    public String realmGet$sale_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.sale_idIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, with setString in the direct path, for sale_id.
     */
    public void realmSet$sale_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.sale_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sale_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.sale_idIndex);
            } else {
                proxyState.d().setString(columnInfo.sale_idIndex, value);
            }
        }
    }

    /**
     * Same isNull-then-getDate read as realmGet$timestamp, for created_at.
     */
    public Date realmGet$created_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.created_atIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.created_atIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, for created_at.
     */
    public void realmSet$created_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.created_atIndex);
            } else {
                proxyState.d().setDate(columnInfo.created_atIndex, value);
            }
        }
    }

    /**
     * Same isNull-then-getDate read as realmGet$timestamp, for updated_at.
     */
    public Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updated_atIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.updated_atIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, for updated_at.
     */
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.updated_atIndex);
            } else {
                proxyState.d().setDate(columnInfo.updated_atIndex, value);
            }
        }
    }

    /**
     * Same isNull-then-getDate read as realmGet$timestamp. A null result means the deleted_at cell
     * is empty.
     */
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deleted_atIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.deleted_atIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, for deleted_at. Passing null empties the cell
     * again.
     */
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.deleted_atIndex);
            } else {
                proxyState.d().setDate(columnInfo.deleted_atIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$id for the agent_id column.
     */
    public String realmGet$agent_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.agent_idIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, with setString in the direct path, for
     * agent_id.
     */
    public void realmSet$agent_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.agent_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.agent_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.agent_idIndex);
            } else {
                proxyState.d().setString(columnInfo.agent_idIndex, value);
            }
        }
    }

    /**
     * Binary column returned as a byte array through getBinaryByteArray. There is no isNull check
     * here, unlike the Date getters.
     */
    public byte[] realmGet$snapscan_bitmap_byte() {
        proxyState.c().d();
        return proxyState.d().getBinaryByteArray(columnInfo.snapscan_bitmap_byteIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, with setBinaryByteArray in the direct path. A
     * null array empties the cell; a zero-length array takes the non-null branch.
     */
    public void realmSet$snapscan_bitmap_byte(byte[] value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.snapscan_bitmap_byteIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.snapscan_bitmap_byteIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.snapscan_bitmap_byteIndex);
            } else {
                proxyState.d().setBinaryByteArray(columnInfo.snapscan_bitmap_byteIndex, value);
            }
        }
    }

    /**
     * Boolean column with the last schema flag set, read without a null check.
     */
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        return proxyState.d().getBoolean(columnInfo.uploadedIndex);
    }

    /**
     * Same two-branch write as realmSet$is_complete, for uploaded.
     */
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$id for activeBasket, a plain string column.
     */
    public String realmGet$activeBasket() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.activeBasketIndex);
    }

    /**
     * Same two-branch write as realmSet$timestamp, with setString in the direct path, for
     * activeBasket.
     */
    public void realmSet$activeBasket(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.activeBasketIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.activeBasketIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.activeBasketIndex);
            } else {
                proxyState.d().setString(columnInfo.activeBasketIndex, value);
            }
        }
    }

    /**
     * An empty link yields null. Otherwise the linked row index from getLink is handed to
     * proxyState.c().a together with User.class, false and an empty list, and its result is
     * returned as the User.
     */
    public User realmGet$cashier() {
        proxyState.c().d();
        if (proxyState.d().isNullLink(columnInfo.cashierIndex)) {
            return null;
        }
        return proxyState.c().a(User.class, proxyState.d().getLink(columnInfo.cashierIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. In the f() branch it returns without writing when proxyState.a() is false or
     * when proxyState.b() contains "cashier". An unmanaged User is first replaced by the result of
     * ((Realm) proxyState.c()).a(value), because the link is written using the row of a
     * RealmObjectProxy.
     */
    public void realmSet$cashier(User value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("cashier")) {
                return;
            }
            if (value != null) {
                // RealmObject.isManaged decides whether the value already has a row. Without the
                // replacement below, the later cast to RealmObjectProxy would fail for a plain
                // User.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.c()).a(value);
                }
            }

            final Row row = proxyState.d();
            if (value == null) {
                // A null value clears the link with nullifyLink; the linked User row itself is
                // left alone.
                row.nullifyLink(columnInfo.cashierIndex);
            } else {
                // proxyState.a(value) is called before the value's row index is read through
                // ((RealmObjectProxy) value).b().d().getIndex(). The same order appears in the
                // direct branch below.
                proxyState.a(value);
                row.getTable().a(columnInfo.cashierIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            // Direct path: after proxyState.c().d(), null clears the link and returns early. Any
            // other value must already be a RealmObjectProxy, since it is cast without the
            // isManaged replacement used in the f() branch.
            proxyState.c().d();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.cashierIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().setLink(columnInfo.cashierIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Same link read as realmGet$cashier, resolving the row through proxyState.c().a with
     * Store.class.
     */
    public Store realmGet$store() {
        proxyState.c().d();
        if (proxyState.d().isNullLink(columnInfo.storeIndex)) {
            return null;
        }
        return proxyState.c().a(Store.class, proxyState.d().getLink(columnInfo.storeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$cashier, with the skip check looking for "store" in proxyState.b() and
     * the unmanaged replacement done through the Realm's a(value).
     */
    public void realmSet$store(Store value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("store")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.c()).a(value);
                }
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.storeIndex);
            } else {
                proxyState.a(value);
                row.getTable().a(columnInfo.storeIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.storeIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().setLink(columnInfo.storeIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Declares the expected PendingSale table: seventeen properties, matching super(17) in
     * PendingSaleColumnInfo, and the names used there. Scalar properties take a name, a
     * RealmFieldType and three boolean flags; the two links take a target class name instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingSale", 17, 0);
        // The first two flags are set only on id, the field that copyOrUpdate and insertOrUpdate
        // look rows up by. The last flag is set only on state, is_complete and uploaded, the
        // primitive fields whose setters have no null branch.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("timestamp", RealmFieldType.DATE, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("cashier_id", RealmFieldType.STRING, false, false, false);
        builder.a("state", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("sale_id", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("agent_id", RealmFieldType.STRING, false, false, false);
        builder.a("snapscan_bitmap_byte", RealmFieldType.BINARY, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("activeBasket", RealmFieldType.STRING, false, false, false);
        // Links name their target tables "User" and "Store"; these names must match those classes'
        // schema names for the links to resolve.
        builder.a("cashier", RealmFieldType.OBJECT, "User");
        builder.a("store", RealmFieldType.OBJECT, "Store");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh PendingSaleColumnInfo from schemaInfo each time it is called; nothing is
     * cached here.
     */
    public static PendingSaleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingSaleColumnInfo(schemaInfo);
    }

    /**
     * Fills the context from BaseRealm.c.get() with the realm, the row and the PendingSale column
     * info from realm.l(), constructs the proxy, and then clears the context with
     * objectContext.a(). Unlike copyOrUpdate, this has no try/finally, so an exception from the
     * constructor would leave the context filled.
     */
    private static PendingSaleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(PendingSale.class), false, Collections.<String>emptyList());
        PendingSaleRealmProxy obj = new PendingSaleRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the managed PendingSale for object. A proxy already owned by a realm with the same
     * k() is returned unchanged, and an object already in the cache returns its cached proxy. With
     * update set and a row found by primary key, the row is refreshed through update; in every
     * other case a new row is written through copy.
     */
    public static PendingSale copyOrUpdate(Realm realm, PendingSaleColumnInfo columnInfo, PendingSale object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // A proxy whose realm has a different d than the target realm is rejected with
                // IllegalArgumentException before any write happens.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache holds objects copied earlier in this same operation. A PendingSale reached
        // twice, for example through two links, maps to the one proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingSale) cachedRealmObject;
        }

        PendingSaleRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row with the primary
        // key exists. The object is then copied as new instead of updated.
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key
            Table table = realm.b(PendingSale.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with table.d, any other id with table.a. Both lookups return
            // -1 when no row matches.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the existing row is built while the context holds that row, and
                // the finally clears the context even if the constructor throws. It is cached
                // before update runs, so links that lead back to this object resolve to it.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new PendingSaleRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The update parameter is also handed to copy, which passes it on when it copies the
        // cashier and store links.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject as a new row. All scalar columns are collected in an OsObjectBuilder, the
     * row comes from builder.a(), and the proxy is cached; only then are the cashier and store
     * links set on the new proxy. A cache hit returns the earlier proxy without writing anything.
     */
    public static PendingSale copy(Realm realm, PendingSaleColumnInfo columnInfo, PendingSale newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingSale) cachedRealmObject;
        }

        Table table = realm.b(PendingSale.class);
        // The builder is created for the PendingSale table, sized by maxColumnIndexValue, and
        // given the caller's ImportFlag set.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idIndex, newObject.realmGet$id());
        // Values are placed by column index, not by order. String and binary values go through
        // builder.b, while Date, int and boolean values go through overloads of builder.a.
        builder.a(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.b(columnInfo.siteIdIndex, newObject.realmGet$site_id());
        builder.b(columnInfo.cashierIdIndex, newObject.realmGet$cashier_id());
        builder.a(columnInfo.stateIndex, newObject.realmGet$state());
        builder.a(columnInfo.is_completeIndex, newObject.realmGet$is_complete());
        builder.b(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.b(columnInfo.sale_idIndex, newObject.realmGet$sale_id());
        builder.a(columnInfo.created_atIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deleted_atIndex, newObject.realmGet$deleted_at());
        builder.b(columnInfo.agent_idIndex, newObject.realmGet$agent_id());
        builder.b(columnInfo.snapscan_bitmap_byteIndex, newObject.realmGet$snapscan_bitmap_byte());
        builder.a(columnInfo.uploadedIndex, newObject.realmGet$uploaded());
        builder.b(columnInfo.activeBasketIndex, newObject.realmGet$activeBasket());

        // Create the underlying object and cache it before setting any object/objectlist references
        PendingSaleRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User cashierObj = newObject.realmGet$cashier();
        // A null cashier is written through realmSet$cashier(null), which clears the link on the
        // new row.
        if (cashierObj == null) {
            realmObjectCopy.realmSet$cashier(null);
        } else {
            // A cashier already copied in this operation is reused from the cache. Otherwise the
            // result of Pb.b, called with the User column info from realm.l() and the same update
            // flag, cache and flags, becomes the link.
            User cachedCashier = (User) cache.get(cashierObj);
            if (cachedCashier != null) {
                realmObjectCopy.realmSet$cashier(cachedCashier);
            } else {
                realmObjectCopy.realmSet$cashier(Pb.b(realm, (Pb.a_2) realm.l().a(User.class), cashierObj, update, cache, flags));
            }
        }

        Store storeObj = newObject.realmGet$store();
        if (storeObj == null) {
            realmObjectCopy.realmSet$store(null);
        } else {
            // Store follows the same order: a cached Store first, otherwise the result of
            // Hb.copyOrUpdate with the Store column info and the same update flag, cache and
            // flags.
            Store cachedStore = (Store) cache.get(storeObj);
            if (cachedStore != null) {
                realmObjectCopy.realmSet$store(cachedStore);
            } else {
                realmObjectCopy.realmSet$store(Hb.copyOrUpdate(realm, (Hb.StoreColumnInfo) realm.l().a(Store.class), storeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through the native Table API and returns its row index. A proxy owned by a
     * realm with the same k() only returns its current index. Otherwise the row is found by
     * primary key or created, every column is overwritten, and the links are resolved through the
     * cache or by recursion.
     */
    public static long insertOrUpdate(Realm realm, PendingSale object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(PendingSale.class);
        // The native pointer is read once and reused for every native setter call below.
        long tableNativePtr = table.getNativePtr();
        PendingSaleColumnInfo columnInfo = (PendingSaleColumnInfo) realm.l().a(PendingSale.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null primary key is searched with nativeFindFirstNull, any other key with
        // nativeFindFirstString. -1 means no match, so a new row is created with that key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with this primary key yet
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the link fields are handled. A link path that returns to
        // this object then reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        Date timestampValue = object.realmGet$timestamp();
        // Each nullable column is either set or explicitly nulled. An existing row found by key
        // therefore loses any value the object no longer has, for example a timestamp that is now
        // null.
        if (timestampValue != null) {
            // The Date is written as its getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampIndex, rowIndex, timestampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        String siteIdValue = object.realmGet$site_id();
        if (siteIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, siteIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
        }
        String cashierIdValue = object.realmGet$cashier_id();
        if (cashierIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, cashierIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, false);
        }
        // state, is_complete and uploaded are primitives and are written without a null check;
        // state widens from int to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_completeIndex, rowIndex, object.realmGet$is_complete(), false);
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String saleIdValue = object.realmGet$sale_id();
        if (saleIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sale_idIndex, rowIndex, saleIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sale_idIndex, rowIndex, false);
        }
        Date createdAtValue = object.realmGet$created_at();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, createdAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        Date updatedAtValue = object.realmGet$updated_at();
        if (updatedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, updatedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        Date deletedAtValue = object.realmGet$deleted_at();
        if (deletedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, deletedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
        }
        String agentIdValue = object.realmGet$agent_id();
        if (agentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agent_idIndex, rowIndex, agentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agent_idIndex, rowIndex, false);
        }
        byte[] snapscanBitmapByteValue = object.realmGet$snapscan_bitmap_byte();
        if (snapscanBitmapByteValue != null) {
            // A non-null byte array, including an empty one, is written through
            // nativeSetByteArray; only null empties the cell.
            Table.nativeSetByteArray(tableNativePtr, columnInfo.snapscan_bitmap_byteIndex, rowIndex, snapscanBitmapByteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.snapscan_bitmap_byteIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
        String activeBasketValue = object.realmGet$activeBasket();
        if (activeBasketValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeBasketIndex, rowIndex, activeBasketValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeBasketIndex, rowIndex, false);
        }

        User cashierObj = object.realmGet$cashier();
        if (cashierObj != null) {
            Long cachedCashier = cache.get(cashierObj);
            // A cached row index for the cashier is reused. On a miss, the Long result of
            // Pb.a(realm, cashierObj, cache) is used as the linked row.
            Long cashierRowIndex = cachedCashier == null ? Long.valueOf(Pb.a(realm, cashierObj, cache)) : cachedCashier;
            Table.nativeSetLink(tableNativePtr, columnInfo.cashierIndex, rowIndex, cashierRowIndex, false);
        } else {
            // A null cashier clears the link with nativeNullifyLink; the linked row is not
            // deleted.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIndex, rowIndex);
        }

        Store storeObj = object.realmGet$store();
        if (storeObj != null) {
            Long cachedStore = cache.get(storeObj);
            // A cached Store row index is reused; on a miss, Hb.insertOrUpdate is called
            // recursively with the same cache and its result becomes the linked row.
            Long storeRowIndex = cachedStore == null ? Long.valueOf(Hb.insertOrUpdate(realm, storeObj, cache)) : cachedStore;
            Table.nativeSetLink(tableNativePtr, columnInfo.storeIndex, rowIndex, storeRowIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native pointer and column info are resolved once
     * before the loop, and each element then follows the single-object steps. The iterator's
     * elements are cast to PendingSale, so any other model type throws ClassCastException. Nothing
     * is returned; callers read row indexes from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(PendingSale.class);
        long tableNativePtr = table.getNativePtr();
        PendingSaleColumnInfo columnInfo = (PendingSaleColumnInfo) realm.l().a(PendingSale.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            PendingSale object = (PendingSale) objects.next();
            // Objects already in the cache are skipped. A duplicate in the iterator, or an object
            // written earlier through a link, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy owned by a realm with the same k() only records its existing row index,
                // and its columns are not rewritten.
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    cache.put(object, proxy.b().d().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // No row with this primary key yet
            if (rowIndex == -1L) {
                // A primary key that is not found gets a new row keyed by that value; the rest of
                // the loop then fills its columns.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the links below for the same reason as in the single-object form: a
            // cycle back to this object finds its row.
            cache.put(object, rowIndex);
            Date timestampValue = object.realmGet$timestamp();
            if (timestampValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampIndex, rowIndex, timestampValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
            }
            String siteIdValue = object.realmGet$site_id();
            if (siteIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, siteIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
            }
            String cashierIdValue = object.realmGet$cashier_id();
            if (cashierIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, cashierIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_completeIndex, rowIndex, object.realmGet$is_complete(), false);
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String saleIdValue = object.realmGet$sale_id();
            if (saleIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sale_idIndex, rowIndex, saleIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sale_idIndex, rowIndex, false);
            }
            Date createdAtValue = object.realmGet$created_at();
            if (createdAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, createdAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
            }
            Date updatedAtValue = object.realmGet$updated_at();
            if (updatedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, updatedAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
            }
            Date deletedAtValue = object.realmGet$deleted_at();
            if (deletedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, deletedAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
            }
            String agentIdValue = object.realmGet$agent_id();
            if (agentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agent_idIndex, rowIndex, agentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agent_idIndex, rowIndex, false);
            }
            byte[] snapscanBitmapByteValue = object.realmGet$snapscan_bitmap_byte();
            if (snapscanBitmapByteValue != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.snapscan_bitmap_byteIndex, rowIndex, snapscanBitmapByteValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.snapscan_bitmap_byteIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
            String activeBasketValue = object.realmGet$activeBasket();
            if (activeBasketValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeBasketIndex, rowIndex, activeBasketValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeBasketIndex, rowIndex, false);
            }

            User cashierObj = object.realmGet$cashier();
            if (cashierObj != null) {
                // The cache is checked first; only on a miss does Pb.a run, and its result becomes
                // the row index for the link.
                Long cashierRowIndex = cache.get(cashierObj);
                if (cashierRowIndex == null) {
                    cashierRowIndex = Pb.a(realm, cashierObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashierIndex, rowIndex, cashierRowIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIndex, rowIndex);
            }

            Store storeObj = object.realmGet$store();
            if (storeObj != null) {
                Long storeRowIndex = cache.get(storeObj);
                // On a cache miss the Store goes through Hb.insertOrUpdate, and the returned index
                // is used for the link.
                if (storeRowIndex == null) {
                    storeRowIndex = Hb.insertOrUpdate(realm, storeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeIndex, rowIndex, storeRowIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.storeIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a plain PendingSale holding the values of realmObject, with currentDepth counting how
     * far from the first call this copy is. Beyond maxDepth, or for a null input, null is
     * returned. Each copy is recorded in the cache with its depth, so an object reached by several
     * paths gives one PendingSale.
     */
    public static PendingSale createDetachedCopy(PendingSale realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top call at depth 0 copies every scalar field. The links are passed
        // on with depth 1, which is above maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingSale unmanagedObject;
        // A first visit creates the plain object and caches it with its depth before the fields
        // are filled, so a cycle back to this object finds the cache entry instead of recursing
        // without end.
        if (cachedObject == null) {
            unmanagedObject = new PendingSale();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A cached copy made at depth 2 and met again at depth 3 or 2 is returned as it
                // is. If it is met again at depth 1, the branch below refills the same object and
                // records depth 1, so its links are copied again with the larger remaining depth.
                return (PendingSale)cachedObject.b;
            } else {
                unmanagedObject = (PendingSale) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Each scalar field is copied through the realmSet$ methods of the plain object. Dates and
        // the byte array are passed by reference from the getters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$site_id(realmObject.realmGet$site_id());
        unmanagedObject.realmSet$cashier_id(realmObject.realmGet$cashier_id());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$is_complete(realmObject.realmGet$is_complete());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$sale_id(realmObject.realmGet$sale_id());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$agent_id(realmObject.realmGet$agent_id());
        unmanagedObject.realmSet$snapscan_bitmap_byte(realmObject.realmGet$snapscan_bitmap_byte());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        unmanagedObject.realmSet$activeBasket(realmObject.realmGet$activeBasket());

        // Deep copy of cashier
        unmanagedObject.realmSet$cashier(Pb.a(realmObject.realmGet$cashier(), currentDepth + 1, maxDepth, cache));

        // Deep copy of store
        unmanagedObject.realmSet$store(Hb.createDetachedCopy(realmObject.realmGet$store(), currentDepth + 1, maxDepth, cache));

        // The cashier and store links above were copied with currentDepth + 1, so the returned
        // object is filled down to maxDepth.
        return unmanagedObject;
    }

    /**
     * Refreshes an existing row from newObject. Every scalar column and both links are collected
     * in a builder for the PendingSale table, and builder.b() is called last. The realmObject
     * passed in, the proxy on that row, is returned. The links are resolved with update set to
     * true, while copy passes on the caller's flag.
     */
    static PendingSale update(Realm realm, PendingSaleColumnInfo columnInfo, PendingSale realmObject, PendingSale newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final OsObjectBuilder builder = new OsObjectBuilder(realm.b(PendingSale.class), columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idIndex, newObject.realmGet$id());
        builder.a(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.b(columnInfo.siteIdIndex, newObject.realmGet$site_id());
        builder.b(columnInfo.cashierIdIndex, newObject.realmGet$cashier_id());
        builder.a(columnInfo.stateIndex, newObject.realmGet$state());
        builder.a(columnInfo.is_completeIndex, newObject.realmGet$is_complete());
        builder.b(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.b(columnInfo.sale_idIndex, newObject.realmGet$sale_id());
        builder.a(columnInfo.created_atIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deleted_atIndex, newObject.realmGet$deleted_at());
        builder.b(columnInfo.agent_idIndex, newObject.realmGet$agent_id());
        builder.b(columnInfo.snapscan_bitmap_byteIndex, newObject.realmGet$snapscan_bitmap_byte());
        builder.a(columnInfo.uploadedIndex, newObject.realmGet$uploaded());
        builder.b(columnInfo.activeBasketIndex, newObject.realmGet$activeBasket());

        // Add "object reference" fields
        User cashierObj = newObject.realmGet$cashier();
        // A null cashier is recorded with builder.h on the cashier column. A cached User is
        // reused; otherwise the result of Pb.b with update true goes into the builder.
        if (cashierObj == null) {
            builder.h(columnInfo.cashierIndex);
        } else {
            User userObj = (User) cache.get(cashierObj);
            if (userObj != null) {
                builder.a(columnInfo.cashierIndex, userObj);
            } else {
                builder.a(columnInfo.cashierIndex, Pb.b(realm, (Pb.a_2) realm.l().a(User.class), cashierObj, true, cache, flags));
            }
        }
        Store storeObj = newObject.realmGet$store();
        if (storeObj == null) {
            // Store follows the cashier's steps: builder.h for null, the cached Store if present,
            // otherwise the result of Hb.copyOrUpdate with update true.
            builder.h(columnInfo.storeIndex);
        } else {
            Store storeObj1 = (Store) cache.get(storeObj);
            if (storeObj1 != null) {
                builder.a(columnInfo.storeIndex, storeObj1);
            } else {
                builder.a(columnInfo.storeIndex, Hb.copyOrUpdate(realm, (Hb.StoreColumnInfo) realm.l().a(Store.class), storeObj, true, cache, flags));
            }
        }

        // builder.b() is called only after both links are in the builder, so the scalar and link
        // values collected above are all present when it runs.
        builder.b();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that RealmObject.isValid rejects, before any column is
     * read. Otherwise it prints each field as {name:value}, joined by commas inside "PendingSale =
     * proxy[...]". Nullable fields print the word null when empty, and each of those getters is
     * called twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingSale = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier_id:");
        stringBuilder.append(realmGet$cashier_id() != null ? realmGet$cashier_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_complete:");
        stringBuilder.append(realmGet$is_complete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sale_id:");
        stringBuilder.append(realmGet$sale_id() != null ? realmGet$sale_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_at:");
        stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agent_id:");
        stringBuilder.append(realmGet$agent_id() != null ? realmGet$agent_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snapscan_bitmap_byte:");
        // The byte array is appended through Object's default toString, so the output shows the
        // array's type and hash rather than its bytes.
        stringBuilder.append(realmGet$snapscan_bitmap_byte() != null ? realmGet$snapscan_bitmap_byte() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeBasket:");
        stringBuilder.append(realmGet$activeBasket() != null ? realmGet$activeBasket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier:");
        // Links print only the class name User or Store, or null, so printing does not recurse
        // into linked objects, even for a cycle.
        stringBuilder.append(realmGet$cashier() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        stringBuilder.append(realmGet$store() != null ? "Store" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState. The other proxies and the static methods above reach the owning
     * realm and row of a managed object through this method.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines realm k(), table name and row index with the 17/31 scheme. With both strings null
     * and row index 5: 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452. Two proxies
     * on the same row therefore hash alike, which equals relies on.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For index 4294967297 (2^32 + 1) the shift gives
        // 1, the xor gives 4294967296, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same realm k() value, the same
     * table name and the same row index. Field values are never compared, so two proxies on one
     * row are equal even if fetched separately.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain PendingSale is never equal to a proxy, even with
        // identical field values.
        if (o == null || PendingSaleRealmProxy.class != o.getClass()) return false;

        PendingSaleRealmProxy aPendingSale = (PendingSaleRealmProxy)o;

        String path = proxyState.c().k();
        String otherPath = aPendingSale.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aPendingSale.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, after the cheaper reference and string checks have
        // passed.
        if (proxyState.d().getIndex() != aPendingSale.proxyState.d().getIndex()) return false;

        return true;
    }
}
