/*
 * Maps the v3CustomCashUp model onto a Realm table of twelve columns. The schema built in e()
 * fixes the column names and types, a_2 resolves them to column indices, and the proxy's getters
 * and setters read and write the current row through those indices. Static helpers move data in
 * both directions. b and the six-argument a copy an object into the realm by cashup_id, either
 * overwriting the matching row or building a new one. The three-argument a and the Iterator
 * variant write rows through native table calls, and the four-argument a builds a detached copy
 * down to a depth limit. Each copy path carries an identity map, so an object reached twice in one
 * pass is handled once, and line items are passed on to Tb's matching method.
 */
package io.realm;

import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for v3CustomCashUp: it extends the model so it can stand wherever one is expected, and it
 * implements Wb, whose realmGet$ and realmSet$ methods the static helpers call after casting
 * either a plain model or a proxy to Wb.
 */
public class Vb extends v3CustomCashUp
        implements RealmObjectProxy, Wb {

    // Expected schema of the "v3CustomCashUp" table.
    private static final OsObjectSchemaInfo a = e();

    // Builds the expected schema: 12 persisted properties, no computed ones.
    private static OsObjectSchemaInfo e() {
        // Adding a property needs a new builder.a line, a higher count here, and a matching field,
        // lookup and super(12) count in a_2, so that the schema and the index holder stay the same
        // size.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("v3CustomCashUp", 12, 0);
        // cashup_id is the only property passed true in both middle slots. The rest of the class
        // treats it as the key: rows are looked up by it, and realmSet$cashup_id refuses changes
        // on a managed object.
        builder.a("cashup_id", RealmFieldType.STRING, true, true, false);
        builder.a("cashier_id", RealmFieldType.STRING, false, false, false);
        builder.a("store_id", RealmFieldType.STRING, false, false, false);
        // lines is a link list whose target is the v3CustomCashUpLine table, so it takes no
        // nullability flags. Its items live in that other table and are only linked from here.
        builder.a("lines", RealmFieldType.LIST, "v3CustomCashUpLine");
        // cashup_type, transactions and bank are the only properties with true in the last slot,
        // which fits their int and double accessors that cannot carry null. The string and date
        // columns take false, and their setters accept null.
        builder.a("cashup_type", RealmFieldType.INTEGER, false, false, true);
        builder.a("transactions", RealmFieldType.INTEGER, false, false, true);
        builder.a("user_id", RealmFieldType.STRING, false, false, false);
        builder.a("note", RealmFieldType.STRING, false, false, false);
        builder.a("device_name", RealmFieldType.STRING, false, false, false);
        builder.a("device_id", RealmFieldType.STRING, false, false, false);
        builder.a("bank", RealmFieldType.DOUBLE, false, false, true);
        builder.a("datetime", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema cached in a. No new schema is built per call.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    // Creates the column index holder for this model from the schema.
    public static Vb.a_2 a(OsSchemaInfo info) {
        // Each call builds a fresh a_2, which looks every column up by name in the v3CustomCashUp
        // schema held by info.
        return new Vb.a_2(info);
    }

    // Column indices of this object's table.
    private Vb.a_2 b;
    // State of this managed object (realm, row, flags).
    private ProxyState<v3CustomCashUp> c;
    // Cached managed list of lines.
    private RealmList<v3CustomCashUpLine> d;

    Vb() {
        c.i();
    }

    @Override
    public void c() {
        // After the first call c is non-null, so later calls return at once and keep the state
        // they already have.
        if (c != null) {
            return;
        }

        // The first call takes its column info, realm, row and flags from the thread's BaseRealm.c
        // context. That context must already be filled, as a(BaseRealm, Row) and b(...) fill it
        // just before they call new Vb().
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info must be an a_2, or this cast throws ClassCastException.
        b = (Vb.a_2) context.c();
        c = new ProxyState<v3CustomCashUp>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cashup_id() {
        // Runs c.c().d() on the owning realm before the read. Every getter and every setter
        // outside the c.f() path in this class does the same before it touches the row.
        c.c().d();
        return (String) c.d().getString(b.f);
    }

    @Override
    public void realmSet$cashup_id(String value) {
        // When c.f() is true the call is ignored and nothing is stored. Every other call runs the
        // check and then throws the RealmException below, so cashup_id can never be set through a
        // managed proxy.
        if (c.f()) {
            // Primary Key
            return;
        }
        c.c().d();
        throw new RealmException("Primary key field 'cashup_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cashier_id() {
        c.c().d();
        return (String) c.d().getString(b.g);
    }

    @Override
    public void realmSet$cashier_id(String value) {
        // There are two paths. When c.f() is true, the value goes through the row's table with a
        // final true argument, and it is dropped when c.a() is false. Otherwise it goes to the
        // row's setNull or setString after the realm check. Each nullable setter below repeats
        // this shape on its own column.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            // A null value takes the separate three-argument table call, since there is no string
            // to pass.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.g, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.g);
            return;
        }
        c.d().setString(b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$store_id() {
        c.c().d();
        return (String) c.d().getString(b.h);
    }

    @Override
    public void realmSet$store_id(String value) {
        // Same two-path shape as realmSet$cashier_id, applied to column b.h.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.h, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.h, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.h);
            return;
        }
        c.d().setString(b.h, value);
    }

    @Override
    public RealmList<v3CustomCashUpLine> realmGet$lines() {
        // The check runs on every call, even when d is already cached, so a cached list is only
        // returned after c.c().d().
        c.c().d();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.d().getModelList(b.i);
            // The new list wraps the row's OsList for column b.i together with the realm from
            // c.c(), so reads and writes through it reach the stored links.
            d = new RealmList<v3CustomCashUpLine>(v3CustomCashUpLine.class, osList, c.c());
            return d;
        }
    }

    @Override
    public void realmSet$lines(RealmList<v3CustomCashUpLine> value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            // When c.b() contains "lines", the assignment is skipped entirely.
            if (c.b().contains("lines")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Nulls and managed items are kept as they
            // are, and every other item is replaced by the result of realm.a with no import flags.
            // c.c() must be a Realm for this cast to hold.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) c.c();
                final RealmList<v3CustomCashUpLine> original = value;
                value = new RealmList<v3CustomCashUpLine>();
                for (v3CustomCashUpLine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        // Both paths meet here. Every item must be a RealmObjectProxy, because its row index is
        // read through that cast after c.a(linkedObject) runs on it.
        c.c().d();
        OsList osList = c.d().getModelList(b.i);
        // Same size: overwrite each position; otherwise clear and re-add.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                v3CustomCashUpLine linkedObject = value.get(i);
                c.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.g();
            // A null value stops right after osList.g(), so it never reaches the add loop.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                v3CustomCashUpLine linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cashup_type() {
        c.c().d();
        // The long column is narrowed to int. A stored value beyond the int range wraps:
        // 4294967297 reads back as 1.
        return (int) c.d().getLong(b.j);
    }

    @Override
    public void realmSet$cashup_type(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            // Primitive setters have no null branch. In the c.f() path the int is written through
            // the table's b call.
            row.getTable().b(b.j, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        // Widening to long loses nothing. realmGet$cashup_type narrows the value back to int on
        // read.
        c.d().setLong(b.j, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$transactions() {
        c.c().d();
        // Same narrowing as cashup_type. A stored long outside the int range comes back wrapped.
        return (int) c.d().getLong(b.k);
    }

    @Override
    public void realmSet$transactions(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.getTable().b(b.k, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setLong(b.k, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        c.c().d();
        return (String) c.d().getString(b.l);
    }

    @Override
    public void realmSet$user_id(String value) {
        // Same two-path shape as realmSet$cashier_id, applied to column b.l.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.l, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.l, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.l);
            return;
        }
        c.d().setString(b.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$note() {
        c.c().d();
        return (String) c.d().getString(b.m);
    }

    @Override
    public void realmSet$note(String value) {
        // Same two-path shape as realmSet$cashier_id, applied to column b.m.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.m, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.m, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.m);
            return;
        }
        c.d().setString(b.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_name() {
        c.c().d();
        return (String) c.d().getString(b.n);
    }

    @Override
    public void realmSet$device_name(String value) {
        // Same two-path shape as realmSet$cashier_id, applied to column b.n.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.n, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.n, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.n);
            return;
        }
        c.d().setString(b.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_id() {
        c.c().d();
        return (String) c.d().getString(b.o);
    }

    @Override
    public void realmSet$device_id(String value) {
        // Same two-path shape as realmSet$cashier_id, applied to column b.o.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.o, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.o, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.o);
            return;
        }
        c.d().setString(b.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$bank() {
        c.c().d();
        // The double cast has no effect. bank has no null form, because its column was declared
        // with true in the last flag.
        return (double) c.d().getDouble(b.p);
    }

    @Override
    public void realmSet$bank(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            // In the c.f() path the double goes through the table's a overload, with the same
            // final true as the other setters.
            row.getTable().a(b.p, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setDouble(b.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$datetime() {
        c.c().d();
        // The null check comes before getDate, so an empty datetime returns null without reading
        // the date.
        if (c.d().isNull(b.q)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.q);
    }

    @Override
    public void realmSet$datetime(Date value) {
        // Same two-path shape as the string setters, with a Date passed to the table's a overload.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.getTable().a(b.q, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.q, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.q);
            return;
        }
        c.d().setDate(b.q, value);
    }

    // Wraps the given row in a new managed proxy.
    private static Vb a(BaseRealm realm, Row row) {
        // Fills the thread's context with the realm, the row and the v3CustomCashUp column info
        // before constructing, and calls objectContext.a() afterwards. c() reads that context, so
        // the fill has to come first.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(v3CustomCashUp.class), false, Collections.<String>emptyList());
        Vb proxy = new Vb();
        objectContext.a();
        return proxy;
    }

    // Copies the object into the realm, or updates the existing row with the same primary key.
    public static v3CustomCashUp b(Realm realm, Vb.a_2 columnInfo, v3CustomCashUp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that already has a realm is checked first. A realm whose d differs from this
        // realm's d throws, and one whose k() equals this realm's is returned unchanged without
        // any copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // An object already copied in this pass returns its proxy from cache, so an object reached
        // twice yields a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (v3CustomCashUp) cachedRealmObject;
        } else {
            v3CustomCashUp realmObject = null;
            boolean canUpdate = update;
            // The table is searched by cashup_id only when update is set: a null key goes through
            // table.d and any other key through table.a. A result of -1 means no match and falls
            // through to insertion.
            if (canUpdate) {
                Table table = realm.b(v3CustomCashUp.class);
                long pkColumnIndex = columnInfo.f;
                long rowIndex = -1L;
                if (object.realmGet$cashup_id() == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, object.realmGet$cashup_id());
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row is wrapped the same way a(BaseRealm, Row) does it, and the
                        // proxy is cached before its fields are overwritten. The finally block
                        // runs objectContext.a() even if construction throws.
                        objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new Vb();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Example: with update true and an existing row for the same cashup_id, the
            // four-object a overwrites that row. With update false, or when no row was found, the
            // six-argument a creates a new row.
            if (canUpdate) {
                return a(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return a(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    // Creates a new row from the unmanaged object and returns its proxy.
    public static v3CustomCashUp a(Realm realm, Vb.a_2 columnInfo, v3CustomCashUp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the cached proxy when newObject was already copied in this pass, so its row is
        // created only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (v3CustomCashUp) cachedRealmObject;
        }

        Table table = realm.b(v3CustomCashUp.class);
        // Every scalar column is staged in the builder first, with the key at columnInfo.f. lines
        // is not staged here; it is filled only after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$cashup_id());
        builder.b(columnInfo.g, newObject.realmGet$cashier_id());
        builder.b(columnInfo.h, newObject.realmGet$store_id());
        // Primitive values are boxed for the builder's a overloads, while the strings go through
        // b.
        builder.a(columnInfo.j, Integer.valueOf(newObject.realmGet$cashup_type()));
        builder.a(columnInfo.k, Integer.valueOf(newObject.realmGet$transactions()));
        builder.b(columnInfo.l, newObject.realmGet$user_id());
        builder.b(columnInfo.m, newObject.realmGet$note());
        builder.b(columnInfo.n, newObject.realmGet$device_name());
        builder.b(columnInfo.o, newObject.realmGet$device_id());
        builder.a(columnInfo.p, Double.valueOf(newObject.realmGet$bank()));
        builder.a(columnInfo.q, newObject.realmGet$datetime());

        // builder.a() yields the row and a(realm, row) wraps it. The proxy is cached before the
        // lines are copied, so any later lookup of newObject in this pass gets this same proxy.
        Vb realmObject = a(realm, builder.a());
        cache.put(newObject, realmObject);

        RealmList<v3CustomCashUpLine> linesList = newObject.realmGet$lines();
        // A null lines list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and filled in source order, using each item's cached copy or else copying it
        // through Tb.b with the same update flag.
        if (linesList != null) {
            RealmList<v3CustomCashUpLine> linesRealmList = realmObject.realmGet$lines();
            linesRealmList.clear();
            for (int i = 0; i < linesList.size(); i++) {
                v3CustomCashUpLine linesItem = linesList.get(i);
                v3CustomCashUpLine cacheline = (v3CustomCashUpLine) cache.get(linesItem);
                if (cacheline != null) {
                    linesRealmList.add(cacheline);
                } else {
                    linesRealmList.add(Tb.b(realm, (Tb.a_2) realm.l().a(v3CustomCashUpLine.class), linesItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    // Writes the object into the table (by primary key) and returns its row index.
    public static long a(Realm realm, v3CustomCashUp object, Map<RealmModel, Long> cache) {
        // A proxy whose realm's k() equals this realm's is already stored, so its row index is
        // returned with nothing written or cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(v3CustomCashUp.class);
        long tableNativePtr = table.getNativePtr();
        Vb.a_2 columnInfo = (Vb.a_2) realm.l().a(v3CustomCashUp.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$cashup_id();
        // The row is found by cashup_id, with a null key looked up by nativeFindFirstNull. Only a
        // result of -1 creates a row with that key, so an existing row is overwritten field by
        // field rather than duplicated.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the lines are walked, so any later lookup of this object
        // in the same pass gets this row and does not write it again.
        cache.put(object, rowIndex);
        String realmGet$cashier_id = object.realmGet$cashier_id();
        if (realmGet$cashier_id != null) {
            // Each nullable field writes either its value or null, so a null in the object clears
            // whatever the row held. Every native write here passes false as its last argument.
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cashier_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$store_id = object.realmGet$store_id();
        if (realmGet$store_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$store_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        // The link list is opened on the row just found or created, and its size is compared with
        // the object's list to choose a path.
        OsList linesOsList = new OsList(table.i(rowIndex), columnInfo.i);
        RealmList<v3CustomCashUpLine> linesList = object.realmGet$lines();
        // Example: an object list of 4 against a stored 4 rewrites positions 0 to 3 with d. A list
        // of 4 against 2, or a null object list, runs g() first, and a null list then adds
        // nothing.
        if (linesList == null || linesList.size() != linesOsList.i()) {
            linesOsList.g();
            if (linesList != null) {
                for (v3CustomCashUpLine linesItem : linesList) {
                    Long cacheItemIndexline = cache.get(linesItem);
                    if (cacheItemIndexline == null) {
                        // A line not yet written in this pass is written by Tb.a, which returns
                        // its row index; that index is then linked.
                        cacheItemIndexline = Tb.a(realm, linesItem, cache);
                    }
                    linesOsList.b(cacheItemIndexline);
                }
            }
        } else {
            int objects = linesList.size();
            for (int i = 0; i < objects; i++) {
                v3CustomCashUpLine linesItem = linesList.get(i);
                Long cacheItemIndexline = cache.get(linesItem);
                if (cacheItemIndexline == null) {
                    cacheItemIndexline = Tb.a(realm, linesItem, cache);
                }
                linesOsList.d(i, cacheItemIndexline);
            }
        }
        // The int values are widened to long for nativeSetLong, so nothing is lost.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$cashup_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$transactions(), false);
        String realmGet$user_id = object.realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$device_name = object.realmGet$device_name();
        if (realmGet$device_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$device_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$device_id = object.realmGet$device_id();
        if (realmGet$device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$device_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$bank(), false);
        java.util.Date realmGet$datetime = object.realmGet$datetime();
        if (realmGet$datetime != null) {
            // The date is stored as its getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$datetime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes all given objects into the table (by primary key).
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are resolved once and reused for every
        // object in the iterator.
        Table table = realm.b(v3CustomCashUp.class);
        long tableNativePtr = table.getNativePtr();
        Vb.a_2 columnInfo = (Vb.a_2) realm.l().a(v3CustomCashUp.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        v3CustomCashUp object = null;
        while (objects.hasNext()) {
            // Each element is cast to v3CustomCashUp, so an element of another model type throws
            // ClassCastException.
            object = (v3CustomCashUp) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or an object
            // written earlier in the pass, is stored only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy of this same realm, judged by k(), is only recorded with its current row
            // index and is not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                continue;
            }
            // From here the steps match the single-object a: find or create the row by cashup_id,
            // cache its index, then write every column and the lines list.
            Object primaryKeyValue = ((Wb) object).realmGet$cashup_id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$cashier_id = ((Wb) object).realmGet$cashier_id();
            if (realmGet$cashier_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cashier_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$store_id = ((Wb) object).realmGet$store_id();
            if (realmGet$store_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$store_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            OsList linesOsList = new OsList(table.i(rowIndex), columnInfo.i);
            RealmList<v3CustomCashUpLine> linesList = ((Wb) object).realmGet$lines();
            if (linesList == null || linesList.size() != linesOsList.i()) {
                linesOsList.g();
                if (linesList != null) {
                    for (v3CustomCashUpLine linesItem : linesList) {
                        Long cacheItemIndexline = cache.get(linesItem);
                        if (cacheItemIndexline == null) {
                            cacheItemIndexline = Tb.a(realm, linesItem, cache);
                        }
                        linesOsList.b(cacheItemIndexline);
                    }
                }
            } else {
                int objectsCount = linesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    v3CustomCashUpLine linesItem = linesList.get(i);
                    Long cacheItemIndexline = cache.get(linesItem);
                    if (cacheItemIndexline == null) {
                        cacheItemIndexline = Tb.a(realm, linesItem, cache);
                    }
                    linesOsList.d(i, cacheItemIndexline);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((Wb) object).realmGet$cashup_type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((Wb) object).realmGet$transactions(), false);
            String realmGet$user_id = ((Wb) object).realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$note = ((Wb) object).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$device_name = ((Wb) object).realmGet$device_name();
            if (realmGet$device_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$device_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$device_id = ((Wb) object).realmGet$device_id();
            if (realmGet$device_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$device_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, ((Wb) object).realmGet$bank(), false);
            java.util.Date realmGet$datetime = ((Wb) object).realmGet$datetime();
            if (realmGet$datetime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$datetime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
        }
    }

    // Creates an unmanaged copy, following links down to maxDepth.
    public static v3CustomCashUp a(v3CustomCashUp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        v3CustomCashUp unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new v3CustomCashUp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object first reached at depth 2 and then at depth 1 is refilled on
                // the second visit, and depth 1 is recorded so its lines get one more level.
                // Reached again at depth 2 or deeper, it is returned as it is.
                return (v3CustomCashUp) cachedObject.b;
            } else {
                unmanagedObject = (v3CustomCashUp) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Wb unmanagedCopy = (Wb) unmanagedObject;
        Wb realmSource = (Wb) realmObject;
        unmanagedCopy.realmSet$cashup_id(realmSource.realmGet$cashup_id());
        unmanagedCopy.realmSet$cashier_id(realmSource.realmGet$cashier_id());
        unmanagedCopy.realmSet$store_id(realmSource.realmGet$store_id());

        // Deep copy of lines
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$lines(null);
        } else {
            RealmList<v3CustomCashUpLine> managedlinesList = realmSource.realmGet$lines();
            RealmList<v3CustomCashUpLine> unmanagedlinesList = new RealmList<v3CustomCashUpLine>();
            // The empty list is attached before it is filled, and the items are then added to that
            // same instance.
            unmanagedCopy.realmSet$lines(unmanagedlinesList);
            int nextDepth = currentDepth + 1;
            int size = managedlinesList.size();
            for (int i = 0; i < size; i++) {
                v3CustomCashUpLine item = Tb.a(managedlinesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinesList.add(item);
            }
        }

        unmanagedCopy.realmSet$cashup_type(realmSource.realmGet$cashup_type());
        unmanagedCopy.realmSet$transactions(realmSource.realmGet$transactions());
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        unmanagedCopy.realmSet$device_name(realmSource.realmGet$device_name());
        unmanagedCopy.realmSet$device_id(realmSource.realmGet$device_id());
        unmanagedCopy.realmSet$bank(realmSource.realmGet$bank());
        unmanagedCopy.realmSet$datetime(realmSource.realmGet$datetime());
        return unmanagedObject;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static v3CustomCashUp a(Realm realm, Vb.a_2 columnInfo, v3CustomCashUp realmObject, v3CustomCashUp newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The values of newObject are staged into a builder for the existing table, and
        // builder.b() runs once every column is staged. The method returns the realmObject it was
        // given rather than a new proxy.
        Wb realmObjectSource = (Wb) newObject;
        Table table = realm.b(v3CustomCashUp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, realmObjectSource.realmGet$cashup_id());
        builder.b(columnInfo.g, realmObjectSource.realmGet$cashier_id());
        builder.b(columnInfo.h, realmObjectSource.realmGet$store_id());

        RealmList<v3CustomCashUpLine> linesList = realmObjectSource.realmGet$lines();
        // Unlike insertion, lines is always given to the builder: a null list in newObject becomes
        // an empty list, and each item is its cached proxy or the result of Tb.b with update
        // forced to true.
        if (linesList != null) {
            RealmList<v3CustomCashUpLine> lineslist = new RealmList<v3CustomCashUpLine>();
            for (int i = 0; i < linesList.size(); i++) {
                v3CustomCashUpLine linesItem = linesList.get(i);
                v3CustomCashUpLine cacheline = (v3CustomCashUpLine) cache.get(linesItem);
                if (cacheline != null) {
                    lineslist.add(cacheline);
                } else {
                    lineslist.add(Tb.b(realm, (Tb.a_2) realm.l().a(v3CustomCashUpLine.class), linesItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.i, lineslist);
        } else {
            builder.a(columnInfo.i, new RealmList<v3CustomCashUpLine>());
        }

        builder.a(columnInfo.j, Integer.valueOf(realmObjectSource.realmGet$cashup_type()));
        builder.a(columnInfo.k, Integer.valueOf(realmObjectSource.realmGet$transactions()));
        builder.b(columnInfo.l, realmObjectSource.realmGet$user_id());
        builder.b(columnInfo.m, realmObjectSource.realmGet$note());
        builder.b(columnInfo.n, realmObjectSource.realmGet$device_name());
        builder.b(columnInfo.o, realmObjectSource.realmGet$device_id());
        builder.a(columnInfo.p, Double.valueOf(realmObjectSource.realmGet$bank()));
        builder.a(columnInfo.q, realmObjectSource.realmGet$datetime());

        // Runs only after every column, lines included, has been staged above.
        builder.b();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text for an object that RealmObject.isValid rejects, before any getter
        // runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("v3CustomCashUp = proxy[");
        stringBuilder.append("{cashup_id:");
        stringBuilder.append(realmGet$cashup_id() != null ? realmGet$cashup_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier_id:");
        stringBuilder.append(realmGet$cashier_id() != null ? realmGet$cashier_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_id:");
        stringBuilder.append(realmGet$store_id() != null ? realmGet$store_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lines:");
        // Lines show only as their count, such as RealmList<v3CustomCashUpLine>[3], and not their
        // contents.
        stringBuilder.append("RealmList<v3CustomCashUpLine>[").append(realmGet$lines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashup_type:");
        stringBuilder.append(realmGet$cashup_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactions:");
        stringBuilder.append(realmGet$transactions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_name:");
        stringBuilder.append(realmGet$device_name() != null ? realmGet$device_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_id:");
        stringBuilder.append(realmGet$device_id() != null ? realmGet$device_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bank:");
        stringBuilder.append(realmGet$bank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetime:");
        stringBuilder.append(realmGet$datetime() != null ? (Object) realmGet$datetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm's k(), the table's d() and the row index, the same
        // three things equals compares, so equal proxies hash alike.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, and 4294967297 XOR 1 gives
        // 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only exact Vb instances can be equal, so a plain v3CustomCashUp returns false here.
        if (Vb.class != o.getClass()) return false;

        Vb av3CustomCashUp = (Vb) o;

        String path = c.c().k();
        String otherPath = av3CustomCashUp.c.c().k();
        // Null-safe: two null paths count as equal, and a single null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = av3CustomCashUp.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they share the realm k(), the table d() and the row index,
        // whatever their field values.
        if (c.d().getIndex() != av3CustomCashUp.c.d().getIndex()) return false;

        return true;
    }

    // Column indices of the "v3CustomCashUp" table; e is the table's schema key.
    static final class a_2 extends ColumnInfo {
        long e;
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

        a_2(OsSchemaInfo schemaInfo) {
            // The 12 matches the twelve lookups that follow.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("v3CustomCashUp");
            // Each lookup reads the column index for a property name from the v3CustomCashUp
            // schema in schemaInfo. The fields f to q follow the property order in e().
            this.f = a("cashup_id", "cashup_id", objectSchemaInfo);
            this.g = a("cashier_id", "cashier_id", objectSchemaInfo);
            this.h = a("store_id", "store_id", objectSchemaInfo);
            this.i = a("lines", "lines", objectSchemaInfo);
            this.j = a("cashup_type", "cashup_type", objectSchemaInfo);
            this.k = a("transactions", "transactions", objectSchemaInfo);
            this.l = a("user_id", "user_id", objectSchemaInfo);
            this.m = a("note", "note", objectSchemaInfo);
            this.n = a("device_name", "device_name", objectSchemaInfo);
            this.o = a("device_id", "device_id", objectSchemaInfo);
            this.p = a("bank", "bank", objectSchemaInfo);
            this.q = a("datetime", "datetime", objectSchemaInfo);
            // e comes from objectSchemaInfo.a() after the column lookups, and the OsObjectBuilder
            // calls pass it together with the table.
            this.e = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Copies every index, e included, from src to dst, and both must be a_2 or the casts
            // throw. Any field added to a_2 has to be copied here as well.
            final Vb.a_2 srcInfo = (Vb.a_2) src;
            final Vb.a_2 dstInfo = (Vb.a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.e = srcInfo.e;
        }
    }
}
