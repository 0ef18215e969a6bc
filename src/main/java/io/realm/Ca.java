/*
 * Maps MoveHeader objects onto a 23-column table whose primary key is the string id, and moves
 * values between Java objects and table rows. A proxy instance reads and writes its own row one
 * column at a time, through the a_2 column-index map and the ProxyState. Both of these are taken
 * in c() from the thread's object context, which the static factories here fill just before
 * constructing a proxy and clear afterwards. The static methods copy objects into a realm as new
 * rows or onto the row with the same id, write rows directly through native table calls for single
 * and bulk inserts, and build detached copies limited by depth. Equality and hashing depend only
 * on the k() string, the table name and the row index.
 */
package io.realm;

import com.zaldenex.zaldenex.models.MoveHeader;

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

public class Ca extends MoveHeader
    implements RealmObjectProxy, Da {

    /**
     * Column-index map for this table, holding one long per property plus e. Each accessor reads
     * its column index from these fields instead of looking a property name up on every call.
     */
    static final class a_2 extends ColumnInfo {
        // highest column index of the table
        long e;
        // column indices in schema order: id, timestamp, site_id, company_id, user_id, reference,
        // total_exclusive, total_tax, total_inclusive, direction, move_type_id, state, transfer_id,
        // account_id, account, device_id, device_name, line_count, created_at, updated_at,
        // deleted_at, uploaded, include_tax
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;

        a_2(OsSchemaInfo schemaInfo) {
            // The 23 passed to the parent equals the number of properties declared in e() and
            // looked up below. A schema change has to update this count, each lookup below and the
            // copy method in a_2 together.
            super(23);
            // The entry is fetched under the name "MoveHeader", the same name e() gives the
            // builder. The two names must agree for the lookups below to resolve against this
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MoveHeader");
            // Each call passes the property name twice and stores the column index it returns. The
            // fields are filled in the same order as the properties are declared in e(), from f
            // for id through B for include_tax.
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("timestamp", "timestamp", objectSchemaInfo);
            this.h = a("site_id", "site_id", objectSchemaInfo);
            this.i = a("company_id", "company_id", objectSchemaInfo);
            this.j = a("user_id", "user_id", objectSchemaInfo);
            this.k = a("reference", "reference", objectSchemaInfo);
            this.l = a("total_exclusive", "total_exclusive", objectSchemaInfo);
            this.m = a("total_tax", "total_tax", objectSchemaInfo);
            this.n = a("total_inclusive", "total_inclusive", objectSchemaInfo);
            this.o = a("direction", "direction", objectSchemaInfo);
            this.p = a("move_type_id", "move_type_id", objectSchemaInfo);
            this.q = a("state", "state", objectSchemaInfo);
            this.r = a("transfer_id", "transfer_id", objectSchemaInfo);
            this.s = a("account_id", "account_id", objectSchemaInfo);
            this.t = a("account", "account", objectSchemaInfo);
            this.u = a("device_id", "device_id", objectSchemaInfo);
            this.v = a("device_name", "device_name", objectSchemaInfo);
            this.w = a("line_count", "line_count", objectSchemaInfo);
            this.x = a("created_at", "created_at", objectSchemaInfo);
            this.y = a("updated_at", "updated_at", objectSchemaInfo);
            this.z = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.A = a("uploaded", "uploaded", objectSchemaInfo);
            this.B = a("include_tax", "include_tax", objectSchemaInfo);
            // Set after all the property lookups, from the schema info as a whole rather than from
            // any single property.
            this.e = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing any other ColumnInfo subclass throws
            // ClassCastException before anything is copied.
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
            dst1.v = src1.v;
            dst1.w = src1.w;
            dst1.x = src1.x;
            dst1.y = src1.y;
            dst1.z = src1.z;
            dst1.A = src1.A;
            dst1.B = src1.B;
            // e is copied along with the 23 property indices because the copy and update methods
            // size their OsObjectBuilder with it.
            dst1.e = src1.e;
        }
    }

    /**
     * Column indices used by every accessor of this proxy. It is set in c() from the object
     * context, not in the constructor.
     */
    private a_2 b;
    /**
     * Per-proxy state, null until c() runs. c() uses that null as its test for whether setup has
     * already happened, and every accessor reaches the realm and row through it.
     */
    private ProxyState<MoveHeader> c;
    /**
     * Built once, by e(), when the class is initialised, and handed out unchanged by d().
     */
    private static final OsObjectSchemaInfo a = e();

    Ca() {
        c.i();
    }

    @Override
    public void c() {
        // Returns at once when the state already exists, so a second call leaves b and c as they
        // were.
        if (this.c != null) {
            return;
        }
        // The thread-local context must already hold this object's data when c() runs. The static
        // factories below set it just before new Ca() and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The column info placed in the context is cast to a_2, so it must be this table's map.
        this.b = (a_2) context.c();
        this.c = new ProxyState<MoveHeader>(this);
        // Copies four values from the context into the new state. After this, accessors reach the
        // realm through c.c() and the row through c.d().
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter calls c.c().d() before it reads from the row that c.d() returns.
        c.c().d();
        // The schema declares id as a nullable string, so this getter may return null. The
        // getString result is passed back without any test.
        return (java.lang.String) c.d().getString(b.f);
    }

    @Override
    public void realmSet$id(String value) {
        // When c.f() is true, this setter does nothing, whatever the value.
        if (c.f()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Otherwise it always throws after c.c().d(). On a proxy, id therefore keeps the value its
        // row was created with; a different id means a different row, made through the copy
        // methods below.
        c.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timestamp() {
        c.c().d();
        // Date columns are nullable in the schema, so the null state is tested first and null is
        // returned instead of reading a date.
        if (c.d().isNull(b.g)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.g);
    }

    @Override
    public void realmSet$timestamp(Date value) {
        // All nullable setters share this shape. When c.f() is true, c.a() decides whether the
        // value is written at all; if it is, the write goes through the row's table with a
        // trailing true, not through the row itself.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // A null value uses the Table.a overload that takes no value. A non-null Date uses the
            // overload that takes the Date.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
            } else {
                row.getTable().a(b.g, row.getIndex(), value, true);
            }
            return;
        }

        // Outside that branch, c.c().d() runs first and the write goes straight to the row.
        c.c().d();
        // null clears the column with setNull, and any Date is stored with setDate.
        if (value == null) {
            c.d().setNull(b.g);
        } else {
            c.d().setDate(b.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$site_id() {
        // String getters return getString directly. All string columns except none are declared
        // not required, so callers must accept null from each of them.
        c.c().d();
        return (java.lang.String) c.d().getString(b.h);
    }

    @Override
    public void realmSet$site_id(String value) {
        // Same two-level check as the timestamp setter. Returning when c.a() is false means the
        // value is dropped, not queued.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // For strings the null case likewise picks the value-less Table.a overload, and a
            // non-null string goes through the overload taking a String.
            if (value == null) {
                row.getTable().a(b.h, row.getIndex(), true);
            } else {
                row.getTable().a(b.h, row.getIndex(), value, true);
            }
            return;
        }

        // Direct path: c.c().d(), then setNull or setString on the row from c.d().
        c.c().d();
        if (value == null) {
            c.d().setNull(b.h);
        } else {
            c.d().setString(b.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.i);
    }

    @Override
    public void realmSet$company_id(String value) {
        // company_id follows the site_id pattern exactly. Only the column index b.i differs.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.i, row.getIndex(), true);
            } else {
                row.getTable().a(b.i, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.i);
        } else {
            c.d().setString(b.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.j);
    }

    @Override
    public void realmSet$user_id(String value) {
        // user_id writes to column b.j through the same branches.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.j, row.getIndex(), true);
            } else {
                row.getTable().a(b.j, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.j);
        } else {
            c.d().setString(b.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.k);
    }

    @Override
    public void realmSet$reference(String value) {
        // reference writes to column b.k. An empty string is stored as a value, not as null,
        // because only a null reference takes the setNull branch.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.k, row.getIndex(), true);
            } else {
                row.getTable().a(b.k, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.k);
        } else {
            c.d().setString(b.k, value);
        }
    }

    @Override
    public double realmGet$total_exclusive() {
        // Doubles are declared required, so neither the getter nor the setter has a null path. The
        // cast here changes nothing, since getDouble already yields a double.
        c.c().d();
        return (double) c.d().getDouble(b.l);
    }

    @Override
    public void realmSet$total_exclusive(double value) {
        // Same split on c.f() and c.a() as the nullable setters. A primitive double can never be
        // null, so only the value overload of Table.a is used.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            table.a(b.l, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        // The value is stored as given; for example, 12.5 written here reads back as 12.5 through
        // the getter.
        c.d().setDouble(b.l, value);
    }

    @Override
    public double realmGet$total_tax() {
        // total_tax reads column b.m the same way as total_exclusive.
        c.c().d();
        return (double) c.d().getDouble(b.m);
    }

    @Override
    public void realmSet$total_tax(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            table.a(b.m, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setDouble(b.m, value);
    }

    @Override
    public double realmGet$total_inclusive() {
        // total_inclusive reads column b.n. Nothing here derives it from the other two totals;
        // each is stored and read on its own.
        c.c().d();
        return (double) c.d().getDouble(b.n);
    }

    @Override
    public void realmSet$total_inclusive(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            table.a(b.n, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setDouble(b.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$direction() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.o);
    }

    @Override
    public void realmSet$direction(String value) {
        // direction is a nullable string and follows the site_id pattern on column b.o.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.o, row.getIndex(), true);
            } else {
                row.getTable().a(b.o, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.o);
        } else {
            c.d().setString(b.o, value);
        }
    }

    @Override
    public int realmGet$move_type_id() {
        c.c().d();
        // The INTEGER column is read as a long and narrowed with (int), which keeps only the low
        // 32 bits. For example, a stored 4294967297 comes back as 1. Values written by the setter
        // below are ints and always fit.
        return (int) c.d().getLong(b.p);
    }

    @Override
    public void realmSet$move_type_id(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            // Integer columns use Table.b here, where the double, boolean, string and date setters
            // use Table.a.
            table.b(b.p, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        // The int widens to long for setLong, so signs are kept; -3 is stored as -3.
        c.d().setLong(b.p, value);
    }

    @Override
    public int realmGet$state() {
        c.c().d();
        // state is read as a long and narrowed to int, like move_type_id.
        return (int) c.d().getLong(b.q);
    }

    @Override
    public void realmSet$state(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            // state is written through Table.b in the c.f() branch, like the other integer
            // columns.
            table.b(b.q, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setLong(b.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transfer_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.r);
    }

    @Override
    public void realmSet$transfer_id(String value) {
        // transfer_id is a nullable string on column b.r, handled like site_id.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.r, row.getIndex(), true);
            } else {
                row.getTable().a(b.r, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.r);
        } else {
            c.d().setString(b.r, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$account_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.s);
    }

    @Override
    public void realmSet$account_id(String value) {
        // account_id writes to column b.s. The account setter below is a separate column, b.t, and
        // neither one updates the other.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.s, row.getIndex(), true);
            } else {
                row.getTable().a(b.s, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.s);
        } else {
            c.d().setString(b.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$account() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.t);
    }

    @Override
    public void realmSet$account(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.t, row.getIndex(), true);
            } else {
                row.getTable().a(b.t, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.t);
        } else {
            c.d().setString(b.t, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.u);
    }

    @Override
    public void realmSet$device_id(String value) {
        // device_id and device_name (b.u and b.v) are independent nullable strings with the same
        // write pattern.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.u, row.getIndex(), true);
            } else {
                row.getTable().a(b.u, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.u);
        } else {
            c.d().setString(b.u, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_name() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.v);
    }

    @Override
    public void realmSet$device_name(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.v, row.getIndex(), true);
            } else {
                row.getTable().a(b.v, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.v);
        } else {
            c.d().setString(b.v, value);
        }
    }

    @Override
    public int realmGet$line_count() {
        c.c().d();
        // line_count is an int narrowed from the stored long. Nothing here ties it to any count of
        // rows.
        return (int) c.d().getLong(b.w);
    }

    @Override
    public void realmSet$line_count(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            // line_count is written through Table.b, like the other integer columns.
            table.b(b.w, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setLong(b.w, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        // created_at, updated_at and deleted_at are all nullable dates, so each getter tests for
        // null before getDate.
        c.c().d();
        if (c.d().isNull(b.x)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.x);
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.x, row.getIndex(), true);
            } else {
                row.getTable().a(b.x, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.x);
        } else {
            c.d().setDate(b.x, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        c.c().d();
        if (c.d().isNull(b.y)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.y);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.y, row.getIndex(), true);
            } else {
                row.getTable().a(b.y, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.y);
        } else {
            c.d().setDate(b.y, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$deleted_at() {
        c.c().d();
        if (c.d().isNull(b.z)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.z);
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        // A null deleted_at clears column b.z through setNull, like the other date setters.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.z, row.getIndex(), true);
            } else {
                row.getTable().a(b.z, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.z);
        } else {
            c.d().setDate(b.z, value);
        }
    }

    @Override
    public boolean realmGet$uploaded() {
        // Booleans are required columns, and getBoolean's result is returned without a null test.
        c.c().d();
        return (boolean) c.d().getBoolean(b.A);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        // Like the other primitives, the boolean write has no null case. In the c.f() branch it
        // uses Table.a with the boolean value.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            table.a(b.A, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setBoolean(b.A, value);
    }

    @Override
    public boolean realmGet$include_tax() {
        // include_tax reads column b.B the same way uploaded reads b.A.
        c.c().d();
        return (boolean) c.d().getBoolean(b.B);
    }

    @Override
    public void realmSet$include_tax(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            Table table = row.getTable();
            table.a(b.B, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setBoolean(b.B, value);
    }

    public static OsObjectSchemaInfo d() {
        // Returns the schema built once by e(), so every call yields the same instance.
        return a;
    }

    private static OsObjectSchemaInfo e() {
        // flags per property: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MoveHeader", 23, 0);
        // id is the only property with the primary-key and indexed flags set. It is not required,
        // so a null id is allowed, and the lookups below have a null-search branch for it.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // Strings and dates are declared not required, which is why their setters and row writers
        // have null branches.
        builder.a("timestamp", RealmFieldType.DATE, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("company_id", RealmFieldType.STRING, false, false, false);
        builder.a("user_id", RealmFieldType.STRING, false, false, false);
        builder.a("reference", RealmFieldType.STRING, false, false, false);
        // Doubles, integers and booleans are declared required, and their accessors carry no null
        // handling.
        builder.a("total_exclusive", RealmFieldType.DOUBLE, false, false, true);
        builder.a("total_tax", RealmFieldType.DOUBLE, false, false, true);
        builder.a("total_inclusive", RealmFieldType.DOUBLE, false, false, true);
        builder.a("direction", RealmFieldType.STRING, false, false, false);
        builder.a("move_type_id", RealmFieldType.INTEGER, false, false, true);
        builder.a("state", RealmFieldType.INTEGER, false, false, true);
        builder.a("transfer_id", RealmFieldType.STRING, false, false, false);
        builder.a("account_id", RealmFieldType.STRING, false, false, false);
        builder.a("account", RealmFieldType.STRING, false, false, false);
        builder.a("device_id", RealmFieldType.STRING, false, false, false);
        builder.a("device_name", RealmFieldType.STRING, false, false, false);
        builder.a("line_count", RealmFieldType.INTEGER, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("include_tax", RealmFieldType.BOOLEAN, false, false, true);
        // The 23 calls above must match the count given to the builder and the 23 in a_2's
        // constructor.
        return builder.a();
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Builds a new map on each call by looking every column up in the given schema. No cached
        // instance is reused.
        return new a_2(schemaInfo);
    }

    // Copies the object into the realm, updating the row with the same primary key when asked to.
    public static MoveHeader b(Realm realm, a_2 columnInfo, MoveHeader object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object whose proxy state already has a realm is either rejected or returned as is,
        // before the cache is consulted.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // When the d fields of the two realms differ, the call throws IllegalArgumentException
            // instead of copying.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same k() string means the object already belongs to this realm, so it is
            // returned unchanged and no row is written.
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps source objects to proxies already produced with this map. A hit returns
        // that proxy, so a repeated source object maps to the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MoveHeader) cachedRealmObject;
        } else {
            Ca realmObject = null;
            boolean canUpdate = update;
            // An update is attempted only when it is requested, and it goes ahead only if a row
            // with the same id already exists.
            if (canUpdate) {
                Table table = realm.b(MoveHeader.class);
                long pkColumnIndex = columnInfo.f;
                String value = ((Da) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // A null id is looked up with table.d and a non-null one with table.a. The result
                // is then compared with Table.NO_MATCH.
                if (value == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // When no row matches, the update turns into a plain copy: canUpdate becomes false
                // and the object is inserted as a new row.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled with the matched row and column info just before
                        // new Ca(). The finally block clears it even if construction throws, so
                        // the next proxy built on this thread does not see this row.
                        objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new Ca();
                        // The proxy is cached before the field values are written, so later
                        // lookups of the same source object resolve to it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // With a matched row, the update method writes every field onto it and returns the
            // existing proxy; otherwise the copy method creates a new row. For example, update
            // true with an id absent from the table gives canUpdate false and an insert.
            return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Wraps the given row in a new proxy instance.
    private static Ca a(BaseRealm realm, Row row) {
        // Fills the thread's context with the given row and the realm's column info for
        // MoveHeader, constructs the proxy while that context is set, then clears it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(MoveHeader.class), false, Collections.<String> emptyList());
        Ca proxyObject = new Ca();
        objectContext.a();
        return proxyObject;
    }

    public static MoveHeader a(Realm realm, a_2 columnInfo, MoveHeader newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied with this cache returns its earlier proxy instead of adding a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MoveHeader) cachedRealmObject;
        } else {
            Da realmObjectSource = (Da) newObject;
            Table table = realm.b(MoveHeader.class);
            // The builder is sized by columnInfo.e and carries the import flags. Each value is
            // added against its column index, strings through b and every other type through a.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            // id is written along with the other 22 values. It is not set on its own first.
            builder.b(columnInfo.f, realmObjectSource.realmGet$id());
            builder.a(columnInfo.g, realmObjectSource.realmGet$timestamp());
            builder.b(columnInfo.h, realmObjectSource.realmGet$site_id());
            builder.b(columnInfo.i, realmObjectSource.realmGet$company_id());
            builder.b(columnInfo.j, realmObjectSource.realmGet$user_id());
            builder.b(columnInfo.k, realmObjectSource.realmGet$reference());
            builder.a(columnInfo.l, realmObjectSource.realmGet$total_exclusive());
            builder.a(columnInfo.m, realmObjectSource.realmGet$total_tax());
            builder.a(columnInfo.n, realmObjectSource.realmGet$total_inclusive());
            builder.b(columnInfo.o, realmObjectSource.realmGet$direction());
            builder.a(columnInfo.p, realmObjectSource.realmGet$move_type_id());
            builder.a(columnInfo.q, realmObjectSource.realmGet$state());
            builder.b(columnInfo.r, realmObjectSource.realmGet$transfer_id());
            builder.b(columnInfo.s, realmObjectSource.realmGet$account_id());
            builder.b(columnInfo.t, realmObjectSource.realmGet$account());
            builder.b(columnInfo.u, realmObjectSource.realmGet$device_id());
            builder.b(columnInfo.v, realmObjectSource.realmGet$device_name());
            builder.a(columnInfo.w, realmObjectSource.realmGet$line_count());
            builder.a(columnInfo.x, realmObjectSource.realmGet$created_at());
            builder.a(columnInfo.y, realmObjectSource.realmGet$updated_at());
            builder.a(columnInfo.z, realmObjectSource.realmGet$deleted_at());
            builder.a(columnInfo.A, realmObjectSource.realmGet$uploaded());
            builder.a(columnInfo.B, realmObjectSource.realmGet$include_tax());
            // builder.a() yields the new row, which is wrapped in a fresh proxy.
            Ca realmObject = a(realm, builder.a());
            // The proxy is cached under the source object only after its row exists.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    public static long a(Realm realm, MoveHeader object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm, with the same k() string, is not rewritten; its
        // current row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(MoveHeader.class);
        // The native pointer is fetched once and passed to every native call below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(MoveHeader.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = ((Da) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Rows are matched by id: a null id searches for a null key, otherwise the exact string is
        // searched.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row matches, one is created keyed by the id, so the writes below always have a
        // target row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached under the source object before the field writes begin.
        cache.put(object, rowIndex);
        Date timestampValue = ((Da)object).realmGet$timestamp();
        // Each nullable column is either set or explicitly nulled, so a field that is null in the
        // object clears any older value in an existing row.
        if (timestampValue != null) {
            // Dates are stored as getTime() milliseconds; a Date at 1000 ms after the epoch is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, timestampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$site_id = ((Da)object).realmGet$site_id();
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$company_id = ((Da)object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$user_id = ((Da)object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$reference = ((Da)object).realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // The three doubles are written without a null test, since their getters return
        // primitives.
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((Da)object).realmGet$total_exclusive(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, ((Da)object).realmGet$total_tax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, ((Da)object).realmGet$total_inclusive(), false);
        String realmGet$direction = ((Da)object).realmGet$direction();
        if (realmGet$direction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$direction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        // Each int widens to long for nativeSetLong, so no range check is needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, ((Da)object).realmGet$move_type_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((Da)object).realmGet$state(), false);
        String realmGet$transfer_id = ((Da)object).realmGet$transfer_id();
        if (realmGet$transfer_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$transfer_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$account_id = ((Da)object).realmGet$account_id();
        if (realmGet$account_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$account_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$account = ((Da)object).realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$account, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$device_id = ((Da)object).realmGet$device_id();
        if (realmGet$device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$device_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$device_name = ((Da)object).realmGet$device_name();
        if (realmGet$device_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$device_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((Da)object).realmGet$line_count(), false);
        Date created_atValue = ((Da)object).realmGet$created_at();
        if (created_atValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, rowIndex, created_atValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Date updated_atValue = ((Da)object).realmGet$updated_at();
        if (updated_atValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, updated_atValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Date deleted_atValue = ((Da)object).realmGet$deleted_at();
        if (deleted_atValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, deleted_atValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        // The two booleans are written last. The row index returned is the same one already put in
        // the cache.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, ((Da)object).realmGet$uploaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((Da)object).realmGet$include_tax(), false);
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column map are looked up once for the whole batch, not
        // once per object.
        Table table = realm.b(MoveHeader.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(MoveHeader.class);
        long pkColumnIndex = columnInfo.f;
        MoveHeader object = null;
        while (objects.hasNext()) {
            // Each element is cast to MoveHeader, so the iterator must yield only MoveHeader
            // objects.
            object = (MoveHeader) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // in the iterator is written once.
            if(!cache.containsKey(object)) {
                // A managed object from this realm only has its existing row index recorded, and
                // continue skips the field writes.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                    continue;
                }
                // From here on, each object goes through the same find-or-create-by-id and
                // write-every-column steps as the single-object method above.
                String primaryKeyValue = ((Da) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The index is cached before the writes, keyed by the object, as in the
                // single-object method.
                cache.put(object, Long.valueOf(rowIndex));
                Date timestampValue = ((Da)object).realmGet$timestamp();
                if (timestampValue != null) {
                    // A non-null date is written as getTime() milliseconds, and a null one clears
                    // the column.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, timestampValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$site_id = ((Da)object).realmGet$site_id();
                if (realmGet$site_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$site_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$company_id = ((Da)object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$user_id = ((Da)object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$reference = ((Da)object).realmGet$reference();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$reference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                // The required doubles, ints and booleans in the batch are written
                // unconditionally, like their single-object counterparts.
                Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((Da)object).realmGet$total_exclusive(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, ((Da)object).realmGet$total_tax(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, ((Da)object).realmGet$total_inclusive(), false);
                String realmGet$direction = ((Da)object).realmGet$direction();
                if (realmGet$direction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$direction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, ((Da)object).realmGet$move_type_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((Da)object).realmGet$state(), false);
                String realmGet$transfer_id = ((Da)object).realmGet$transfer_id();
                if (realmGet$transfer_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$transfer_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                String realmGet$account_id = ((Da)object).realmGet$account_id();
                if (realmGet$account_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$account_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                String realmGet$account = ((Da)object).realmGet$account();
                if (realmGet$account != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$account, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                String realmGet$device_id = ((Da)object).realmGet$device_id();
                if (realmGet$device_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$device_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                String realmGet$device_name = ((Da)object).realmGet$device_name();
                if (realmGet$device_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$device_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((Da)object).realmGet$line_count(), false);
                Date created_atValue = ((Da)object).realmGet$created_at();
                if (created_atValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, rowIndex, created_atValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
                Date updated_atValue = ((Da)object).realmGet$updated_at();
                if (updated_atValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, updated_atValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                }
                Date deleted_atValue = ((Da)object).realmGet$deleted_at();
                if (deleted_atValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, deleted_atValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, ((Da)object).realmGet$uploaded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((Da)object).realmGet$include_tax(), false);
            }
        }
    }

    public static MoveHeader a(MoveHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first: past maxDepth, or for a null object, the result is null and
        // nothing is cached. With maxDepth 0, a call at depth 0 copies and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each managed object, the cache keeps the depth it was last copied at and its
        // unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MoveHeader unmanagedObject;
        // On a first visit, a new MoveHeader is created and registered at this depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MoveHeader();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // At the same or a greater depth, the earlier copy is returned unchanged; cached
                // at depth 1 and seen again at depth 3, the cached copy comes back.
                return (MoveHeader)cachedObject.b;
            } else {
                // At a smaller depth the same instance is kept, its recorded depth lowered and its
                // fields copied again below. Cached at 2 and seen at 1, the entry becomes depth 1.
                unmanagedObject = (MoveHeader)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Both objects are cast to Da, so the plain MoveHeader created above must be assignable to
        // Da for the copy to run.
        Da unmanagedCopy = (Da) unmanagedObject;
        Da realmSource = (Da) realmObject;
        // Each field is read from the source through its getter and passed to the copy's setter,
        // in schema order.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$site_id(realmSource.realmGet$site_id());
        unmanagedCopy.realmSet$company_id(realmSource.realmGet$company_id());
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
        unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
        unmanagedCopy.realmSet$total_exclusive(realmSource.realmGet$total_exclusive());
        unmanagedCopy.realmSet$total_tax(realmSource.realmGet$total_tax());
        unmanagedCopy.realmSet$total_inclusive(realmSource.realmGet$total_inclusive());
        unmanagedCopy.realmSet$direction(realmSource.realmGet$direction());
        unmanagedCopy.realmSet$move_type_id(realmSource.realmGet$move_type_id());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$transfer_id(realmSource.realmGet$transfer_id());
        unmanagedCopy.realmSet$account_id(realmSource.realmGet$account_id());
        unmanagedCopy.realmSet$account(realmSource.realmGet$account());
        unmanagedCopy.realmSet$device_id(realmSource.realmGet$device_id());
        unmanagedCopy.realmSet$device_name(realmSource.realmGet$device_name());
        unmanagedCopy.realmSet$line_count(realmSource.realmGet$line_count());
        unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
        unmanagedCopy.realmSet$deleted_at(realmSource.realmGet$deleted_at());
        unmanagedCopy.realmSet$uploaded(realmSource.realmGet$uploaded());
        unmanagedCopy.realmSet$include_tax(realmSource.realmGet$include_tax());

        // The same instance is returned on the first visit and on each refresh, so references to
        // it stay valid.
        return unmanagedObject;
    }

    static MoveHeader a(Realm realm, a_2 columnInfo, MoveHeader realmObject, MoveHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // newObject supplies the values, while realmObject is the proxy already bound to the
        // matched row and is what gets returned.
        Da realmObjectSource = (Da) newObject;
        Table table = realm.b(MoveHeader.class);
        // Collects all 23 values, id included, with the same per-type builder calls as the copy
        // method.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, realmObjectSource.realmGet$id());
        builder.a(columnInfo.g, realmObjectSource.realmGet$timestamp());
        builder.b(columnInfo.h, realmObjectSource.realmGet$site_id());
        builder.b(columnInfo.i, realmObjectSource.realmGet$company_id());
        builder.b(columnInfo.j, realmObjectSource.realmGet$user_id());
        builder.b(columnInfo.k, realmObjectSource.realmGet$reference());
        builder.a(columnInfo.l, realmObjectSource.realmGet$total_exclusive());
        builder.a(columnInfo.m, realmObjectSource.realmGet$total_tax());
        builder.a(columnInfo.n, realmObjectSource.realmGet$total_inclusive());
        builder.b(columnInfo.o, realmObjectSource.realmGet$direction());
        builder.a(columnInfo.p, realmObjectSource.realmGet$move_type_id());
        builder.a(columnInfo.q, realmObjectSource.realmGet$state());
        builder.b(columnInfo.r, realmObjectSource.realmGet$transfer_id());
        builder.b(columnInfo.s, realmObjectSource.realmGet$account_id());
        builder.b(columnInfo.t, realmObjectSource.realmGet$account());
        builder.b(columnInfo.u, realmObjectSource.realmGet$device_id());
        builder.b(columnInfo.v, realmObjectSource.realmGet$device_name());
        builder.a(columnInfo.w, realmObjectSource.realmGet$line_count());
        builder.a(columnInfo.x, realmObjectSource.realmGet$created_at());
        builder.a(columnInfo.y, realmObjectSource.realmGet$updated_at());
        builder.a(columnInfo.z, realmObjectSource.realmGet$deleted_at());
        builder.a(columnInfo.A, realmObjectSource.realmGet$uploaded());
        builder.a(columnInfo.B, realmObjectSource.realmGet$include_tax());
        // Ends with builder.b() instead of builder.a(), and no new proxy is created here.
        builder.b();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields the fixed text "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output takes the form MoveHeader = proxy[{id:…},{timestamp:…},…,{include_tax:…}]. A
        // proxy with id a and every other string and date null starts with MoveHeader =
        // proxy[{id:a},{timestamp:null}.
        StringBuilder stringBuilder = new StringBuilder("MoveHeader = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Each nullable value is read twice, once for the test and once to append. A null value
        // prints as the text null.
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
        stringBuilder.append("{company_id:");
        stringBuilder.append(realmGet$company_id() != null ? realmGet$company_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_exclusive:");
        // Primitive values are appended directly, so 0.0 prints as 0.0 and false as false.
        stringBuilder.append(realmGet$total_exclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_tax:");
        stringBuilder.append(realmGet$total_tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_inclusive:");
        stringBuilder.append(realmGet$total_inclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(realmGet$direction() != null ? realmGet$direction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{move_type_id:");
        stringBuilder.append(realmGet$move_type_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transfer_id:");
        stringBuilder.append(realmGet$transfer_id() != null ? realmGet$transfer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account_id:");
        stringBuilder.append(realmGet$account_id() != null ? realmGet$account_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account:");
        stringBuilder.append(realmGet$account() != null ? realmGet$account() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_id:");
        stringBuilder.append(realmGet$device_id() != null ? realmGet$device_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_name:");
        stringBuilder.append(realmGet$device_name() != null ? realmGet$device_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_count:");
        stringBuilder.append(realmGet$line_count());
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
        stringBuilder.append("{include_tax:");
        stringBuilder.append(realmGet$include_tax());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        // Returns the proxy state field as it stands. It stays null until c() has run.
        return c;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals (the k() string, the table name and the row index),
        // so equal proxies hash equally.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        // The usual 17 and 31 combination, with a null string contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR-ing its high half onto the low half. Index 5
        // contributes 5; index 4294967297 (2^32+1) contributes (2^32+1) ^ 1 = 2^32, which narrows
        // to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime class must be exactly Ca, so a plain MoveHeader or any subclass of Ca is
        // never equal to a proxy.
        if (o == null || Ca.class != o.getClass()) return false;

        Ca aMoveHeader = (Ca)o;

        String path = c.c().k();
        String otherPath = aMoveHeader.c.c().k();
        // A null-safe comparison: two null k() strings match, but one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aMoveHeader.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm and table with a different row index means a different object.
        if (c.d().getIndex() != aMoveHeader.c.d().getIndex()) return false;

        return true;
    }

}
