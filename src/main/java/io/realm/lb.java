/*
 * Backs the Recipe model with a row in a table named "Recipe": lb subclasses Recipe, and each
 * realmGet$/realmSet$ override reads or writes one of eleven columns through the Row held by
 * proxyState, using column keys stored in the nested a_2. The static side registers the expected
 * schema once, builds an a_2 for a given schema, and moves data three ways. b and the six-argument
 * a copy an object into a Realm, reusing the row that already has its id when asked to update. The
 * two insert overloads write rows directly through native Table calls, and the four-argument a
 * makes an unmanaged Recipe copy. Most of these paths keep an identity map keyed by the source
 * object, so a source met twice is reused rather than copied or written again. Proxies get their
 * row through the shared object context returned by BaseRealm.c.get(): callers fill it with
 * objectContext.a(realm, row, columnInfo, ...), construct lb, then reset it with
 * objectContext.a(), and c() reads from that same context.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import com.zaldenex.zaldenex.models.Recipe;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends Recipe so a proxy can stand wherever a Recipe is expected; every accessor is overridden
 * to read or write the bound row.
 */
public class lb extends Recipe
    implements RealmObjectProxy, mb {

    /**
     * Holds one column key per Recipe property, looked up by name when built from a schema. The
     * fields f through p follow the property order of createExpectedObjectSchemaInfo, from id to
     * uploaded, so a new column has to be added here, in the constructor, in the copy method and
     * in the schema builder together.
     */
    static final class a_2 extends ColumnInfo {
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
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 11 passed to super equals the number of a(...) calls that follow, one per
            // property; e is not one of them.
            super(11);
            // Keys are resolved by name from the "Recipe" entry of the supplied schema, so they
            // hold only for the schema they were read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Recipe");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("product_id", "product_id", objectSchemaInfo);
            this.h = a("ingredient_id", "ingredient_id", objectSchemaInfo);
            this.i = a("ingredient_qty", "ingredient_qty", objectSchemaInfo);
            this.j = a("ingredient_unit", "ingredient_unit", objectSchemaInfo);
            this.k = a("product_unit_cost", "product_unit_cost", objectSchemaInfo);
            this.l = a("ingredient_unit_cost", "ingredient_unit_cost", objectSchemaInfo);
            this.m = a("created_at", "created_at", objectSchemaInfo);
            this.n = a("updated_at", "updated_at", objectSchemaInfo);
            this.o = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.p = a("uploaded", "uploaded", objectSchemaInfo);
            // e is not a column key; it is handed, with the table, to each OsObjectBuilder in the
            // copy and update paths.
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all twelve values, e included, from src into dst. Both arguments must be a_2
         * instances or the casts throw ClassCastException, and a field left out here would keep
         * its old value in dst.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final lb.a_2 src = (lb.a_2) rawSrc;
            final lb.a_2 dst = (lb.a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class is initialised and returned by d(), so every caller shares the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs, and every getter and setter dereferences them, so
     * accessors need a bound proxy.
     */
    private lb.a_2 columnInfo;
    private ProxyState<Recipe> proxyState;

    lb() {
        proxyState.i();
    }

    /**
     * Registers eleven properties in the same order as a_2's fields. Only id passes true in the
     * first two flags. The last flag is true exactly for the double and boolean columns, whose
     * Java types cannot be null, while string and date columns pass false and their setters handle
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Recipe", 11, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("product_id", RealmFieldType.STRING, false, false, false);
        builder.a("ingredient_id", RealmFieldType.STRING, false, false, false);
        builder.a("ingredient_qty", RealmFieldType.DOUBLE, false, false, true);
        builder.a("ingredient_unit", RealmFieldType.STRING, false, false, false);
        builder.a("product_unit_cost", RealmFieldType.DOUBLE, false, false, true);
        builder.a("ingredient_unit_cost", RealmFieldType.DOUBLE, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        // Returns at once when already bound, so repeated calls keep the first realm, row and
        // column info instead of rereading the context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast assumes the context holds Recipe column info, as it does when filled by b (its
        // columnInfo argument) or by newProxyInstance (realm.l().a(Recipe.class)).
        this.columnInfo = (lb.a_2) context.c();
        this.proxyState = new ProxyState<Recipe>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every getter has this shape: call proxyState.c().d() first, then read the bound row at the
     * a_2 key for its property.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().d();
        return  (java.lang.String) proxyState.d().getString(columnInfo.f);
    }

    @Override
    public void realmSet$id(String value) {
        // Returns silently when proxyState.f() is true, so the write is dropped. The key is set
        // instead when the row is created: by createRowWithPrimaryKey in the insert methods, or
        // through the builder's f column in the copy path.
        if (proxyState.f()) {
            return;
        }
        proxyState.c().d();
        // Every call outside the f() case ends here, so the id of a bound proxy stays fixed for
        // the life of its row.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$product_id() {
        proxyState.c().d();
        return  (java.lang.String) proxyState.d().getString(columnInfo.g);
    }

    @Override
    public void realmSet$product_id(String value) {
        // While under construction, only accepted default values are written straight to the table.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // The null branch uses the three-argument table a(...) with no value, and non-null
            // strings use the four-argument form; both pass true last.
            if (value == null) {
                row.getTable().a(columnInfo.g, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.g, row.getIndex(), value, true);
            return;
        }
        // After the f() branch, writes go through the Row's own setters, and null is routed to
        // setNull so setString only ever receives a non-null value.
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.g);
            return;
        }
        proxyState.d().setString(columnInfo.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ingredient_id() {
        proxyState.c().d();
        return  (java.lang.String) proxyState.d().getString(columnInfo.h);
    }

    @Override
    public void realmSet$ingredient_id(String value) {
        // Same two-branch pattern as realmSet$product_id, targeting key h.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.h, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.h, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.h);
            return;
        }
        proxyState.d().setString(columnInfo.h, value);
    }

    @Override
    public double realmGet$ingredient_qty() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.i);
    }

    @Override
    public void realmSet$ingredient_qty(double value) {
        // A double has no null case, so each branch writes the value directly; 0.0 is stored as
        // 0.0, not as null.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.i, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ingredient_unit() {
        proxyState.c().d();
        return  (java.lang.String) proxyState.d().getString(columnInfo.j);
    }

    @Override
    public void realmSet$ingredient_unit(String value) {
        // Same two-branch pattern as realmSet$product_id, targeting key j.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.j, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.j, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.j);
            return;
        }
        proxyState.d().setString(columnInfo.j, value);
    }

    @Override
    public double realmGet$product_unit_cost() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.k);
    }

    @Override
    public void realmSet$product_unit_cost(double value) {
        // Same as realmSet$ingredient_qty, targeting key k.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.k, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.k, value);
    }

    @Override
    public double realmGet$ingredient_unit_cost() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.l);
    }

    @Override
    public void realmSet$ingredient_unit_cost(double value) {
        // Same as realmSet$ingredient_qty, targeting key l.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.l, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        proxyState.c().d();
        // isNull is checked first, so an empty cell yields null and getDate is never called on it.
        if (proxyState.d().isNull(columnInfo.m)) return null;
        return (java.util.Date) proxyState.d().getDate(columnInfo.m);
    }

    @Override
    public void realmSet$created_at(Date value) {
        // Same two-branch pattern as the string setters, with a Date value and key m.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.m, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.m, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.m);
            return;
        }
        proxyState.d().setDate(columnInfo.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        proxyState.c().d();
        // Same null guard as realmGet$created_at, on key n.
        if (proxyState.d().isNull(columnInfo.n)) return null;
        return (java.util.Date) proxyState.d().getDate(columnInfo.n);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.n, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.n, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.n);
            return;
        }
        proxyState.d().setDate(columnInfo.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        // Same null guard as realmGet$created_at, on key o.
        if (proxyState.d().isNull(columnInfo.o)) return null;
        return (java.util.Date) proxyState.d().getDate(columnInfo.o);
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.o, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.o, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.o);
            return;
        }
        proxyState.d().setDate(columnInfo.o, value);
    }

    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        // Read without a null check; uploaded is registered with its last flag true, like the
        // double columns.
        return proxyState.d().getBoolean(columnInfo.p);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        // Same single-value pattern as the double setters, on key p.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.p, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.p, value);
    }

    public static OsObjectSchemaInfo d() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh a_2 on each call, resolving keys against the given schema.
     */
    public static lb.a_2 a(OsSchemaInfo schemaInfo) {
        return new lb.a_2(schemaInfo);
    }

    /**
     * Returns a managed Recipe for object. A proxy already in a Realm with the same k() string
     * comes back unchanged. One in a Realm whose d field differs raises IllegalArgumentException.
     * Otherwise the cache is checked, and on a miss the object is merged into the row that already
     * has its id (update true and row found) or copied into a new row by the six-argument a.
     */
    public static Recipe b(Realm realm, lb.a_2 columnInfo, Recipe object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // On a mismatch the copy stops with IllegalArgumentException before anything is
                // written or cached.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal k() string means the object already lives in this Realm, so it is
                // returned without a copy or a cache entry. A proxy whose c() is null skips both
                // checks and is handled like an unmanaged object.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A hit returns the result made earlier under the same cache, so a Recipe reached twice is
        // copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Recipe) cachedRealmObject;
        }
        lb realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(Recipe.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with d(pk) and a non-null one with a(pk, value); the result
            // is -1 when no row has that id.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // With no existing row the code falls through to the plain copy, even though update
            // was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // Binds a new proxy to the found row by filling the shared context before
                // construction. The finally resets the context even if construction throws, so
                // this row is not left there for the next proxy.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new lb();
                    // Cached before the field merge, so later lookups of the same source under
                    // this cache return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // update is true in this branch, so canUpdate becomes true.
                canUpdate = update;
            }
        } else {
            // update is false here, so canUpdate is false and the null result is replaced by the
            // copy below.
            canUpdate = update;
        }
        Recipe result = realmObject;
        // Example: update true and id "r1" already stored gives the existing proxy, with
        // newObject's values merged in; update true and no "r1" row gives the proxy of a newly
        // built row.
        if (canUpdate) {
            a(realm, columnInfo, result, object, cache, flags);
        } else {
            result = a(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Two proxies are equal when they are both lb, their proxyState.c() objects give equal k()
     * strings, their tables give equal d() strings, and they point at the same row index; a null
     * string matches only another null. A plain Recipe is never equal to a proxy here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || lb.class != o.getClass()) {
            return false;
        }
        lb other = (lb) o;
        String path = this.proxyState.c().k();
        String otherPath = other.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.d().getTable().d();
        String otherTableName = other.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.d().getIndex() == other.proxyState.d().getIndex();
    }

    /**
     * Combines the same three values as equals in the usual 17/31 scheme (527 is 17 × 31), folding
     * the 64-bit row index into an int by XOR of its high and low halves. Example: both strings
     * null and row index 5 give (527 × 31) × 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    @Override
    public String toString() {
        // Checked first because every getter reads the row; an invalid object gets a fixed string
        // and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces {name:value} pairs joined by commas inside "Recipe = proxy[...]", e.g. "Recipe
        // = proxy[{id:r1},{product_id:null},...,{uploaded:false}]". Null strings and dates print
        // as the word null, and doubles and the boolean use StringBuilder's primitive appends.
        // Each nullable getter is called twice, once for the test and once for the value.
        return new StringBuilder("Recipe = proxy[").append("{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{product_id:")
                .append(realmGet$product_id() != null ? realmGet$product_id() : "null").append("}").append(",")
                .append("{ingredient_id:").append(realmGet$ingredient_id() != null ? realmGet$ingredient_id() : "null")
                .append("}").append(",").append("{ingredient_qty:").append(realmGet$ingredient_qty()).append("}")
                .append(",").append("{ingredient_unit:")
                .append(realmGet$ingredient_unit() != null ? realmGet$ingredient_unit() : "null").append("}")
                .append(",").append("{product_unit_cost:").append(realmGet$product_unit_cost()).append("}").append(",")
                .append("{ingredient_unit_cost:").append(realmGet$ingredient_unit_cost()).append("}").append(",")
                .append("{created_at:").append(realmGet$created_at() != null ? (Object) realmGet$created_at() : "null")
                .append("}").append(",").append("{updated_at:")
                .append(realmGet$updated_at() != null ? (Object) realmGet$updated_at() : "null").append("}").append(",")
                .append("{deleted_at:").append(realmGet$deleted_at() != null ? (Object) realmGet$deleted_at() : "null")
                .append("}").append(",").append("{uploaded:").append(realmGet$uploaded()).append("}").append("]")
                .toString();
    }

    /**
     * Wraps a row in a new proxy: the shared context is filled with the realm, the row and the
     * Recipe column info from realm.l().a(Recipe.class), lb is constructed, and then the context
     * is reset.
     */
    private static lb newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(Recipe.class), false, Collections.emptyList());
        lb proxy = new lb();
        objectContext.a();
        return proxy;
    }

    /**
     * Creates a new row holding every value of newObject and returns its proxy, or the cached
     * proxy when newObject was already copied under this cache. Values are gathered in an
     * OsObjectBuilder on the Recipe table, with e and the caller's flags: strings go through
     * b(...), and boxed doubles, dates and the boolean through a(...). builder.a() then yields the
     * Row that newProxyInstance binds.
     */
    public static Recipe a(Realm realm, lb.a_2 columnInfo, Recipe newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Recipe) cachedRealmObject;
        }
        Table table = realm.b(Recipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // id is written with the other columns here, which is how a copied object gets its primary
        // key even though realmSet$id drops construction-time writes.
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.b(columnInfo.g, newObject.realmGet$product_id());
        builder.b(columnInfo.h, newObject.realmGet$ingredient_id());
        builder.a(columnInfo.i, Double.valueOf(newObject.realmGet$ingredient_qty()));
        builder.b(columnInfo.j, newObject.realmGet$ingredient_unit());
        builder.a(columnInfo.k, Double.valueOf(newObject.realmGet$product_unit_cost()));
        builder.a(columnInfo.l, Double.valueOf(newObject.realmGet$ingredient_unit_cost()));
        builder.a(columnInfo.m, newObject.realmGet$created_at());
        builder.a(columnInfo.n, newObject.realmGet$updated_at());
        builder.a(columnInfo.o, newObject.realmGet$deleted_at());
        builder.a(columnInfo.p, Boolean.valueOf(newObject.realmGet$uploaded()));
        lb managedCopy = newProxyInstance(realm, builder.a());
        // Cached under the source object, so later copies of the same instance under this cache
        // return this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Writes object into its row and returns the row index. A proxy already in this Realm (same
     * k()) is left as it is and only its index is returned. Otherwise the row with the same id is
     * reused, or created with that id when the lookup returns -1, and the ten other columns are
     * all overwritten from the object, nulls included.
     */
    public static long a(Realm realm, Recipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(Recipe.class);
        long tableNativePtr = table.getNativePtr();
        lb.a_2 columnInfo = (lb.a_2) realm.l().a(Recipe.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached, keyed by the source object, before any column is written.
        cache.put(object, rowIndex);
        String realmGet$product_id = object.realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$ingredient_id = object.realmGet$ingredient_id();
        if (realmGet$ingredient_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ingredient_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$ingredient_qty(), false);
        String realmGet$ingredient_unit = object.realmGet$ingredient_unit();
        if (realmGet$ingredient_unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$ingredient_unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$product_unit_cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$ingredient_unit_cost(), false);
        Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // A date is stored as the value of getTime(), e.g. new Date(1000) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Date realmGet$deleted_at = object.realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single-object insert for each element, with the table,
     * native pointer, column info and id key fetched once before the loop. Elements must be Recipe
     * instances or the cast throws ClassCastException.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Recipe.class);
        long tableNativePtr = table.getNativePtr();
        lb.a_2 columnInfo = (lb.a_2) realm.l().a(Recipe.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            Recipe object = (Recipe) objects.next();
            // An object already in the cache is skipped, so a duplicate in the iterator, or an
            // object written earlier under the same cache, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    // A proxy already in this Realm only records its index and is not rewritten.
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
            if (rowIndex == -1L) {
                // A new row gets its id at creation; the id column is not set again afterward in
                // this loop.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$product_id = object.realmGet$product_id();
            if (realmGet$product_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$product_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$ingredient_id = object.realmGet$ingredient_id();
            if (realmGet$ingredient_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ingredient_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$ingredient_qty(), false);
            String realmGet$ingredient_unit = object.realmGet$ingredient_unit();
            if (realmGet$ingredient_unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$ingredient_unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$product_unit_cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$ingredient_unit_cost(), false);
            Date realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Date realmGet$updated_at = object.realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$updated_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            Date realmGet$deleted_at = object.realmGet$deleted_at();
            if (realmGet$deleted_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$deleted_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$uploaded(), false);
        }
    }

    /**
     * Returns an unmanaged Recipe holding realmObject's eleven values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth, e.g. depth 2 with maxDepth 1. Each new
     * copy is cached with its depth in a CacheData.
     */
    public static Recipe a(Recipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Recipe unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Recipe();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; it is returned as is when it was made at the same or a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (Recipe) cachedObject.b;
            }
            // Reached only for a copy made deeper than now. Example: made at depth 2 and reached
            // again at depth 1, its recorded depth drops to 1 and its fields are copied again;
            // reached at depth 3, it would have been returned above.
            unmanagedObject = (Recipe) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The values go through the setters of a plain Recipe, so the copy is a Recipe rather than
        // an lb proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$product_id(realmObject.realmGet$product_id());
        unmanagedObject.realmSet$ingredient_id(realmObject.realmGet$ingredient_id());
        unmanagedObject.realmSet$ingredient_qty(realmObject.realmGet$ingredient_qty());
        unmanagedObject.realmSet$ingredient_unit(realmObject.realmGet$ingredient_unit());
        unmanagedObject.realmSet$product_unit_cost(realmObject.realmGet$product_unit_cost());
        unmanagedObject.realmSet$ingredient_unit_cost(realmObject.realmGet$ingredient_unit_cost());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        return unmanagedObject;
    }

    /**
     * Merges newObject into the existing row: all eleven values, id included, are collected in an
     * OsObjectBuilder with the same e and flags as a new-row copy, and builder.b() is called where
     * the copy path calls builder.a(). Nothing is written through realmObject itself, which is
     * returned as given, and cache is neither read nor written here.
     */
    static Recipe a(Realm realm, lb.a_2 columnInfo, Recipe realmObject, Recipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(Recipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.b(columnInfo.g, newObject.realmGet$product_id());
        builder.b(columnInfo.h, newObject.realmGet$ingredient_id());
        builder.a(columnInfo.i, Double.valueOf(newObject.realmGet$ingredient_qty()));
        builder.b(columnInfo.j, newObject.realmGet$ingredient_unit());
        builder.a(columnInfo.k, Double.valueOf(newObject.realmGet$product_unit_cost()));
        builder.a(columnInfo.l, Double.valueOf(newObject.realmGet$ingredient_unit_cost()));
        builder.a(columnInfo.m, newObject.realmGet$created_at());
        builder.a(columnInfo.n, newObject.realmGet$updated_at());
        builder.a(columnInfo.o, newObject.realmGet$deleted_at());
        builder.a(columnInfo.p, Boolean.valueOf(newObject.realmGet$uploaded()));
        builder.b();
        return realmObject;
    }
}
