/*
 * Maps the PendingBasket model onto a Realm table named "PendingBasket". A proxy subclass reads
 * and writes each field straight from a table row, using column indexes held in the nested a_2
 * class. Static helpers copy unmanaged baskets into a Realm, overwrite existing rows, bulk-insert
 * rows and build detached copies. A proxy gets its column info and proxy state once, in c(), from
 * the context that newProxyInstance and copyOrUpdate fill through BaseRealm.c before constructing
 * it. copyOrUpdate and the two row-index insert methods find rows by the string id primary key,
 * write the scalar columns, then resolve the customer link to a Community, sharing a per-call
 * cache keyed by source object. The schema builder, the a_2 lookups and the accessors each cover
 * the same eighteen fields and must be changed together.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.PendingBasket;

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
 * Extends PendingBasket so a managed row can be used wherever the model is expected. None of the
 * overrides below touch the superclass fields; each one goes to the row through proxyState and the
 * column indexes in columnInfo.
 */
public class Oa extends PendingBasket
        implements RealmObjectProxy, Pa {

    /**
     * Holds one column index per PendingBasket field in the opened Realm. The indexes are looked
     * up once per schema, so the accessors and copy helpers can address columns by plain long
     * values instead of by name.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the string primary-key column. copyOrUpdate, insert and insertAll search this
         * column to find an existing row before deciding whether to create one.
         */
        long idIndex;
        long siteIdIndex;
        long saleIdIndex;
        long indexIndex;
        long saleTypeIdIndex;
        long tariffIdIndex;
        long emailIndex;
        long telephoneIndex;
        long noteIndex;
        long stateIndex;
        long isCompleteIndex;
        long customerIdIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long deletedAtIndex;
        long uploadedIndex;
        /**
         * Link column to a Community rather than a value column. It is read with isNullLink and
         * getLink and written with setLink, nullifyLink or the builder, never with the string or
         * date calls.
         */
        long customerIndex;
        long activePendingSaleLineIndex;
        /**
         * Taken from the schema after all lookups. insert and update pass it to OsObjectBuilder to
         * size the builder for this table.
         */
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 18 here equals the number of lookups below and the count given to the schema
            // builder in createExpectedObjectSchemaInfo. Adding a field means raising both counts
            // and adding a lookup.
            super(18);
            // All lookups below read from this one schema entry, obtained under the name
            // "PendingBasket". The column names must therefore be spelled exactly as in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PendingBasket");
            // Each field name is passed twice. Every pair below uses identical strings, so for
            // this class the model field name and the stored column name never differ.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.siteIdIndex = a("site_id", "site_id", objectSchemaInfo);
            this.saleIdIndex = a("sale_id", "sale_id", objectSchemaInfo);
            this.indexIndex = a("index", "index", objectSchemaInfo);
            this.saleTypeIdIndex = a("sale_type_id", "sale_type_id", objectSchemaInfo);
            this.tariffIdIndex = a("tariff_id", "tariff_id", objectSchemaInfo);
            this.emailIndex = a("email", "email", objectSchemaInfo);
            this.telephoneIndex = a("telephone", "telephone", objectSchemaInfo);
            this.noteIndex = a("note", "note", objectSchemaInfo);
            this.stateIndex = a("state", "state", objectSchemaInfo);
            this.isCompleteIndex = a("is_complete", "is_complete", objectSchemaInfo);
            this.customerIdIndex = a("customer_id", "customer_id", objectSchemaInfo);
            this.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtIndex = a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtIndex = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedIndex = a("uploaded", "uploaded", objectSchemaInfo);
            this.customerIndex = a("customer", "customer", objectSchemaInfo);
            this.activePendingSaleLineIndex = a("activePendingSaleLine", "activePendingSaleLine", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.siteIdIndex = src.siteIdIndex;
            dst.saleIdIndex = src.saleIdIndex;
            dst.indexIndex = src.indexIndex;
            dst.saleTypeIdIndex = src.saleTypeIdIndex;
            dst.tariffIdIndex = src.tariffIdIndex;
            dst.emailIndex = src.emailIndex;
            dst.telephoneIndex = src.telephoneIndex;
            dst.noteIndex = src.noteIndex;
            dst.stateIndex = src.stateIndex;
            dst.isCompleteIndex = src.isCompleteIndex;
            dst.customerIdIndex = src.customerIdIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.deletedAtIndex = src.deletedAtIndex;
            dst.uploadedIndex = src.uploadedIndex;
            dst.customerIndex = src.customerIndex;
            dst.activePendingSaleLineIndex = src.activePendingSaleLineIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by every call to getExpectedObjectSchemaInfo,
     * so no schema object is rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both this field and proxyState stay null until c() runs. c() is the only shown code that
     * assigns them, and every accessor dereferences them without a null test.
     */
    private a_2 columnInfo;
    /**
     * Typed to PendingBasket. equals, hashCode and the static helpers read other proxies' state
     * through b(), so this field is what ties a proxy to its realm and row.
     */
    private ProxyState<PendingBasket> proxyState;

    Oa() {
        // proxyState is dereferenced here, so it must already be set when this body runs. c() is
        // the only shown method that assigns it.
        proxyState.i();
    }

    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The column info comes from the same context as the row, so the indexes always match the
        // table the row belongs to.
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<PendingBasket>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so neither a plain PendingBasket nor any subclass
        // is ever equal to a proxy. Two proxies are equal when three values all match: the string
        // from c().k(), the table string from d().getTable().d(), and the row index.
        if (o == null || !o.getClass().equals(Oa.class)) return false;

        Oa aPendingBasket = (Oa) o;

        String path = proxyState.c().k();
        String otherPath = aPendingBasket.proxyState.c().k();
        // This ternary treats two nulls as equal and a null against a non-null as different. The
        // table-name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aPendingBasket.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.d().getIndex() == aPendingBasket.proxyState.d().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Starts at 17 and multiplies by 31 before each term, so swapping the realm and table
        // strings changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$activePendingSaleLine() {
        // Every getter makes this proxyState.c().d() call first. Only then does it read the row at
        // the column index stored in columnInfo.
        proxyState.c().d();
        // Unlike the date getters, the string getters do no isNull test. The column is nullable in
        // the schema, and the value is returned exactly as getString gives it.
        return (String) proxyState.d().getString(columnInfo.activePendingSaleLineIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$created_at() {
        proxyState.c().d();
        // The isNull test runs before getDate, so a null column yields null instead of being
        // handed to getDate. The created_at, updated_at and deleted_at getters all follow this
        // order.
        if (proxyState.d().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.createdAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Community realmGet$customer() {
        proxyState.c().d();
        // Links are tested with isNullLink, not isNull. A set link is turned into a Community by
        // the c().a(...) call, using the target row index from getLink, false and an empty list.
        // Nothing is cached on the proxy, so every call asks again.
        if (proxyState.d().isNullLink(columnInfo.customerIndex)) {
            return null;
        }
        return proxyState.c().a(Community.class, proxyState.d().getLink(columnInfo.customerIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customer_id() {
        proxyState.c().d();
        // Reads the customer_id string column, which the code keeps separate from the customer
        // link; neither accessor reads or writes the other.
        return (String) proxyState.d().getString(columnInfo.customerIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deletedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.deletedAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.c().d();
        return (String) proxyState.d().getString(columnInfo.emailIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().d();
        // The primary-key column is read like any other string, with no null test. copyOrUpdate
        // and the inserts search the same column.
        return (String) proxyState.d().getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.c().d();
        // The column holds a long, and the cast keeps only the low 32 bits. A stored 4294967301
        // (2^32 + 5) would read back as 5. Every writer in this class passes an int, so values
        // this class stores come back unchanged.
        return (int) proxyState.d().getLong(columnInfo.indexIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_complete() {
        proxyState.c().d();
        // The int and boolean columns are required in the schema, so these getters return
        // primitives with no null check.
        return (boolean) proxyState.d().getBoolean(columnInfo.isCompleteIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$note() {
        proxyState.c().d();
        return (String) proxyState.d().getString(columnInfo.noteIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sale_id() {
        proxyState.c().d();
        return (String) proxyState.d().getString(columnInfo.saleIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sale_type_id() {
        proxyState.c().d();
        return (String) proxyState.d().getString(columnInfo.saleTypeIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$site_id() {
        proxyState.c().d();
        return (String) proxyState.d().getString(columnInfo.siteIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$state() {
        proxyState.c().d();
        // Narrowed to int the same way as realmGet$index; realmSet$state and every insert path
        // write only int values into this column.
        return (int) proxyState.d().getLong(columnInfo.stateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tariff_id() {
        proxyState.c().d();
        return (String) proxyState.d().getString(columnInfo.tariffIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$telephone() {
        proxyState.c().d();
        return (String) proxyState.d().getString(columnInfo.telephoneIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        // Like realmGet$is_complete, this returns a primitive boolean straight from the required
        // uploaded column.
        return (boolean) proxyState.d().getBoolean(columnInfo.uploadedIndex);
    }

    @Override
    public void realmSet$activePendingSaleLine(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value goes through the three-argument table a(...) and a string through the
            // four-argument overload. On both paths null clears the column rather than storing
            // anything.
            if (value == null) {
                row.getTable().a(columnInfo.activePendingSaleLineIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.activePendingSaleLineIndex, row.getIndex(), value, true);
            }
            // This return keeps the direct row path below from running a second time for the same
            // value.
            return;
        }

        proxyState.c().d();
        // Null goes to setNull and returns first, so setString only ever receives a non-null
        // value.
        if (value == null) {
            proxyState.d().setNull(columnInfo.activePendingSaleLineIndex);
            return;
        }
        proxyState.d().setString(columnInfo.activePendingSaleLineIndex, value);
    }

    @Override
    public void realmSet$created_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.createdAtIndex, value);
    }

    @Override
    public void realmSet$customer(Community value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // When proxyState.b() contains "customer", the whole write is skipped, before any
            // conversion or linking of the value.
            if (proxyState.b().contains("customer")) {
                return;
            }
            if (value != null) {
                // Only on this path is an unmanaged Community (RealmObject.isManaged false) first
                // passed through the Realm's a(...) with an empty import-flag array. The object
                // returned replaces value and is the one that gets linked.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
                }
            }
            final Row row = proxyState.d();
            if (value == null) {
                // A link is cleared with nullifyLink on the row, not with the table call used for
                // null scalar columns.
                row.nullifyLink(columnInfo.customerIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().a(columnInfo.customerIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            return;
        }

        // The direct path does not convert value. The cast below requires value to implement
        // RealmObjectProxy already.
        proxyState.c().d();
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.customerIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().setLink(columnInfo.customerIndex, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    public void realmSet$customer_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.customerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.customerIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.customerIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.customerIdIndex, value);
    }

    @Override
    public void realmSet$deleted_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deletedAtIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.deletedAtIndex, value);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.emailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.d().setString(columnInfo.emailIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            return;
        }

        proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setLong(columnInfo.indexIndex, value);
    }

    @Override
    public void realmSet$is_complete(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isCompleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.isCompleteIndex, value);
    }

    @Override
    public void realmSet$note(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.noteIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.noteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.noteIndex);
            return;
        }
        proxyState.d().setString(columnInfo.noteIndex, value);
    }

    @Override
    public void realmSet$sale_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.saleIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.saleIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.saleIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.saleIdIndex, value);
    }

    @Override
    public void realmSet$sale_type_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.saleTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.saleTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.saleTypeIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.saleTypeIdIndex, value);
    }

    @Override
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
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.siteIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.siteIdIndex, value);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.stateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setLong(columnInfo.stateIndex, value);
    }

    @Override
    public void realmSet$tariff_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.tariffIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.tariffIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.tariffIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.tariffIdIndex, value);
    }

    @Override
    public void realmSet$telephone(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.telephoneIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.telephoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.telephoneIndex);
            return;
        }
        proxyState.d().setString(columnInfo.telephoneIndex, value);
    }

    @Override
    public void realmSet$updated_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.updatedAtIndex, value);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Eighteen properties, with 0 given as the second count. The order here matches a_2's
        // constructor and the builder calls in insert and update.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingBasket", 18, 0);
        // Of the three flags after the type, only id sets the first one, matching the primary-key
        // error in realmSet$id. id and sale_id set the second. The third is set only for the int
        // and boolean columns, whose primitive getters cannot return null.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("sale_id", RealmFieldType.STRING, false, true, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("sale_type_id", RealmFieldType.STRING, false, false, false);
        builder.a("tariff_id", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("telephone", RealmFieldType.STRING, false, false, false);
        builder.a("note", RealmFieldType.STRING, false, false, false);
        builder.a("state", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("customer_id", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        // The link is declared with the target class name "Community" instead of flags. The string
        // must match the Community table's name.
        builder.a("customer", RealmFieldType.OBJECT, "Community");
        builder.a("activePendingSaleLine", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load.
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new a_2, so all eighteen column lookups are redone against the given
        // schema.
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The shared context is filled with the realm, the row, the
     * PendingBasket column info from realm.l(), false and an empty list. The constructor path then
     * picks these up in c(), and objectContext.a() runs once construction returns. copyOrUpdate
     * puts that same call in a finally block.
     */
    private static Oa newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(PendingBasket.class), false, Collections.<String>emptyList());
        Oa proxyObject = new Oa();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a PendingBasket managed by realm for the given object. A proxy owned by a Realm with
     * different d is refused. One whose realm has the same k() is returned as it is. Otherwise an
     * earlier copy from the cache is reused. With update set, an existing row with the same id is
     * overwritten through update; with no such row, or with update false, insert builds a new one.
     */
    public static PendingBasket copyOrUpdate(Realm realm, a_2 columnInfo, PendingBasket object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm realmObjectSource = ((RealmObjectProxy) object).b().c();
            // When the d values of the source realm and the target realm differ,
            // IllegalArgumentException is thrown before anything is read or written.
            if (realmObjectSource.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal k() values end the method here: the object itself is returned, and the cache
            // is neither read nor written.
            if (realmObjectSource.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps source objects to copies made earlier in this operation. A source reached
        // twice, for example through two links, therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingBasket) cachedRealmObject;
        }

        PendingBasket realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(PendingBasket.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((Pa) object).realmGet$id();
            long rowIndex = -1L;
            // A null id goes through table.d(pkColumnIndex) and a non-null id through
            // table.a(pkColumnIndex, value). A -1 from either makes canUpdate false. For example,
            // update=true with id "B7" absent ends in insert, still passing update=true.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built under the filled context, and the
                    // finally makes objectContext.a() run even if construction throws. It is
                    // cached before update runs, so a later lookup of the same source in this
                    // operation returns it.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Oa();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object without any primary-key lookup. All scalar
     * columns go into one OsObjectBuilder, builder.a() yields the row that newProxyInstance wraps,
     * and the customer link is set afterwards through the proxy's own setter.
     */
    public static PendingBasket insert(Realm realm, a_2 columnInfo, PendingBasket object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source already copied in this operation returns the earlier proxy, so no second row is
        // built for it.
        if (cachedRealmObject != null) {
            return (PendingBasket) cachedRealmObject;
        }

        Table table = realm.b(PendingBasket.class);
        // Sized by maxColumnIndex and given the caller's import flags; update sets up its builder
        // the same way.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Nullable strings go through builder.b, and the boxed int, boolean and date values
        // through builder.a. customer is not given to this builder; it is linked only after the
        // row exists.
        builder.b(columnInfo.idIndex, ((Pa) object).realmGet$id());
        builder.b(columnInfo.siteIdIndex, ((Pa) object).realmGet$site_id());
        builder.b(columnInfo.saleIdIndex, ((Pa) object).realmGet$sale_id());
        builder.a(columnInfo.indexIndex, Integer.valueOf(((Pa) object).realmGet$index()));
        builder.b(columnInfo.saleTypeIdIndex, ((Pa) object).realmGet$sale_type_id());
        builder.b(columnInfo.tariffIdIndex, ((Pa) object).realmGet$tariff_id());
        builder.b(columnInfo.emailIndex, ((Pa) object).realmGet$email());
        builder.b(columnInfo.telephoneIndex, ((Pa) object).realmGet$telephone());
        builder.b(columnInfo.noteIndex, ((Pa) object).realmGet$note());
        builder.a(columnInfo.stateIndex, Integer.valueOf(((Pa) object).realmGet$state()));
        builder.a(columnInfo.isCompleteIndex, Boolean.valueOf(((Pa) object).realmGet$is_complete()));
        builder.b(columnInfo.customerIdIndex, ((Pa) object).realmGet$customer_id());
        builder.a(columnInfo.createdAtIndex, ((Pa) object).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((Pa) object).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((Pa) object).realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, Boolean.valueOf(((Pa) object).realmGet$uploaded()));
        builder.b(columnInfo.activePendingSaleLineIndex, ((Pa) object).realmGet$activePendingSaleLine());

        Oa realmObjectCopy = newProxyInstance(realm, builder.a());
        // Cached before the customer is handled. The same cache is then passed on to the customer
        // copy below.
        cache.put(object, realmObjectCopy);

        // A null customer clears the link, and a Community already copied in this operation is
        // reused from the cache. Otherwise the Community goes to oa.b together with its column
        // info from realm.l(), the caller's update flag, the cache and the flags, and the returned
        // object is linked.
        Community customerObj = ((Pa) object).realmGet$customer();
        if (customerObj == null) {
            realmObjectCopy.realmSet$customer(null);
        } else {
            Community cachecustomer = (Community) cache.get(customerObj);
            if (cachecustomer != null) {
                realmObjectCopy.realmSet$customer(cachecustomer);
            } else {
                realmObjectCopy.realmSet$customer(oa.b(realm, (oa.a_2) realm.l().a(Community.class), customerObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native calls and returns its row index; no proxy
     * is created. A proxy owned by a Realm with the same k() is not written at all, and its
     * current row index is returned. Otherwise the row with the same id is reused, or created with
     * that id, so repeated inserts of one id keep overwriting one row.
     */
    public static long insert(Realm realm, PendingBasket object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).b().c() != null
            && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(PendingBasket.class);
        long tableNativePtr = table.getNativePtr();
        // The column info is fetched from realm.l() here instead of being passed in, so callers
        // need only the realm and the cache.
        a_2 columnInfo = (a_2) realm.l().a(PendingBasket.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = ((Pa) object).realmGet$id();
        long rowIndex = -1L;
        if (value == null) {
            // Null and non-null ids use different native searches. Both give -1 when nothing
            // matches, which is the signal to create the row with this id.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Recorded before the fields are written. The customer step below reads this same cache to
        // find the Community's row.
        cache.put(object, rowIndex);
        String realmGet$site_id = ((Pa) object).realmGet$site_id();
        if (realmGet$site_id != null) {
            // Each nullable column is set when the value is non-null and set to null otherwise, so
            // any old value on a reused row is always replaced. Every native write here passes a
            // trailing false.
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
        }
        String realmGet$sale_id = ((Pa) object).realmGet$sale_id();
        if (realmGet$sale_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleIdIndex, rowIndex, realmGet$sale_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleIdIndex, rowIndex, false);
        }
        // The int is widened to long for the native call, so it is stored unchanged.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((Pa) object).realmGet$index(), false);
        String realmGet$sale_type_id = ((Pa) object).realmGet$sale_type_id();
        if (realmGet$sale_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, realmGet$sale_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, false);
        }
        String realmGet$tariff_id = ((Pa) object).realmGet$tariff_id();
        if (realmGet$tariff_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffIdIndex, rowIndex, realmGet$tariff_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffIdIndex, rowIndex, false);
        }
        String realmGet$email = ((Pa) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$telephone = ((Pa) object).realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
        }
        String realmGet$note = ((Pa) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((Pa) object).realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, ((Pa) object).realmGet$is_complete(), false);
        String realmGet$customer_id = ((Pa) object).realmGet$customer_id();
        if (realmGet$customer_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customer_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$created_at = ((Pa) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as getTime() milliseconds since the epoch. For example, new Date(0)
            // writes 0 and new Date(-1000) writes -1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = ((Pa) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = ((Pa) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((Pa) object).realmGet$uploaded(), false);

        Community customerObj = ((Pa) object).realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                // A Community not yet in the cache is written by oa.a with the same cache, and the
                // row index it returns is used for the link.
                cachecustomer = oa.a(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cachecustomer, false);
        } else {
            // A null customer clears the link with nativeNullifyLink, which takes no trailing flag
            // unlike the other writes.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIndex, rowIndex);
        }
        String realmGet$activePendingSaleLine = ((Pa) object).realmGet$activePendingSaleLine();
        if (realmGet$activePendingSaleLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activePendingSaleLineIndex, rowIndex, realmGet$activePendingSaleLine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activePendingSaleLineIndex, rowIndex, false);
        }
        // The same index was stored in the cache above, so a caller can read it back from either
        // place.
        return rowIndex;
    }

    /**
     * Bulk form of the row-index insert. The table, native pointer and column info are fetched
     * once for the whole iterator. Each element is then handled like insert(Realm, PendingBasket,
     * Map), except that its row index is only stored in the cache, not returned.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(PendingBasket.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(PendingBasket.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Elements already in the cache are skipped, so a duplicate in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                // A proxy owned by a Realm with the same k() gets its existing row index recorded,
                // and nothing is written for it.
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).b().c() != null
                    && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                } else {
                    // Every element reaching this cast must implement Pa, or it throws
                    // ClassCastException.
                    String value = ((Pa) object).realmGet$id();
                    long rowIndex = -1L;
                    if (value == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                    }
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                    }
                    // Stored before the field writes, matching the single insert, so the customer
                    // lookup below sees a consistent cache.
                    cache.put(object, rowIndex);
                    String realmGet$site_id = ((Pa) object).realmGet$site_id();
                    if (realmGet$site_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
                    }
                    String realmGet$sale_id = ((Pa) object).realmGet$sale_id();
                    if (realmGet$sale_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.saleIdIndex, rowIndex, realmGet$sale_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.saleIdIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((Pa) object).realmGet$index(), false);
                    String realmGet$sale_type_id = ((Pa) object).realmGet$sale_type_id();
                    if (realmGet$sale_type_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, realmGet$sale_type_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, false);
                    }
                    String realmGet$tariff_id = ((Pa) object).realmGet$tariff_id();
                    if (realmGet$tariff_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tariffIdIndex, rowIndex, realmGet$tariff_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.tariffIdIndex, rowIndex, false);
                    }
                    String realmGet$email = ((Pa) object).realmGet$email();
                    if (realmGet$email != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                    }
                    String realmGet$telephone = ((Pa) object).realmGet$telephone();
                    if (realmGet$telephone != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
                    }
                    String realmGet$note = ((Pa) object).realmGet$note();
                    if (realmGet$note != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((Pa) object).realmGet$state(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, ((Pa) object).realmGet$is_complete(), false);
                    String realmGet$customer_id = ((Pa) object).realmGet$customer_id();
                    if (realmGet$customer_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customer_id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
                    }
                    java.util.Date realmGet$created_at = ((Pa) object).realmGet$created_at();
                    if (realmGet$created_at != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                    }
                    java.util.Date realmGet$updated_at = ((Pa) object).realmGet$updated_at();
                    if (realmGet$updated_at != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                    }
                    java.util.Date realmGet$deleted_at = ((Pa) object).realmGet$deleted_at();
                    if (realmGet$deleted_at != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((Pa) object).realmGet$uploaded(), false);

                    Community customerObj = ((Pa) object).realmGet$customer();
                    if (customerObj != null) {
                        Long cachecustomer = cache.get(customerObj);
                        if (cachecustomer == null) {
                            // As in the single insert, an uncached Community is written through
                            // oa.a, sharing this loop's cache across elements.
                            cachecustomer = oa.a(realm, customerObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cachecustomer, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIndex, rowIndex);
                    }
                    String realmGet$activePendingSaleLine = ((Pa) object).realmGet$activePendingSaleLine();
                    if (realmGet$activePendingSaleLine != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.activePendingSaleLineIndex, rowIndex, realmGet$activePendingSaleLine, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.activePendingSaleLineIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged PendingBasket that holds the row's values, following the customer link
     * one level deeper each time. It returns null for a null input or when currentDepth exceeds
     * maxDepth. With maxDepth 0, the basket itself is copied (0 > 0 is false), and its customer is
     * requested at depth 1.
     */
    public static PendingBasket createDetachedCopy(PendingBasket realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source, the cache records the copy and the depth it was made at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingBasket unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // The cached copy came from this depth or a shallower one, so its nested fields
                // already reach at least as far, and it is returned as it is.
                return (PendingBasket) cachedObject.b;
            } else {
                // A copy first made at depth 3 and met again at depth 1 is refilled and re-marked
                // as 1. From depth 1 its customer is requested at depth 2 instead of 4, which
                // leaves more room under maxDepth.
                unmanagedObject = (PendingBasket) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A source seen for the first time gets a new PendingBasket, registered before its
            // fields are filled and before the customer copy receives the same cache.
            unmanagedObject = new PendingBasket();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((Pa) unmanagedObject).realmSet$id(((Pa) realmObject).realmGet$id());
        ((Pa) unmanagedObject).realmSet$site_id(((Pa) realmObject).realmGet$site_id());
        ((Pa) unmanagedObject).realmSet$sale_id(((Pa) realmObject).realmGet$sale_id());
        ((Pa) unmanagedObject).realmSet$index(((Pa) realmObject).realmGet$index());
        ((Pa) unmanagedObject).realmSet$sale_type_id(((Pa) realmObject).realmGet$sale_type_id());
        ((Pa) unmanagedObject).realmSet$tariff_id(((Pa) realmObject).realmGet$tariff_id());
        ((Pa) unmanagedObject).realmSet$email(((Pa) realmObject).realmGet$email());
        ((Pa) unmanagedObject).realmSet$telephone(((Pa) realmObject).realmGet$telephone());
        ((Pa) unmanagedObject).realmSet$note(((Pa) realmObject).realmGet$note());
        ((Pa) unmanagedObject).realmSet$state(((Pa) realmObject).realmGet$state());
        ((Pa) unmanagedObject).realmSet$is_complete(((Pa) realmObject).realmGet$is_complete());
        ((Pa) unmanagedObject).realmSet$customer_id(((Pa) realmObject).realmGet$customer_id());
        ((Pa) unmanagedObject).realmSet$created_at(((Pa) realmObject).realmGet$created_at());
        ((Pa) unmanagedObject).realmSet$updated_at(((Pa) realmObject).realmGet$updated_at());
        ((Pa) unmanagedObject).realmSet$deleted_at(((Pa) realmObject).realmGet$deleted_at());
        ((Pa) unmanagedObject).realmSet$uploaded(((Pa) realmObject).realmGet$uploaded());

        // Deep copy of customer
        ((Pa) unmanagedObject).realmSet$customer(oa.a(((Pa) realmObject).realmGet$customer(), currentDepth + 1, maxDepth, cache));
        ((Pa) unmanagedObject).realmSet$activePendingSaleLine(((Pa) realmObject).realmGet$activePendingSaleLine());
        // The returned object is the cached instance, so a later call with the same cache at this
        // depth or deeper returns this same object.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including id and
     * customer, using one OsObjectBuilder, then returns realmObject itself. Unlike insert, the
     * customer goes into the builder rather than through the setter, and a nested Community copy
     * is always made with update true.
     */
    static PendingBasket update(Realm realm, a_2 columnInfo, PendingBasket realmObject, PendingBasket newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(PendingBasket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // id is written along with the other columns. copyOrUpdate found this row by that same id,
        // so the value is unchanged.
        builder.b(columnInfo.idIndex, ((Pa) newObject).realmGet$id());
        builder.b(columnInfo.siteIdIndex, ((Pa) newObject).realmGet$site_id());
        builder.b(columnInfo.saleIdIndex, ((Pa) newObject).realmGet$sale_id());
        builder.a(columnInfo.indexIndex, Integer.valueOf(((Pa) newObject).realmGet$index()));
        builder.b(columnInfo.saleTypeIdIndex, ((Pa) newObject).realmGet$sale_type_id());
        builder.b(columnInfo.tariffIdIndex, ((Pa) newObject).realmGet$tariff_id());
        builder.b(columnInfo.emailIndex, ((Pa) newObject).realmGet$email());
        builder.b(columnInfo.telephoneIndex, ((Pa) newObject).realmGet$telephone());
        builder.b(columnInfo.noteIndex, ((Pa) newObject).realmGet$note());
        builder.a(columnInfo.stateIndex, Integer.valueOf(((Pa) newObject).realmGet$state()));
        builder.a(columnInfo.isCompleteIndex, Boolean.valueOf(((Pa) newObject).realmGet$is_complete()));
        builder.b(columnInfo.customerIdIndex, ((Pa) newObject).realmGet$customer_id());
        builder.a(columnInfo.createdAtIndex, ((Pa) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((Pa) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((Pa) newObject).realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, Boolean.valueOf(((Pa) newObject).realmGet$uploaded()));

        Community customerObj = ((Pa) newObject).realmGet$customer();
        if (customerObj == null) {
            // A null customer is passed to builder.h with the link column instead of a value.
            builder.h(columnInfo.customerIndex);
        } else {
            Community cachecustomer = (Community) cache.get(customerObj);
            if (cachecustomer != null) {
                // A Community already copied in this operation is given to the builder directly,
                // without copying it again.
                builder.a(columnInfo.customerIndex, cachecustomer);
            } else {
                builder.a(columnInfo.customerIndex, oa.b(realm, (oa.a_2) realm.l().a(Community.class), customerObj, true, cache, flags));
            }
        }

        builder.b(columnInfo.activePendingSaleLineIndex, ((Pa) newObject).realmGet$activePendingSaleLine());
        // Called once, after every column has been given to the builder. No new proxy is made, so
        // the return value is the proxy copyOrUpdate built for the found row.
        builder.b();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingBasket = proxy[");
        stringBuilder.append("{id:");
        // Each getter that returns a non-null string runs twice, once for the null test and once
        // for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sale_id:");
        stringBuilder.append(realmGet$sale_id() != null ? realmGet$sale_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sale_type_id:");
        stringBuilder.append(realmGet$sale_type_id() != null ? realmGet$sale_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tariff_id:");
        stringBuilder.append(realmGet$tariff_id() != null ? realmGet$tariff_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telephone:");
        stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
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
        stringBuilder.append("{customer_id:");
        stringBuilder.append(realmGet$customer_id() != null ? realmGet$customer_id() : "null");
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
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer:");
        // Only the word "Community" or "null" is printed, so the linked object's own fields never
        // appear here and toString never recurses into the link.
        stringBuilder.append(realmGet$customer() != null ? "Community" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activePendingSaleLine:");
        stringBuilder.append(realmGet$activePendingSaleLine() != null ? realmGet$activePendingSaleLine() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
