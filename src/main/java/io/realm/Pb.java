/*
 * Backs the User model with a row of the "User" table: each instance reads and writes that row
 * through the column keys in the nested a_2 and the state in c, which c() fills from the object
 * context held in BaseRealm.c. The static methods move data in and out of the table: b either
 * returns an object that already lives in this Realm or routes to the create or update variant of
 * a. Those two variants stage every field in an OsObjectBuilder, the insert variants of a write
 * columns directly through native Table calls keyed by the id column, and the depth-limited a
 * builds a plain User copy. Every shown construction of Pb happens while that context holds a
 * realm, a row and column info, and every accessor dereferences both c and b, which only c()
 * assigns.
 */
package io.realm;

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
 * Realm proxy of {@link User}.
 */
public class Pb extends User
    implements RealmObjectProxy, Qb {

    // Column keys of the "User" table.
    static final class a_2 extends ColumnInfo {
        /**
         * Every primary-key search in this class runs against this column, and the id entry in e()
         * is the only one whose first two flags are set.
         */
        long f; // id
        long g; // company_id
        long h; // first_name
        long i; // last_name
        long j; // email
        long k; // password
        long l; // mobile
        long m; // cashier_code
        long n; // cashier_pin
        long o; // is_live
        long p; // allow_basket
        long q; // allow_community
        long r; // allow_general
        long s; // allow_move
        long t; // allow_products
        long u; // allow_reports
        long v; // allow_users
        long w; // has_beta_access
        long x; // stripe_customer_id
        long y; // created_at
        long z; // updated_at
        long A; // deleted_at
        long B; // uploaded
        /**
         * Unlike the other keys, this one does not come from a name lookup; it is passed as the
         * second argument of each OsObjectBuilder constructor in this class.
         */
        long e; // maximum column index

        a_2(OsSchemaInfo schemaInfo) {
            // The 23 here matches the 23 column fields f through B (e excluded) and the 23
            // properties declared in e().
            super(23);
            // All keys below are resolved against this one "User" schema entry, so they stay
            // consistent with each other for the lifetime of this object.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
            // Each key is assigned from the inherited a(...), called with the column name twice
            // and the schema; these are the same 23 names that e() declares, in the same order.
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("company_id", "company_id", objectSchemaInfo);
            this.h = a("first_name", "first_name", objectSchemaInfo);
            this.i = a("last_name", "last_name", objectSchemaInfo);
            this.j = a("email", "email", objectSchemaInfo);
            this.k = a("password", "password", objectSchemaInfo);
            this.l = a("mobile", "mobile", objectSchemaInfo);
            this.m = a("cashier_code", "cashier_code", objectSchemaInfo);
            this.n = a("cashier_pin", "cashier_pin", objectSchemaInfo);
            this.o = a("is_live", "is_live", objectSchemaInfo);
            this.p = a("allow_basket", "allow_basket", objectSchemaInfo);
            this.q = a("allow_community", "allow_community", objectSchemaInfo);
            this.r = a("allow_general", "allow_general", objectSchemaInfo);
            this.s = a("allow_move", "allow_move", objectSchemaInfo);
            this.t = a("allow_products", "allow_products", objectSchemaInfo);
            this.u = a("allow_reports", "allow_reports", objectSchemaInfo);
            this.v = a("allow_users", "allow_users", objectSchemaInfo);
            this.w = a("has_beta_access", "has_beta_access", objectSchemaInfo);
            this.x = a("stripe_customer_id", "stripe_customer_id", objectSchemaInfo);
            this.y = a("created_at", "created_at", objectSchemaInfo);
            this.z = a("updated_at", "updated_at", objectSchemaInfo);
            this.A = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.B = a("uploaded", "uploaded", objectSchemaInfo);
            // The key is read from the schema itself after all 23 name lookups are done.
            this.e = objectSchemaInfo.a();
        }

        // Copies all column keys from src to dst.
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // subclass, so this copy only works between two a_2 instances.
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
            // The e value is copied along with the 23 keys, so a builder created from dst gets the
            // same second argument as one created from src.
            dst1.e = src1.e;
        }
    }

    // Expected schema of the "User" table.
    private static final OsObjectSchemaInfo a = e();

    // Column keys and Realm state of this proxy.
    private a_2 b;
    /**
     * Stays null until c() runs; c() also assigns b at the same moment, and every getter and
     * setter dereferences both fields.
     */
    private ProxyState<User> c;

    /**
     * Each shown call site constructs Pb only between filling the object context with
     * context.a(...) and clearing it with context.a(), and c() later copies its state out of that
     * context.
     */
    Pb() {
        c.i();
    }

    /**
     * Builds a new a_2 from the given schema on every call; nothing is cached here, so callers
     * that need one shared set of keys must keep the result.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, or updates the row with the same primary key when update is set.
    @SuppressWarnings("cast")
    public static User b(Realm realm, a_2 columnInfo, User object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies that report a realm take part in these checks; unmanaged User objects
            // skip straight to the cache lookup.
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                // A mismatch in the d field of the two realms is rejected with an exception before
                // any write happens.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When both realms report the same k() value, the object is already stored there
                // and is returned as is, with no copy made.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache lookup, but it is only filled and cleared on the
        // update path below.
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // Within one copy run, the same source object maps to one proxy, so repeated references to
        // it resolve to the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        User realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The table and key column are looked up only when update is requested, because the
            // create path never searches for an existing row.
            Table table = realm.b(User.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$id();
            long rowIndex = -1L;
            // A null id is searched with table.d and a non-null one with table.a; both branches
            // leave -1 in rowIndex when no row matches.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // With no matching row, canUpdate becomes false, so this object is created as new
                // even though update was true.
                canUpdate = false;
            } else {
                try {
                    // The context receives the matching row and these column keys, so the Pb built
                    // on the next line is bound to that existing row.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Pb();
                    // The proxy is cached before its fields are written, so a later lookup of the
                    // same source object within this run returns it rather than starting again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so the context is cleared even if constructing the proxy
                    // throws, leaving no stale row for the next construction.
                    context.a();
                }
            }
        }

        // Example: update true and id "u1" found picks the update variant with the proxy made
        // above; update false, or "u1" not found, picks the create variant, which gets the
        // original update flag.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the schema built once by e() when the class initialises; every call hands back the
     * same instance.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    private static OsObjectSchemaInfo e() {
        // Declares a "User" table with 23 properties and 0 entries for the third argument,
        // matching the 23 calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", 23, 0);
        // Of the 23 entries, id is the only one passed true, true for the first two flags.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("company_id", RealmFieldType.STRING, false, false, false);
        builder.a("first_name", RealmFieldType.STRING, false, false, false);
        builder.a("last_name", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("password", RealmFieldType.STRING, false, false, false);
        builder.a("mobile", RealmFieldType.STRING, false, false, false);
        builder.a("cashier_code", RealmFieldType.STRING, false, false, false);
        builder.a("cashier_pin", RealmFieldType.STRING, false, false, false);
        // Every BOOLEAN entry, and only those, has its last flag set to true, which matches the
        // primitive boolean accessors that can never hand back null.
        builder.a("is_live", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allow_basket", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allow_community", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allow_general", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allow_move", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allow_products", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allow_reports", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allow_users", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("has_beta_access", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("stripe_customer_id", RealmFieldType.STRING, false, false, false);
        // The three DATE entries keep the last flag false, matching the getters that return null
        // when the column is null.
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    // Takes the Realm state for this proxy from the thread's object context.
    @Override
    public void c() {
        // Returns at once when the state already exists, so calling this more than once keeps the
        // first row and column keys.
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // Column keys are taken from the context cast to a_2, so the context must have been filled
        // with this class's column info and not with another model's.
        this.b = (a_2) context.c();
        // The new state is tied to this proxy, and the four calls below copy the remaining context
        // values into it before any accessor can run.
        this.c = new ProxyState<>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the realm k() value, the table name and the
        // row index; field values are never compared.
        if (this == o) return true;
        if (o == null || Pb.class != o.getClass()) return false;

        Pb aUser = (Pb)o;

        // Each comparison is null-safe: two nulls count as equal, while null against a non-null
        // value returns false.
        String path = c.c().k();
        String otherPath = aUser.c.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aUser.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the cheaper identity, class, path and table-name
        // checks have passed.
        if (c.d().getIndex() != aUser.c.d().getIndex()) return false;

        return true;
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always produce equal
        // hash codes.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        // Example: with a null realm name and a null table name at row 5, the result runs 17, then
        // 527, then 16337, then 16337*31+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half before
        // the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allow_basket() {
        // Every getter first calls c.c().d() and only then reads the row through the key held in
        // b.
        c.c().d();
        // Boolean columns are read as primitives, so this getter has no null case to handle.
        return (boolean) c.d().getBoolean(b.p);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allow_community() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.q);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allow_general() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.r);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allow_move() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.s);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allow_products() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.t);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allow_reports() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.u);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allow_users() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.v);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cashier_code() {
        c.c().d();
        // String getters return whatever getString gives for the column, with no separate null
        // check, unlike the Date getters.
        return (java.lang.String) c.d().getString(b.m);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cashier_pin() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.n);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$company_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.g);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$created_at() {
        c.c().d();
        // Date columns are tested with isNull first, so an empty timestamp becomes null rather
        // than being passed to getDate.
        if (c.d().isNull(b.y)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.y);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$deleted_at() {
        c.c().d();
        if (c.d().isNull(b.A)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.A);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.j);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$first_name() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.h);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$has_beta_access() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.w);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        c.c().d();
        // Reads the primary key column f, the same column that b and the insert methods search by.
        return (java.lang.String) c.d().getString(b.f);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$is_live() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.o);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$last_name() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.i);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobile() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.l);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$password() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.k);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$stripe_customer_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.x);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updated_at() {
        c.c().d();
        if (c.d().isNull(b.z)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.z);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$uploaded() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.B);
    }

    @Override
    public void realmSet$allow_basket(boolean value) {
        // Setters take one of two paths: when c.f() holds, the write is skipped entirely if c.a()
        // is false and otherwise goes through the row's table; in all other cases c.c().d() runs
        // first and the row's own setter is used.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            // The table write passes the row index taken from the bound row and a trailing true.
            c.d().getTable().a(b.p, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.p, value);
        }
    }

    @Override
    public void realmSet$allow_community(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.q, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.q, value);
        }
    }

    @Override
    public void realmSet$allow_general(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.r, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.r, value);
        }
    }

    @Override
    public void realmSet$allow_move(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.s, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.s, value);
        }
    }

    @Override
    public void realmSet$allow_products(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.t, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.t, value);
        }
    }

    @Override
    public void realmSet$allow_reports(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.u, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.u, value);
        }
    }

    @Override
    public void realmSet$allow_users(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.v, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.v, value);
        }
    }

    @Override
    public void realmSet$cashier_code(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            // A null string goes to the table's three-argument a, which takes no value; any other
            // string goes to the four-argument overload.
            if (value == null) {
                c.d().getTable().a(b.m, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.m, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            // On this path a null string clears the column with setNull rather than calling
            // setString.
            if (value == null) {
                c.d().setNull(b.m);
            } else {
                c.d().setString(b.m, value);
            }
        }
    }

    @Override
    public void realmSet$cashier_pin(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.n, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.n, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.n);
            } else {
                c.d().setString(b.n, value);
            }
        }
    }

    @Override
    public void realmSet$company_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.g, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.g, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.g);
            } else {
                c.d().setString(b.g, value);
            }
        }
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                // Dates follow the same null split as strings, using the same table overloads on
                // the first path and setNull or setDate on the second.
                c.d().getTable().a(b.y, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.y, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.y);
            } else {
                c.d().setDate(b.y, value);
            }
        }
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.A, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.A, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.A);
            } else {
                c.d().setDate(b.A, value);
            }
        }
    }

    @Override
    public void realmSet$email(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.j, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.j, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.j);
            } else {
                c.d().setString(b.j, value);
            }
        }
    }

    @Override
    public void realmSet$first_name(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.h, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.h, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.h);
            } else {
                c.d().setString(b.h, value);
            }
        }
    }

    @Override
    public void realmSet$has_beta_access(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.w, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.w, value);
        }
    }

    @Override
    public void realmSet$id(String value) {
        // On the c.f() path the id argument is ignored with no write, so the stored primary key
        // keeps its value.
        if (c.f()) {
            // Nothing to set: the primary key cannot be changed here.
        } else {
            c.c().d();
            // On every other path c.c().d() runs and then the exception is thrown, so the id of a
            // proxy cannot be reassigned through this setter.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$is_live(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.o, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.o, value);
        }
    }

    @Override
    public void realmSet$last_name(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.i, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.i, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.i);
            } else {
                c.d().setString(b.i, value);
            }
        }
    }

    @Override
    public void realmSet$mobile(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.l, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.l, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.l);
            } else {
                c.d().setString(b.l, value);
            }
        }
    }

    @Override
    public void realmSet$password(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.k, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.k, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.k);
            } else {
                c.d().setString(b.k, value);
            }
        }
    }

    @Override
    public void realmSet$stripe_customer_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.x, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.x, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.x);
            } else {
                c.d().setString(b.x, value);
            }
        }
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().getTable().a(b.z, c.d().getIndex(), true);
            } else {
                c.d().getTable().a(b.z, c.d().getIndex(), value, true);
            }
        } else {
            c.c().d();
            if (value == null) {
                c.d().setNull(b.z);
            } else {
                c.d().setDate(b.z, value);
            }
        }
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            c.d().getTable().a(b.B, c.d().getIndex(), value, true);
        } else {
            c.c().d();
            c.d().setBoolean(b.B, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid object yields "Invalid object" before any getter runs, so no column is read
        // from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: User = proxy[{id:u1},{company_id:null},...,{uploaded:false}], with one
        // brace group per column in schema order.
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        // Nullable getters are called twice, once for the null test and once to append the value,
        // so each such column is read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_id:");
        stringBuilder.append(realmGet$company_id() != null ? realmGet$company_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{first_name:");
        stringBuilder.append(realmGet$first_name() != null ? realmGet$first_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_name:");
        stringBuilder.append(realmGet$last_name() != null ? realmGet$last_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier_code:");
        stringBuilder.append(realmGet$cashier_code() != null ? realmGet$cashier_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier_pin:");
        stringBuilder.append(realmGet$cashier_pin() != null ? realmGet$cashier_pin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_live:");
        // Booleans are appended directly as true or false, with no null handling needed.
        stringBuilder.append(realmGet$is_live());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_basket:");
        stringBuilder.append(realmGet$allow_basket());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_community:");
        stringBuilder.append(realmGet$allow_community());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_general:");
        stringBuilder.append(realmGet$allow_general());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_move:");
        stringBuilder.append(realmGet$allow_move());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_products:");
        stringBuilder.append(realmGet$allow_products());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_reports:");
        stringBuilder.append(realmGet$allow_reports());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_users:");
        stringBuilder.append(realmGet$allow_users());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_beta_access:");
        stringBuilder.append(realmGet$has_beta_access());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stripe_customer_id:");
        stringBuilder.append(realmGet$stripe_customer_id() != null ? realmGet$stripe_customer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        // A non-null Date is appended through the string form Date gives it.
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
        // The closing bracket follows the last group, which is not followed by a comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Creates a proxy bound to the given row.
    private static Pb a(BaseRealm baseRealm, Row rowObject) {
        // Binds a new proxy to rowObject by filling the shared context just long enough for the
        // constructor to run.
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // Column keys come from baseRealm.l().a(User.class), not from a caller-supplied a_2, so
        // the proxy uses the Realm's own keys for this model.
        context.a(baseRealm, rowObject, baseRealm.l().a(User.class), false, Collections.<String>emptyList());
        Pb resultProxy = new Pb();
        // Clearing the context right after construction keeps this row from being picked up by a
        // later construction.
        context.a();
        return resultProxy;
    }

    @Override
    public ProxyState<?> b() {
        // Exposes the state that c() created, or null if c() has not run yet on this proxy.
        return c;
    }

    // Copies an object into a new row of the Realm.
    public static User a(Realm realm, a_2 columnInfo, User newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this run maps to its earlier proxy, so no second row
        // is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        Table table = realm.b(User.class);
        // The builder receives the table, e from the column info, and the caller's import flags
        // before any values are added.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.f, ((Qb) newObject).realmGet$id());
        // String columns, the id included, go through builder.b; boolean and Date columns go
        // through the builder.a overloads.
        builder.b(columnInfo.g, ((Qb) newObject).realmGet$company_id());
        builder.b(columnInfo.h, ((Qb) newObject).realmGet$first_name());
        builder.b(columnInfo.i, ((Qb) newObject).realmGet$last_name());
        builder.b(columnInfo.j, ((Qb) newObject).realmGet$email());
        builder.b(columnInfo.k, ((Qb) newObject).realmGet$password());
        builder.b(columnInfo.l, ((Qb) newObject).realmGet$mobile());
        builder.b(columnInfo.m, ((Qb) newObject).realmGet$cashier_code());
        builder.b(columnInfo.n, ((Qb) newObject).realmGet$cashier_pin());
        // Primitive booleans are passed as they are, so these columns never receive null.
        builder.a(columnInfo.o, ((Qb) newObject).realmGet$is_live());
        builder.a(columnInfo.p, ((Qb) newObject).realmGet$allow_basket());
        builder.a(columnInfo.q, ((Qb) newObject).realmGet$allow_community());
        builder.a(columnInfo.r, ((Qb) newObject).realmGet$allow_general());
        builder.a(columnInfo.s, ((Qb) newObject).realmGet$allow_move());
        builder.a(columnInfo.t, ((Qb) newObject).realmGet$allow_products());
        builder.a(columnInfo.u, ((Qb) newObject).realmGet$allow_reports());
        builder.a(columnInfo.v, ((Qb) newObject).realmGet$allow_users());
        builder.a(columnInfo.w, ((Qb) newObject).realmGet$has_beta_access());
        builder.b(columnInfo.x, ((Qb) newObject).realmGet$stripe_customer_id());
        // Null dates are passed straight to the builder, so clearing a date column needs no
        // separate call here.
        builder.a(columnInfo.y, ((Qb) newObject).realmGet$created_at());
        builder.a(columnInfo.z, ((Qb) newObject).realmGet$updated_at());
        builder.a(columnInfo.A, ((Qb) newObject).realmGet$deleted_at());
        builder.a(columnInfo.B, ((Qb) newObject).realmGet$uploaded());

        // Create the underlying object and cache it
        Pb realmObjectCopy = a(realm, builder.a());
        // The new proxy is cached against the source so that later references to the same object
        // within this run reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Writes an object into the table and returns its row index.
    public static long a(Realm realm, User object, Map<RealmModel,Long> cache) {
        // An object that is already a proxy in this same Realm (same k()) is not rewritten; its
        // current row index is returned as the result.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(User.class);
        // The native pointer and column keys are fetched once and used for every write below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(User.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        Object primaryKeyValue = ((Qb) object).realmGet$id();
        // Looks up an existing row by id, searching for null when id is null, so a second insert
        // with the same id overwrites that row rather than adding a duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // When no row matches, a new row is created with the id already set, which is why the
            // id column is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the columns are written, so the cache maps this object to
        // its row even while it is being filled.
        cache.put(object, rowIndex);
        // Each nullable string writes either its value or a null, so stale values from a matched
        // row are always overwritten, never kept.
        String realmGet$company_id = ((Qb) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$first_name = ((Qb) object).realmGet$first_name();
        if (realmGet$first_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$first_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$last_name = ((Qb) object).realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$last_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$email = ((Qb) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$password = ((Qb) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$mobile = ((Qb) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$cashier_code = ((Qb) object).realmGet$cashier_code();
        if (realmGet$cashier_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$cashier_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$cashier_pin = ((Qb) object).realmGet$cashier_pin();
        if (realmGet$cashier_pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$cashier_pin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // Boolean columns are written unconditionally with the object's primitive values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((Qb) object).realmGet$is_live(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((Qb) object).realmGet$allow_basket(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((Qb) object).realmGet$allow_community(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((Qb) object).realmGet$allow_general(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((Qb) object).realmGet$allow_move(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((Qb) object).realmGet$allow_products(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((Qb) object).realmGet$allow_reports(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((Qb) object).realmGet$allow_users(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((Qb) object).realmGet$has_beta_access(), false);
        String realmGet$stripe_customer_id = ((Qb) object).realmGet$stripe_customer_id();
        if (realmGet$stripe_customer_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$stripe_customer_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Date realmGet$created_at = ((Qb) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as the millisecond value from getTime(); for example, new Date(0)
            // is written as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Date realmGet$updated_at = ((Qb) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        Date realmGet$deleted_at = ((Qb) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        // Like every other write here, this one ends with false as its last argument.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((Qb) object).realmGet$uploaded(), false);
        // The returned index is the row found by id or the row just created.
        return rowIndex;
    }

    // Writes all objects that are not cached yet into the table.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column keys are resolved once, before the loop, and
        // shared by every object.
        Table table = realm.b(User.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(User.class);
        long pkColumnIndex = columnInfo.f;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // Proxies already in this Realm are recorded with their current row index and left
                // unwritten, the same shortcut the single-object variant takes.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((Qb) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    // As in the single-object variant, the id decides which row is found or
                    // created, so later objects with a repeated id overwrite the same row.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching before the column writes marks the object as handled for the rest of the
                // iteration.
                cache.put(object, rowIndex);
                String realmGet$company_id = ((Qb) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$first_name = ((Qb) object).realmGet$first_name();
                if (realmGet$first_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$first_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$last_name = ((Qb) object).realmGet$last_name();
                if (realmGet$last_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$last_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$email = ((Qb) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$password = ((Qb) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$mobile = ((Qb) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$cashier_code = ((Qb) object).realmGet$cashier_code();
                if (realmGet$cashier_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$cashier_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$cashier_pin = ((Qb) object).realmGet$cashier_pin();
                if (realmGet$cashier_pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$cashier_pin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((Qb) object).realmGet$is_live(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((Qb) object).realmGet$allow_basket(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((Qb) object).realmGet$allow_community(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((Qb) object).realmGet$allow_general(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((Qb) object).realmGet$allow_move(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((Qb) object).realmGet$allow_products(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((Qb) object).realmGet$allow_reports(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((Qb) object).realmGet$allow_users(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((Qb) object).realmGet$has_beta_access(), false);
                String realmGet$stripe_customer_id = ((Qb) object).realmGet$stripe_customer_id();
                if (realmGet$stripe_customer_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$stripe_customer_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
                Date realmGet$created_at = ((Qb) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                }
                Date realmGet$updated_at = ((Qb) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                }
                Date realmGet$deleted_at = ((Qb) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
                }
                // After the last column, the loop moves on to the next object; nothing is
                // returned, and the results live only in the cache.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((Qb) object).realmGet$uploaded(), false);
            }
        }
    }

    // Creates an unmanaged copy of the object.
    public static User a(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or when currentDepth is past maxDepth; for example, depth
        // 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to a CacheData holding the depth at which it was
        // copied and the copy itself.
        RealmObjectProxy.CacheData<User> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            // The new entry is stored before the fields are copied, so the depth check below sees
            // it on any later visit.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 is copied again at depth 1 (1 >= 2 is
            // false), and its stored depth drops to 1; a later visit at depth 3 returns the cached
            // copy unchanged.
            if (currentDepth >= cachedObject.a) {
                return (User) cachedObject.b;
            }
            unmanagedObject = (User) cachedObject.b;
            // The stored depth is lowered before the fields are refilled, so later visits compare
            // against the shallowest depth seen so far.
            cachedObject.a = currentDepth;
        }
        // Values go through the plain User setters on a new User, so the copy holds no link to the
        // Realm row once this method returns.
        unmanagedObject.realmSet$id(((Qb) realmObject).realmGet$id());
        unmanagedObject.realmSet$company_id(((Qb) realmObject).realmGet$company_id());
        unmanagedObject.realmSet$first_name(((Qb) realmObject).realmGet$first_name());
        unmanagedObject.realmSet$last_name(((Qb) realmObject).realmGet$last_name());
        unmanagedObject.realmSet$email(((Qb) realmObject).realmGet$email());
        unmanagedObject.realmSet$password(((Qb) realmObject).realmGet$password());
        unmanagedObject.realmSet$mobile(((Qb) realmObject).realmGet$mobile());
        unmanagedObject.realmSet$cashier_code(((Qb) realmObject).realmGet$cashier_code());
        unmanagedObject.realmSet$cashier_pin(((Qb) realmObject).realmGet$cashier_pin());
        unmanagedObject.realmSet$is_live(((Qb) realmObject).realmGet$is_live());
        unmanagedObject.realmSet$allow_basket(((Qb) realmObject).realmGet$allow_basket());
        unmanagedObject.realmSet$allow_community(((Qb) realmObject).realmGet$allow_community());
        unmanagedObject.realmSet$allow_general(((Qb) realmObject).realmGet$allow_general());
        unmanagedObject.realmSet$allow_move(((Qb) realmObject).realmGet$allow_move());
        unmanagedObject.realmSet$allow_products(((Qb) realmObject).realmGet$allow_products());
        unmanagedObject.realmSet$allow_reports(((Qb) realmObject).realmGet$allow_reports());
        unmanagedObject.realmSet$allow_users(((Qb) realmObject).realmGet$allow_users());
        unmanagedObject.realmSet$has_beta_access(((Qb) realmObject).realmGet$has_beta_access());
        unmanagedObject.realmSet$stripe_customer_id(((Qb) realmObject).realmGet$stripe_customer_id());
        unmanagedObject.realmSet$created_at(((Qb) realmObject).realmGet$created_at());
        unmanagedObject.realmSet$updated_at(((Qb) realmObject).realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(((Qb) realmObject).realmGet$deleted_at());
        unmanagedObject.realmSet$uploaded(((Qb) realmObject).realmGet$uploaded());
        // Every column is a plain value, so the copy is complete at any depth that passes the
        // first check.
        return unmanagedObject;
    }

    // Writes the values of newObject into the row of realmObject.
    static User a(Realm realm, a_2 columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Gathers every value of newObject, the id included, into a builder made from the same
        // table, e and flags as the create variant.
        Table table = realm.b(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.f, ((Qb) newObject).realmGet$id());
        // Values are read only from newObject; realmObject itself is never read while the builder
        // is being filled.
        builder.b(columnInfo.g, ((Qb) newObject).realmGet$company_id());
        builder.b(columnInfo.h, ((Qb) newObject).realmGet$first_name());
        builder.b(columnInfo.i, ((Qb) newObject).realmGet$last_name());
        builder.b(columnInfo.j, ((Qb) newObject).realmGet$email());
        builder.b(columnInfo.k, ((Qb) newObject).realmGet$password());
        builder.b(columnInfo.l, ((Qb) newObject).realmGet$mobile());
        builder.b(columnInfo.m, ((Qb) newObject).realmGet$cashier_code());
        builder.b(columnInfo.n, ((Qb) newObject).realmGet$cashier_pin());
        builder.a(columnInfo.o, ((Qb) newObject).realmGet$is_live());
        builder.a(columnInfo.p, ((Qb) newObject).realmGet$allow_basket());
        builder.a(columnInfo.q, ((Qb) newObject).realmGet$allow_community());
        builder.a(columnInfo.r, ((Qb) newObject).realmGet$allow_general());
        builder.a(columnInfo.s, ((Qb) newObject).realmGet$allow_move());
        builder.a(columnInfo.t, ((Qb) newObject).realmGet$allow_products());
        builder.a(columnInfo.u, ((Qb) newObject).realmGet$allow_reports());
        builder.a(columnInfo.v, ((Qb) newObject).realmGet$allow_users());
        builder.a(columnInfo.w, ((Qb) newObject).realmGet$has_beta_access());
        builder.b(columnInfo.x, ((Qb) newObject).realmGet$stripe_customer_id());
        builder.a(columnInfo.y, ((Qb) newObject).realmGet$created_at());
        builder.a(columnInfo.z, ((Qb) newObject).realmGet$updated_at());
        builder.a(columnInfo.A, ((Qb) newObject).realmGet$deleted_at());
        builder.a(columnInfo.B, ((Qb) newObject).realmGet$uploaded());

        // The builder's b() call is the last step here and is made once, after all 23 values have
        // been added.
        builder.b();
        // Returns the proxy that b bound to the matching row; it is the same instance b already
        // cached for newObject.
        return realmObject;
    }
}
