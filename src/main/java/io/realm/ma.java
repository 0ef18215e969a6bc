/*
 * Backs the CashUp model with a Realm table row. Its getters and setters read and write the bound
 * row, and its static helpers describe the 27-column schema, copy unmanaged objects into a realm,
 * write objects straight into the table by primary key, and copy managed objects back out. Column
 * keys live in the nested a_2, resolved by property name and held per proxy in field b; per-proxy
 * realm state lives in the ProxyState field c, filled from the thread-local context by c(). Both
 * creation paths fill that context before constructing an ma and reset it afterwards. Every insert
 * and copy helper takes a cache owned by the caller, so one source object maps to one row or one
 * proxy within a call.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import com.zaldenex.zaldenex.models.CashUp;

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
 * Every accessor dereferences both c and b, so c() must have filled them before any getter or
 * setter runs on an instance.
 */
public class ma extends CashUp
        implements RealmObjectProxy, na {

    // Binds this proxy to the realm context that is creating it.
    @Override
    public void c() {
        // Returns at once when c is already set, so a second call keeps the first binding rather
        // than rebinding the proxy to whatever the context holds now.
        if (c != null) return;
        // Reads the per-thread context that the private a(BaseRealm, Row) and b(...) fill just
        // before new ma() and reset just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The column info held by the context is cast to a_2, so the context must have been filled
        // with this class's column info. Both creation paths do this, through
        // realm.l().a(CashUp.class) or the columnInfo argument.
        b = (ma.a_2) context.c();
        // Creates the state for this proxy, then copies four more values from the context into it;
        // the accessors below rely on all of them being set here.
        c = new ProxyState<CashUp>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    /**
     * Returns the schema that e() built once at class initialisation, so every call returns the
     * same instance.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }
    /**
     * Initialised when the class is loaded, so it is ready before any call to d() can run.
     */
    private static final OsObjectSchemaInfo a = e();

    // Writes the object straight into the table, updating the row that has the same primary key.
    public static long a(Realm realm, com.zaldenex.zaldenex.models.CashUp object, Map<RealmModel, Long> cache) {
        // A proxy already bound to a realm with the same path (k()) already has its row there, so
        // its row index is returned at once and nothing is written or cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        // Looks up the table and this class's column keys once for the whole write; column f holds
        // the id primary key.
        Table table = realm.b(com.zaldenex.zaldenex.models.CashUp.class);
        long tableNativePtr = table.getNativePtr();
        ma.a_2 columnInfo = (ma.a_2) realm.l().a(com.zaldenex.zaldenex.models.CashUp.class);
        long primaryKeyColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null id is a valid key here: it is searched with nativeFindFirstNull, so an object
        // whose id is null updates the row whose id is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, and a new row is created with the key already set. For
        // example, if id "A1" is absent the search gives -1 and a fresh row keyed "A1" is made. In
        // both cases every column below is overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Records the source object against its row index before the columns are written, so the
        // caller can find the row from the object.
        cache.put(object, rowIndex);
        // Nullable column: a null Java value clears the column with nativeSetNull instead of being
        // skipped, so this write erases an older value. Dates are stored as their getTime()
        // milliseconds.
        Date realmGet$timestamp = object.realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$timestamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // Each String column follows the same rule: set the text when present, write null
        // otherwise.
        String realmGet$site_id = object.realmGet$site_id();
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$cashier_id = object.realmGet$cashier_id();
        if (realmGet$cashier_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$cashier_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$device_id = object.realmGet$device_id();
        if (realmGet$device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$device_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$pastel_id = object.realmGet$pastel_id();
        if (realmGet$pastel_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$pastel_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // Primitive double columns have no null case and are always written; a field never set on
        // the object writes 0.0 over whatever the row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$cash(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$card(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$snapscan_amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$account_amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$pay_outs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$declared_cash(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$declared_card(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$declared_snapscan(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$declared_account(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$declared_pay_outs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$float_amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$to_be_banked(), false);
        String realmGet$till_id = object.realmGet$till_id();
        if (realmGet$till_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$till_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$device_name = object.realmGet$device_name();
        if (realmGet$device_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$device_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // The int cashup_type is widened to long for the integer column, with no loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$cashup_type(), false);
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$cashupguid = object.realmGet$cashupguid();
        if (realmGet$cashupguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$cashupguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        String realmGet$user_id = object.realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        // created_at and updated_at are stored like timestamp, as millisecond longs, with null
        // clearing the column.
        Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.D, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.E, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }
        // The last column. The index returned is the same one put in the cache.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Bulk form of the single-object insert. The table and column info are looked up once for the
     * whole iterator, and then each object goes through the same find-or-create step and the same
     * column writes.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.zaldenex.zaldenex.models.CashUp.class);
        long tableNativePtr = table.getNativePtr();
        ma.a_2 columnInfo = (ma.a_2) realm.l().a(com.zaldenex.zaldenex.models.CashUp.class);
        long primaryKeyColumnIndex = columnInfo.f;
        com.zaldenex.zaldenex.models.CashUp object = null;
        while (objects.hasNext()) {
            object = (com.zaldenex.zaldenex.models.CashUp) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or one written earlier with the same cache, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy from a realm with the same path keeps its existing row and is not rewritten;
            // unlike the single-object form, it is still entered in the cache under that index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                continue;
            }
            // Same key search as the single-object form: a null id matches the row whose id is
            // null, and -1 leads to a new keyed row.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Cached before the columns are written, as in the single-object insert.
            cache.put(object, rowIndex);
            // The column writes below repeat the single-object insert in order and null handling;
            // a change to one must be made in the other.
            Date realmGet$timestamp = object.realmGet$timestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$timestamp.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$site_id = object.realmGet$site_id();
            if (realmGet$site_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$site_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$cashier_id = object.realmGet$cashier_id();
            if (realmGet$cashier_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$cashier_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$device_id = object.realmGet$device_id();
            if (realmGet$device_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$device_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$pastel_id = object.realmGet$pastel_id();
            if (realmGet$pastel_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$pastel_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            // Doubles are written without a null branch, the same as in the single-object form.
            Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$cash(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$card(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$snapscan_amount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$account_amount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$pay_outs(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$declared_cash(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$declared_card(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$declared_snapscan(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$declared_account(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$declared_pay_outs(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$float_amount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$to_be_banked(), false);
            String realmGet$till_id = object.realmGet$till_id();
            if (realmGet$till_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$till_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            String realmGet$device_name = object.realmGet$device_name();
            if (realmGet$device_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$device_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            // int widened to long for the integer column.
            Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$cashup_type(), false);
            String realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
            }
            String realmGet$cashupguid = object.realmGet$cashupguid();
            if (realmGet$cashupguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$cashupguid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
            }
            String realmGet$user_id = object.realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
            }
            Date realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.D, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
            }
            Date realmGet$updated_at = object.realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.E, rowIndex, realmGet$updated_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
            }
            // Boolean column, written unconditionally.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$uploaded(), false);
        }
    }

    /**
     * Returns the state set in c(); the static helpers read a proxy's realm and row through it.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal without touching realm state.
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a plain CashUp or any other subclass never equals a proxy,
        // even with identical field values.
        if (o == null || ma.class != o.getClass()) {
            return false;
        }
        ma aCashUp = (ma) o;

        // Equality means same realm path, same table name and same row index, so two proxies are
        // equal when they point at one row of one realm file, whatever their field values. A null
        // path or name equals only another null.
        String path = c.c().k();
        String otherPath = aCashUp.c.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = c.d().getTable().d();
        String otherTableName = aCashUp.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row index is tested last; for example, rows 3 and 4 of the same table are not equal.
        if (c.d().getIndex() != aCashUp.c.d().getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so equal proxies always hash alike.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        // Standard 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, rowIndex 0x100000002 XOR 0x1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Copies a managed object into an unmanaged one, down to the given depth.
    public static com.zaldenex.zaldenex.models.CashUp a(com.zaldenex.zaldenex.models.CashUp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null; for example, currentDepth 1 with
        // maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and to the shallowest depth at which that
        // source has been reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zaldenex.zaldenex.models.CashUp unmanagedObject;
        // First visit: a new unmanaged CashUp is made and cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.zaldenex.zaldenex.models.CashUp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the earlier copy is returned untouched.
            // Reached at a shallower level, the same instance is reused, its depth is lowered and
            // its fields are copied again. For example, a copy cached at depth 2 and now reached
            // at depth 1 is refilled and recorded at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (com.zaldenex.zaldenex.models.CashUp) cachedObject.b;
            } else {
                unmanagedObject = (com.zaldenex.zaldenex.models.CashUp) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Field-by-field copy. Every property is a scalar (String, Date, number or boolean), so no
        // nested copy is made and currentDepth never increases inside this method.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$site_id(realmObject.realmGet$site_id());
        unmanagedObject.realmSet$cashier_id(realmObject.realmGet$cashier_id());
        unmanagedObject.realmSet$device_id(realmObject.realmGet$device_id());
        unmanagedObject.realmSet$pastel_id(realmObject.realmGet$pastel_id());
        unmanagedObject.realmSet$cash(realmObject.realmGet$cash());
        unmanagedObject.realmSet$card(realmObject.realmGet$card());
        unmanagedObject.realmSet$snapscan_amount(realmObject.realmGet$snapscan_amount());
        unmanagedObject.realmSet$account_amount(realmObject.realmGet$account_amount());
        unmanagedObject.realmSet$pay_outs(realmObject.realmGet$pay_outs());
        unmanagedObject.realmSet$declared_cash(realmObject.realmGet$declared_cash());
        unmanagedObject.realmSet$declared_card(realmObject.realmGet$declared_card());
        unmanagedObject.realmSet$declared_snapscan(realmObject.realmGet$declared_snapscan());
        unmanagedObject.realmSet$declared_account(realmObject.realmGet$declared_account());
        unmanagedObject.realmSet$declared_pay_outs(realmObject.realmGet$declared_pay_outs());
        unmanagedObject.realmSet$float_amount(realmObject.realmGet$float_amount());
        unmanagedObject.realmSet$to_be_banked(realmObject.realmGet$to_be_banked());
        unmanagedObject.realmSet$till_id(realmObject.realmGet$till_id());
        unmanagedObject.realmSet$device_name(realmObject.realmGet$device_name());
        unmanagedObject.realmSet$cashup_type(realmObject.realmGet$cashup_type());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$cashupguid(realmObject.realmGet$cashupguid());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        // The copy has no row behind it, so later changes to it do not reach the realm.
        return unmanagedObject;
    }

    // Overwrites the row of an existing managed object with the values of newObject.
    static com.zaldenex.zaldenex.models.CashUp a(Realm realm, ma.a_2 columnInfo, com.zaldenex.zaldenex.models.CashUp realmObject, com.zaldenex.zaldenex.models.CashUp newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Fills an OsObjectBuilder for this table with every column from newObject, the id key
        // included, in schema order. Strings go through b, and dates and boxed primitives go
        // through a overloads.
        Table table = realm.b(com.zaldenex.zaldenex.models.CashUp.class);
        // columnInfo.e and the caller's flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.a(columnInfo.g, newObject.realmGet$timestamp());
        builder.b(columnInfo.h, newObject.realmGet$site_id());
        builder.b(columnInfo.i, newObject.realmGet$cashier_id());
        builder.b(columnInfo.j, newObject.realmGet$device_id());
        builder.b(columnInfo.k, newObject.realmGet$pastel_id());
        // Primitives are boxed because the builder takes objects; nullable String and Date values
        // are passed as they are, nulls included.
        builder.a(columnInfo.l, Double.valueOf(newObject.realmGet$cash()));
        builder.a(columnInfo.m, Double.valueOf(newObject.realmGet$card()));
        builder.a(columnInfo.n, Double.valueOf(newObject.realmGet$snapscan_amount()));
        builder.a(columnInfo.o, Double.valueOf(newObject.realmGet$account_amount()));
        builder.a(columnInfo.p, Double.valueOf(newObject.realmGet$pay_outs()));
        builder.a(columnInfo.q, Double.valueOf(newObject.realmGet$declared_cash()));
        builder.a(columnInfo.r, Double.valueOf(newObject.realmGet$declared_card()));
        builder.a(columnInfo.s, Double.valueOf(newObject.realmGet$declared_snapscan()));
        builder.a(columnInfo.t, Double.valueOf(newObject.realmGet$declared_account()));
        builder.a(columnInfo.u, Double.valueOf(newObject.realmGet$declared_pay_outs()));
        builder.a(columnInfo.v, Double.valueOf(newObject.realmGet$float_amount()));
        builder.a(columnInfo.w, Double.valueOf(newObject.realmGet$to_be_banked()));
        builder.b(columnInfo.x, newObject.realmGet$till_id());
        builder.b(columnInfo.y, newObject.realmGet$device_name());
        // cashup_type is boxed as Integer, unlike the doubles and the boolean.
        builder.a(columnInfo.z, Integer.valueOf(newObject.realmGet$cashup_type()));
        builder.b(columnInfo.A, newObject.realmGet$note());
        builder.b(columnInfo.B, newObject.realmGet$cashupguid());
        builder.b(columnInfo.C, newObject.realmGet$user_id());
        builder.a(columnInfo.D, newObject.realmGet$created_at());
        builder.a(columnInfo.E, newObject.realmGet$updated_at());
        builder.a(columnInfo.F, Boolean.valueOf(newObject.realmGet$uploaded()));
        // builder.b() ends the build. The method then returns realmObject, the managed proxy
        // passed in, not newObject.
        builder.b();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid yields the fixed text without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Emits each property in schema order as {name:value}, comma-separated, inside "CashUp =
        // proxy[ ... ]"; null Strings and Dates print as the text null.
        StringBuilder stringBuilder = new StringBuilder("CashUp = proxy[");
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
        stringBuilder.append("{device_id:");
        stringBuilder.append(realmGet$device_id() != null ? realmGet$device_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pastel_id:");
        stringBuilder.append(realmGet$pastel_id() != null ? realmGet$pastel_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cash:");
        // Primitive values have no null case and are appended directly.
        stringBuilder.append(realmGet$cash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{card:");
        stringBuilder.append(realmGet$card());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snapscan_amount:");
        stringBuilder.append(realmGet$snapscan_amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account_amount:");
        stringBuilder.append(realmGet$account_amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pay_outs:");
        stringBuilder.append(realmGet$pay_outs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declared_cash:");
        stringBuilder.append(realmGet$declared_cash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declared_card:");
        stringBuilder.append(realmGet$declared_card());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declared_snapscan:");
        stringBuilder.append(realmGet$declared_snapscan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declared_account:");
        stringBuilder.append(realmGet$declared_account());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declared_pay_outs:");
        stringBuilder.append(realmGet$declared_pay_outs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{float_amount:");
        stringBuilder.append(realmGet$float_amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_be_banked:");
        stringBuilder.append(realmGet$to_be_banked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{till_id:");
        stringBuilder.append(realmGet$till_id() != null ? realmGet$till_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_name:");
        stringBuilder.append(realmGet$device_name() != null ? realmGet$device_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashup_type:");
        // cashup_type is appended as its int value.
        stringBuilder.append(realmGet$cashup_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashupguid:");
        stringBuilder.append(realmGet$cashupguid() != null ? realmGet$cashupguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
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
        stringBuilder.append("{uploaded:");
        // The last property, followed by the closing bracket.
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Wraps a row in a new proxy. The thread-local context is filled with the realm, the row and
     * this class's column info before new ma(), so it is in place while the proxy is constructed,
     * and context.a() resets it afterwards.
     */
    private static ma a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        context.a(realm, row, realm.l().a(com.zaldenex.zaldenex.models.CashUp.class), false, Collections.<String>emptyList());
        ma obj = new ma();
        context.a();
        return obj;
    }

    /**
     * Declares the 27 persisted properties of "CashUp" in column order; the count passed to the
     * builder must match the properties added here and the 27 keys a_2 resolves. Only id has the
     * first two flags set. The last flag is true exactly for the double, integer and boolean
     * properties and false for every String and Date, which matches which setters accept null.
     */
    private static OsObjectSchemaInfo e() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CashUp", 27, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("timestamp", RealmFieldType.DATE, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("cashier_id", RealmFieldType.STRING, false, false, false);
        builder.a("device_id", RealmFieldType.STRING, false, false, false);
        builder.a("pastel_id", RealmFieldType.STRING, false, false, false);
        builder.a("cash", RealmFieldType.DOUBLE, false, false, true);
        builder.a("card", RealmFieldType.DOUBLE, false, false, true);
        builder.a("snapscan_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("account_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("pay_outs", RealmFieldType.DOUBLE, false, false, true);
        builder.a("declared_cash", RealmFieldType.DOUBLE, false, false, true);
        builder.a("declared_card", RealmFieldType.DOUBLE, false, false, true);
        builder.a("declared_snapscan", RealmFieldType.DOUBLE, false, false, true);
        builder.a("declared_account", RealmFieldType.DOUBLE, false, false, true);
        builder.a("declared_pay_outs", RealmFieldType.DOUBLE, false, false, true);
        builder.a("float_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("to_be_banked", RealmFieldType.DOUBLE, false, false, true);
        builder.a("till_id", RealmFieldType.STRING, false, false, false);
        builder.a("device_name", RealmFieldType.STRING, false, false, false);
        builder.a("cashup_type", RealmFieldType.INTEGER, false, false, true);
        builder.a("note", RealmFieldType.STRING, false, false, false);
        builder.a("cashupguid", RealmFieldType.STRING, false, false, false);
        builder.a("user_id", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Resolves column keys against the given schema; each call builds a new a_2.
     */
    public static ma.a_2 a(OsSchemaInfo schemaInfo) {
        return new ma.a_2(schemaInfo);
    }

    // Returns the managed copy of object, updating the row with the same primary key when asked to.
    public static com.zaldenex.zaldenex.models.CashUp b(Realm realm, ma.a_2 columnInfo, com.zaldenex.zaldenex.models.CashUp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy bound to another Realm is checked first. When otherRealm.d differs from realm.d
        // the copy is refused with IllegalArgumentException. When the paths match, the object is
        // returned as it is and nothing is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // A source object already handled with this cache returns the same proxy, so repeated
        // references yield one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zaldenex.zaldenex.models.CashUp) cachedRealmObject;
        }
        ma realmObject = null;
        boolean canUpdate;
        // With update set, the table is searched by id, with a null id searched separately. A hit
        // wraps the existing row in a new ma and caches it; a miss falls back to creating a row.
        if (update) {
            Table table = realm.b(com.zaldenex.zaldenex.models.CashUp.class);
            long primaryKeyColumnIndex = columnInfo.f;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.d(primaryKeyColumnIndex);
            } else {
                rowIndex = table.a(primaryKeyColumnIndex, primaryKeyValue);
            }
            // No row with this key. For example, update=true with an absent id "B7" gives -1,
            // canUpdate becomes false and the create path builds a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled only while the wrapping ma is constructed; the finally
                // block resets it even if construction throws.
                try {
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ma();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
                // A row was found, so canUpdate takes the value of update, which is true on this
                // branch.
                canUpdate = update;
            }
        } else {
            // Without update, canUpdate is false and realmObject stays null, so the create path
            // below is always taken.
            canUpdate = update;
        }
        com.zaldenex.zaldenex.models.CashUp result = realmObject;
        // A found row has its columns overwritten from object, and the wrapping proxy is returned;
        // otherwise a new row is created from object.
        if (canUpdate) {
            a(realm, columnInfo, result, object, cache, flags);
        } else {
            result = a(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy over it. The cache check
     * first means each source object turns into at most one row per cache.
     */
    public static com.zaldenex.zaldenex.models.CashUp a(Realm realm, ma.a_2 columnInfo, com.zaldenex.zaldenex.models.CashUp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zaldenex.zaldenex.models.CashUp) cachedRealmObject;
        }
        Table table = realm.b(com.zaldenex.zaldenex.models.CashUp.class);
        // Column order and boxing match the update method above; a column added to one must be
        // added to the other.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.a(columnInfo.g, newObject.realmGet$timestamp());
        builder.b(columnInfo.h, newObject.realmGet$site_id());
        builder.b(columnInfo.i, newObject.realmGet$cashier_id());
        builder.b(columnInfo.j, newObject.realmGet$device_id());
        builder.b(columnInfo.k, newObject.realmGet$pastel_id());
        builder.a(columnInfo.l, Double.valueOf(newObject.realmGet$cash()));
        builder.a(columnInfo.m, Double.valueOf(newObject.realmGet$card()));
        builder.a(columnInfo.n, Double.valueOf(newObject.realmGet$snapscan_amount()));
        builder.a(columnInfo.o, Double.valueOf(newObject.realmGet$account_amount()));
        builder.a(columnInfo.p, Double.valueOf(newObject.realmGet$pay_outs()));
        builder.a(columnInfo.q, Double.valueOf(newObject.realmGet$declared_cash()));
        builder.a(columnInfo.r, Double.valueOf(newObject.realmGet$declared_card()));
        builder.a(columnInfo.s, Double.valueOf(newObject.realmGet$declared_snapscan()));
        builder.a(columnInfo.t, Double.valueOf(newObject.realmGet$declared_account()));
        builder.a(columnInfo.u, Double.valueOf(newObject.realmGet$declared_pay_outs()));
        builder.a(columnInfo.v, Double.valueOf(newObject.realmGet$float_amount()));
        builder.a(columnInfo.w, Double.valueOf(newObject.realmGet$to_be_banked()));
        builder.b(columnInfo.x, newObject.realmGet$till_id());
        builder.b(columnInfo.y, newObject.realmGet$device_name());
        // cashup_type is boxed as Integer for the integer column.
        builder.a(columnInfo.z, Integer.valueOf(newObject.realmGet$cashup_type()));
        builder.b(columnInfo.A, newObject.realmGet$note());
        builder.b(columnInfo.B, newObject.realmGet$cashupguid());
        builder.b(columnInfo.C, newObject.realmGet$user_id());
        builder.a(columnInfo.D, newObject.realmGet$created_at());
        builder.a(columnInfo.E, newObject.realmGet$updated_at());
        builder.a(columnInfo.F, Boolean.valueOf(newObject.realmGet$uploaded()));
        // builder.a() yields the new row, which the private a wraps after filling the thread-local
        // context.
        ma realmObject = a(realm, builder.a());
        // Cached so that later references to newObject within the same call return this proxy and
        // do not create a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Like every getter below, it first calls c.c().d() and then reads its column from the bound
     * row, using the key held in b.
     */
    @Override
    public String realmGet$id() {
        c.c().d();
        return c.d().getString(b.f);
    }

    @Override
    public void realmSet$id(String value) {
        // When c.f() is true the call returns without writing. In every other case c.c().d() runs
        // and a RealmException is thrown, so id cannot be changed through this setter on a bound
        // proxy; a new key needs a new row.
        if (c.f()) {
            // Primary Key
            return;
        }
        c.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Date getters check isNull first and return null for an empty column instead of calling
     * getDate.
     */
    @Override
    public Date realmGet$timestamp() {
        c.c().d();
        if (c.d().isNull(b.g)) {
            return null;
        }
        return c.d().getDate(b.g);
    }

    /**
     * Two write paths, shared by every setter below. When c.f() is true, the value is written
     * through the row's Table with a final true argument, and is dropped without error if c.a() is
     * false. Otherwise c.c().d() runs and the value is set on the row. A null Date clears the
     * column in both paths.
     */
    @Override
    public void realmSet$timestamp(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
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
        c.d().setDate(b.g, value);
    }

    /**
     * String getters have no isNull check, unlike the Date getters; a null column is left to
     * getString.
     */
    @Override
    public String realmGet$site_id() {
        c.c().d();
        return c.d().getString(b.h);
    }

    /**
     * Same two paths as realmSet$timestamp, with setString; null clears column h.
     */
    @Override
    public void realmSet$site_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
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

    /**
     * Reads column i.
     */
    @Override
    public String realmGet$cashier_id() {
        c.c().d();
        return c.d().getString(b.i);
    }

    /**
     * Same two write paths; null clears column i instead of storing text.
     */
    @Override
    public void realmSet$cashier_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.i, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.i, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.i);
            return;
        }
        c.d().setString(b.i, value);
    }

    /**
     * Reads column j as a String.
     */
    @Override
    public String realmGet$device_id() {
        c.c().d();
        return c.d().getString(b.j);
    }

    /**
     * Same two write paths; a null device_id clears column j.
     */
    @Override
    public void realmSet$device_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.j, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.j, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.j);
            return;
        }
        c.d().setString(b.j, value);
    }

    /**
     * Reads column k.
     */
    @Override
    public String realmGet$pastel_id() {
        c.c().d();
        return c.d().getString(b.k);
    }

    /**
     * Same two write paths; null clears column k.
     */
    @Override
    public void realmSet$pastel_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.k, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.k, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.k);
            return;
        }
        c.d().setString(b.k, value);
    }

    /**
     * Double getters return the primitive value directly; the column has no null state to check.
     */
    @Override
    public double realmGet$cash() {
        c.c().d();
        return c.d().getDouble(b.l);
    }

    /**
     * Double setters have no null branch. The first path writes through the Table and the second
     * through setDouble, and the value is dropped only when c.f() is true and c.a() is false.
     */
    @Override
    public void realmSet$cash(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.l, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.l, value);
    }

    /**
     * Reads column m.
     */
    @Override
    public double realmGet$card() {
        c.c().d();
        return c.d().getDouble(b.m);
    }

    /**
     * Same two paths for column m; the value is always written unless it is dropped in the first
     * path.
     */
    @Override
    public void realmSet$card(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.m, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.m, value);
    }

    /**
     * Reads column n.
     */
    @Override
    public double realmGet$snapscan_amount() {
        c.c().d();
        return c.d().getDouble(b.n);
    }

    /**
     * Same double setter pattern for column n.
     */
    @Override
    public void realmSet$snapscan_amount(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.n, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.n, value);
    }

    /**
     * Reads column o.
     */
    @Override
    public double realmGet$account_amount() {
        c.c().d();
        return c.d().getDouble(b.o);
    }

    /**
     * Same double setter pattern for column o.
     */
    @Override
    public void realmSet$account_amount(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.o, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.o, value);
    }

    /**
     * Reads column p.
     */
    @Override
    public double realmGet$pay_outs() {
        c.c().d();
        return c.d().getDouble(b.p);
    }

    /**
     * Same double setter pattern for column p.
     */
    @Override
    public void realmSet$pay_outs(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.p, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.p, value);
    }

    /**
     * Reads column q.
     */
    @Override
    public double realmGet$declared_cash() {
        c.c().d();
        return c.d().getDouble(b.q);
    }

    /**
     * Same double setter pattern for column q.
     */
    @Override
    public void realmSet$declared_cash(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.q, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.q, value);
    }

    /**
     * Reads column r.
     */
    @Override
    public double realmGet$declared_card() {
        c.c().d();
        return c.d().getDouble(b.r);
    }

    /**
     * Same double setter pattern for column r.
     */
    @Override
    public void realmSet$declared_card(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.r, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.r, value);
    }

    /**
     * Reads column s.
     */
    @Override
    public double realmGet$declared_snapscan() {
        c.c().d();
        return c.d().getDouble(b.s);
    }

    /**
     * Same double setter pattern for column s.
     */
    @Override
    public void realmSet$declared_snapscan(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.s, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.s, value);
    }

    /**
     * Reads column t.
     */
    @Override
    public double realmGet$declared_account() {
        c.c().d();
        return c.d().getDouble(b.t);
    }

    /**
     * Same double setter pattern for column t.
     */
    @Override
    public void realmSet$declared_account(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.t, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.t, value);
    }

    /**
     * Reads column u.
     */
    @Override
    public double realmGet$declared_pay_outs() {
        c.c().d();
        return c.d().getDouble(b.u);
    }

    /**
     * Same double setter pattern for column u.
     */
    @Override
    public void realmSet$declared_pay_outs(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.u, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.u, value);
    }

    /**
     * Reads column v.
     */
    @Override
    public double realmGet$float_amount() {
        c.c().d();
        return c.d().getDouble(b.v);
    }

    /**
     * Same double setter pattern for column v.
     */
    @Override
    public void realmSet$float_amount(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.v, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.v, value);
    }

    /**
     * Reads column w.
     */
    @Override
    public double realmGet$to_be_banked() {
        c.c().d();
        return c.d().getDouble(b.w);
    }

    /**
     * Same double setter pattern for column w, the last of the double columns.
     */
    @Override
    public void realmSet$to_be_banked(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.w, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setDouble(b.w, value);
    }

    /**
     * Reads column x as a String.
     */
    @Override
    public String realmGet$till_id() {
        c.c().d();
        return c.d().getString(b.x);
    }

    /**
     * Same String setter paths; null clears column x.
     */
    @Override
    public void realmSet$till_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.x, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.x, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.x);
            return;
        }
        c.d().setString(b.x, value);
    }

    /**
     * Reads column y.
     */
    @Override
    public String realmGet$device_name() {
        c.c().d();
        return c.d().getString(b.y);
    }

    /**
     * Same String setter paths; null clears column y.
     */
    @Override
    public void realmSet$device_name(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.y, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.y, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.y);
            return;
        }
        c.d().setString(b.y, value);
    }

    /**
     * The column is read as a long and narrowed with (int). A stored value outside int range
     * wraps; for example, 2^32 + 5 reads back as 5.
     */
    @Override
    public int realmGet$cashup_type() {
        c.c().d();
        return (int) c.d().getLong(b.z);
    }

    /**
     * Uses the Table's b overload in the first path and setLong in the second; the int widens to
     * long without loss.
     */
    @Override
    public void realmSet$cashup_type(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().b(b.z, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setLong(b.z, value);
    }

    /**
     * Reads column A.
     */
    @Override
    public String realmGet$note() {
        c.c().d();
        return c.d().getString(b.A);
    }

    /**
     * Same String setter paths; a null note clears column A.
     */
    @Override
    public void realmSet$note(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.A, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.A, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.A);
            return;
        }
        c.d().setString(b.A, value);
    }

    /**
     * Reads column B.
     */
    @Override
    public String realmGet$cashupguid() {
        c.c().d();
        return c.d().getString(b.B);
    }

    /**
     * Same String setter paths; null clears column B.
     */
    @Override
    public void realmSet$cashupguid(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.B, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.B, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.B);
            return;
        }
        c.d().setString(b.B, value);
    }

    /**
     * Reads column C.
     */
    @Override
    public String realmGet$user_id() {
        c.c().d();
        return c.d().getString(b.C);
    }

    /**
     * Same String setter paths; null clears column C.
     */
    @Override
    public void realmSet$user_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.C, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.C, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.C);
            return;
        }
        c.d().setString(b.C, value);
    }

    /**
     * Same isNull check as the timestamp getter, on column D.
     */
    @Override
    public Date realmGet$created_at() {
        c.c().d();
        if (c.d().isNull(b.D)) {
            return null;
        }
        return c.d().getDate(b.D);
    }

    /**
     * Same Date setter paths as timestamp; null clears column D.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.D, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.D, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.D);
            return;
        }
        c.d().setDate(b.D, value);
    }

    /**
     * Returns null when column E is empty, otherwise its date.
     */
    @Override
    public Date realmGet$updated_at() {
        c.c().d();
        if (c.d().isNull(b.E)) {
            return null;
        }
        return c.d().getDate(b.E);
    }

    /**
     * Same Date setter paths; null clears column E.
     */
    @Override
    public void realmSet$updated_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.E, row.getIndex(), true);
                return;
            }
            row.getTable().a(b.E, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        if (value == null) {
            c.d().setNull(b.E);
            return;
        }
        c.d().setDate(b.E, value);
    }

    /**
     * Boolean column F, read directly with no null case.
     */
    @Override
    public boolean realmGet$uploaded() {
        c.c().d();
        return c.d().getBoolean(b.F);
    }

    /**
     * No null branch: the boolean is written through the Table in the first path or by setBoolean
     * in the second, unless it is dropped when c.a() is false.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.F, row.getIndex(), value, true);
            return;
        }
        c.c().d();
        c.d().setBoolean(b.F, value);
    }

    // Column keys of the CashUp table.
    static final class a_2 extends ColumnInfo {
        /**
         * One key per persisted property, in the schema order of e(): f is id, g is timestamp, and
         * the keys run through z and then A to F, with F for uploaded. Every accessor and every
         * insert helper addresses its column through these.
         */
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
        long C;
        long D;
        long E;
        long F;
        /**
         * Read from the object schema itself rather than by property name, and passed to every
         * OsObjectBuilder.
         */
        long e;

        /**
         * super(27) matches the 27 keys resolved below. Each key is looked up by property name in
         * the "CashUp" schema, with the same name passed twice.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CashUp");
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("timestamp", "timestamp", objectSchemaInfo);
            this.h = this.a("site_id", "site_id", objectSchemaInfo);
            this.i = this.a("cashier_id", "cashier_id", objectSchemaInfo);
            this.j = this.a("device_id", "device_id", objectSchemaInfo);
            this.k = this.a("pastel_id", "pastel_id", objectSchemaInfo);
            this.l = this.a("cash", "cash", objectSchemaInfo);
            this.m = this.a("card", "card", objectSchemaInfo);
            this.n = this.a("snapscan_amount", "snapscan_amount", objectSchemaInfo);
            this.o = this.a("account_amount", "account_amount", objectSchemaInfo);
            this.p = this.a("pay_outs", "pay_outs", objectSchemaInfo);
            this.q = this.a("declared_cash", "declared_cash", objectSchemaInfo);
            this.r = this.a("declared_card", "declared_card", objectSchemaInfo);
            this.s = this.a("declared_snapscan", "declared_snapscan", objectSchemaInfo);
            this.t = this.a("declared_account", "declared_account", objectSchemaInfo);
            this.u = this.a("declared_pay_outs", "declared_pay_outs", objectSchemaInfo);
            this.v = this.a("float_amount", "float_amount", objectSchemaInfo);
            this.w = this.a("to_be_banked", "to_be_banked", objectSchemaInfo);
            this.x = this.a("till_id", "till_id", objectSchemaInfo);
            this.y = this.a("device_name", "device_name", objectSchemaInfo);
            this.z = this.a("cashup_type", "cashup_type", objectSchemaInfo);
            this.A = this.a("note", "note", objectSchemaInfo);
            this.B = this.a("cashupguid", "cashupguid", objectSchemaInfo);
            this.C = this.a("user_id", "user_id", objectSchemaInfo);
            this.D = this.a("created_at", "created_at", objectSchemaInfo);
            this.E = this.a("updated_at", "updated_at", objectSchemaInfo);
            this.F = this.a("uploaded", "uploaded", objectSchemaInfo);
            // Set last, after all the property keys.
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies every key from src to dst, e included. A key added to the class must be added
         * here as well, or dst keeps its old value for that key.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ma.a_2 src = (ma.a_2) rawSrc;
            final ma.a_2 dst = (ma.a_2) rawDst;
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
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.e = src.e;
        }
    }

    /**
     * Column keys for this proxy, taken from the context in c().
     */
    private ma.a_2 b;
    /**
     * Per-proxy realm state. It is null until c() runs, and c() leaves it alone once it is set.
     */
    private ProxyState<CashUp> c;

    /**
     * c has no initializer, so c.i() succeeds only if c was assigned before this body runs, during
     * the superclass constructor. Both creation paths fill the thread-local context before new
     * ma().
     */
    ma() {
        c.i();
    }
}
