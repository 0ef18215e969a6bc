/*
 * Backs the Tender model with a Realm table. Lb is a proxy subclass whose realmGet$ and realmSet$
 * overrides read and write columns of a row instead of fields, while static methods build the
 * 18-property schema, make column keys, copy objects in, insert them through native table calls
 * and make detached copies. Column keys sit in field b and row access goes through the ProxyState
 * in field c; both are assigned only in c(), which must run before any accessor. The copy and
 * insert methods thread one cache map through a call tree and hand it on to oa's methods for the
 * account link.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.Tender;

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
 * Every realmGet$ and realmSet$ pair for the 18 persisted properties is overridden here, so reads
 * and writes on a proxy go to its row.
 */
@SuppressWarnings("all")
class Lb extends Tender
    implements RealmObjectProxy, Mb {

    /**
     * Holds one long key per Tender column, each looked up by column name from the schema; the 18
     * passed to super matches the 18 key fields f through w.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Fields f through w hold the keys of id, timestamp, sale_id, pending_sale_id, site_id,
         * cashier_id, type, reference, amount, checked, account_id, tender_type_id, created_at,
         * updated_at, deleted_at, uploaded, isConfirmed and account, in that order, as the
         * constructor assigns them.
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
        /**
         * Set from the Tender schema info's a() after all column keys, and passed as the second
         * argument to every OsObjectBuilder made in this class.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(18);
            // All 18 keys come from this one Tender entry; each column name is passed twice, and
            // the two always match here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Tender");
            f = this.a("id", "id", objectSchemaInfo);
            g = this.a("timestamp", "timestamp", objectSchemaInfo);
            h = this.a("sale_id", "sale_id", objectSchemaInfo);
            i = this.a("pending_sale_id", "pending_sale_id", objectSchemaInfo);
            j = this.a("site_id", "site_id", objectSchemaInfo);
            k = this.a("cashier_id", "cashier_id", objectSchemaInfo);
            l = this.a("type", "type", objectSchemaInfo);
            m = this.a("reference", "reference", objectSchemaInfo);
            n = this.a("amount", "amount", objectSchemaInfo);
            o = this.a("checked", "checked", objectSchemaInfo);
            p = this.a("account_id", "account_id", objectSchemaInfo);
            q = this.a("tender_type_id", "tender_type_id", objectSchemaInfo);
            r = this.a("created_at", "created_at", objectSchemaInfo);
            s = this.a("updated_at", "updated_at", objectSchemaInfo);
            t = this.a("deleted_at", "deleted_at", objectSchemaInfo);
            u = this.a("uploaded", "uploaded", objectSchemaInfo);
            v = this.a("isConfirmed", "isConfirmed", objectSchemaInfo);
            w = this.a("account", "account", objectSchemaInfo);
            e = objectSchemaInfo.a();
        }

        /**
         * Copies all 19 longs, e included, from src to dst. Both arguments are cast to a_2, so
         * passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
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
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by d(), so every caller shares one
     * schema object.
     */
    private static final OsObjectSchemaInfo a = e();

    /**
     * Wraps an existing row in a new proxy: the shared context is filled with the realm, the row
     * and the Tender column info before new Lb() runs, and context.a() is called once the proxy
     * exists.
     */
    private static Lb a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        context.a(realm, row, realm.l().a(Tender.class), false, Collections.<String>emptyList());
        Lb obj = new Lb();
        context.a();
        return obj;
    }

    /**
     * Overwrites an existing row with every value of newObject, id included, in one builder pass,
     * and returns realmObject, the proxy b(...) already made for that row, rather than a new one.
     */
    static Tender a(Realm realm, a_2 columnInfo, Tender realmObject, Tender newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(Tender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        // builder.b takes the string columns and builder.a the Date, double and boolean ones, in
        // the same column order as the create method below.
        builder.a(columnInfo.g, newObject.realmGet$timestamp());
        builder.b(columnInfo.h, newObject.realmGet$sale_id());
        builder.b(columnInfo.i, newObject.realmGet$pending_sale_id());
        builder.b(columnInfo.j, newObject.realmGet$site_id());
        builder.b(columnInfo.k, newObject.realmGet$cashier_id());
        builder.b(columnInfo.l, newObject.realmGet$type());
        builder.b(columnInfo.m, newObject.realmGet$reference());
        builder.a(columnInfo.n, newObject.realmGet$amount());
        builder.a(columnInfo.o, newObject.realmGet$checked());
        builder.b(columnInfo.p, newObject.realmGet$account_id());
        builder.b(columnInfo.q, newObject.realmGet$tender_type_id());
        builder.a(columnInfo.r, newObject.realmGet$created_at());
        builder.a(columnInfo.s, newObject.realmGet$updated_at());
        builder.a(columnInfo.t, newObject.realmGet$deleted_at());
        builder.a(columnInfo.u, newObject.realmGet$uploaded());
        builder.a(columnInfo.v, newObject.realmGet$isConfirmed());
        com.zaldenex.zaldenex.models.Community community = newObject.realmGet$account();
        // A null account goes to builder.h with the account key; a non-null one is looked up in
        // the cache before anything is copied.
        if (community == null) {
            builder.h(columnInfo.w);
        } else {
            // The cache maps source objects to proxies already made in this call tree, so a
            // Community shared by several Tenders is taken from it instead of being copied again.
            com.zaldenex.zaldenex.models.Community cachedcommunity = (com.zaldenex.zaldenex.models.Community) cache.get(community);
            if (cachedcommunity != null) {
                builder.a(columnInfo.w, cachedcommunity);
            } else {
                // A Community not yet in the cache is passed to oa.b with the update flag fixed to
                // true, whatever the caller asked for.
                builder.a(columnInfo.w, oa.b(realm, (oa.a_2) realm.l().a(com.zaldenex.zaldenex.models.Community.class), community, true, cache, flags));
            }
        }
        builder.b();
        return realmObject;
    }

    /**
     * Makes an unmanaged Tender with the same values, following the account link one level deeper
     * per call. It returns null when currentDepth exceeds maxDepth or the input is null; with
     * maxDepth 0, the top call at depth 0 copies every scalar and passes depth 1, one past the
     * limit, for account. The cache maps each source object to its copy and the depth it was made
     * at.
     */
    public static Tender a(Tender realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zaldenex.zaldenex.models.Tender unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zaldenex.zaldenex.models.Tender();
            // The copy is cached before its fields are filled, so if the account link leads back
            // to realmObject, the cache check returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (com.zaldenex.zaldenex.models.Tender) unmanagedObject));
        } else {
            // A copy made at depth 2 is returned as is when reached again at depth 2 or 3; reached
            // at depth 1, it is refilled below with its recorded depth lowered to 1, so account is
            // copied again with the shallower depth passed on.
            if (currentDepth >= cachedObject.a) {
                return (com.zaldenex.zaldenex.models.Tender) cachedObject.b;
            }
            // Reuse the cached unmanaged object and lower its depth
            unmanagedObject = (com.zaldenex.zaldenex.models.Tender) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Values are read through the source's getters, so for a managed source each one comes
        // from its row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$sale_id(realmObject.realmGet$sale_id());
        unmanagedObject.realmSet$pending_sale_id(realmObject.realmGet$pending_sale_id());
        unmanagedObject.realmSet$site_id(realmObject.realmGet$site_id());
        unmanagedObject.realmSet$cashier_id(realmObject.realmGet$cashier_id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$reference(realmObject.realmGet$reference());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$checked(realmObject.realmGet$checked());
        unmanagedObject.realmSet$account_id(realmObject.realmGet$account_id());
        unmanagedObject.realmSet$tender_type_id(realmObject.realmGet$tender_type_id());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        unmanagedObject.realmSet$isConfirmed(realmObject.realmGet$isConfirmed());
        // Deep copy of account
        unmanagedObject.realmSet$account(oa.a(realmObject.realmGet$account(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns the schema that e() built when the class loaded.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Builds fresh column keys on every call from the given schema info; nothing is kept here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Puts a Tender into realm. A proxy whose realm's d differs from this realm's is refused, a
     * proxy already in a realm with the same k() is returned unchanged, and an object already in
     * cache returns its cached proxy. Otherwise, with update true, a row matching the id is
     * wrapped and overwritten through the first a(...); with no match, or update false, a new row
     * is built by the create method.
     */
    public static Tender b(Realm realm, a_2 columnInfo, Tender object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check runs before the same-realm check, so such an object is refused even when its
        // realm's k() equals this one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache check comes after both realm checks, so a cached entry never hides an object
        // from a different realm.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tender) cachedRealmObject;
        }
        Tender realmObject = null;
        // Starts as update and is turned off when no row holds this id, which then picks the
        // create path at the end.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Tender.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is searched with table.d(pk) and a non-null one with table.a(pk, value);
            // the result is compared against -1 below.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // With id "A" stored at row 3, rowIndex is 3 and that row is reused; with id "B"
            // absent, rowIndex is -1 and canUpdate turns false, so a new row is created even
            // though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before new Lb(), and context.a() sits
                // in finally so it is called even when construction throws.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Lb();
                    // The proxy is cached before the overwrite, so if copying account reaches
                    // object again through b(...), the cache check returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // The create path gets update itself, not canUpdate, so after a missed lookup the linked
        // Community is still copied with the caller's flag.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every scalar of newObject, wraps it in a proxy through a(BaseRealm,
     * Row), then sets account on that proxy, so the link goes through realmSet$account rather than
     * the builder. A cache hit returns the earlier proxy with nothing written.
     */
    public static Tender a(Realm realm, a_2 columnInfo, Tender newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tender) cachedRealmObject;
        }
        Table table = realm.b(Tender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.a(columnInfo.g, newObject.realmGet$timestamp());
        builder.b(columnInfo.h, newObject.realmGet$sale_id());
        builder.b(columnInfo.i, newObject.realmGet$pending_sale_id());
        builder.b(columnInfo.j, newObject.realmGet$site_id());
        builder.b(columnInfo.k, newObject.realmGet$cashier_id());
        builder.b(columnInfo.l, newObject.realmGet$type());
        builder.b(columnInfo.m, newObject.realmGet$reference());
        builder.a(columnInfo.n, newObject.realmGet$amount());
        builder.a(columnInfo.o, newObject.realmGet$checked());
        builder.b(columnInfo.p, newObject.realmGet$account_id());
        builder.b(columnInfo.q, newObject.realmGet$tender_type_id());
        builder.a(columnInfo.r, newObject.realmGet$created_at());
        builder.a(columnInfo.s, newObject.realmGet$updated_at());
        builder.a(columnInfo.t, newObject.realmGet$deleted_at());
        builder.a(columnInfo.u, newObject.realmGet$uploaded());
        builder.a(columnInfo.v, newObject.realmGet$isConfirmed());
        // builder.a() returns the Row that the new proxy wraps.
        Lb realmObject = Lb.a(realm, builder.a());
        // Registered before account is handled, so from here on a lookup of newObject in this
        // cache returns this proxy instead of building a second row.
        cache.put(newObject, realmObject);
        com.zaldenex.zaldenex.models.Community community = newObject.realmGet$account();
        if (community == null) {
            realmObject.realmSet$account(null);
        } else {
            com.zaldenex.zaldenex.models.Community cachedcommunity = (com.zaldenex.zaldenex.models.Community) cache.get(community);
            if (cachedcommunity != null) {
                realmObject.realmSet$account(cachedcommunity);
            } else {
                // Unlike the overwrite path, the caller's update flag is passed on to oa.b here.
                realmObject.realmSet$account(oa.b(realm, (oa.a_2) realm.l().a(com.zaldenex.zaldenex.models.Community.class), community, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes object straight into the table with native setters and returns its row index, without
     * building a proxy. A proxy already in this realm returns its own row index and nothing is
     * written. Otherwise the row with the same id is reused or created and every column is
     * written, nulls included, so an existing row takes all of object's values.
     */
    public static long a(Realm realm, Tender object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(Tender.class);
        // The native pointer is read once and reused by every setter call below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Tender.class);
        long primaryKeyColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null id is searched with nativeFindFirstNull, so the first row with a null id is
            // the one reused.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey puts the id into the new row, so the writes below start at
            // timestamp and never touch column f.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the account link is followed, so from here on a lookup of
        // object in this cache gives this row rather than a second insert.
        cache.put(object, rowIndex);
        {
            Date realmGet$timestamp1 = object.realmGet$timestamp();
            if (realmGet$timestamp1 != null) {
                // Dates are stored as getTime() milliseconds: new Date(1500) is written as 1500,
                // while a null Date writes null instead.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$timestamp1.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$sale_id1 = object.realmGet$sale_id();
            if (realmGet$sale_id1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$sale_id1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$pending_sale_id1 = object.realmGet$pending_sale_id();
            if (realmGet$pending_sale_id1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$pending_sale_id1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$site_id1 = object.realmGet$site_id();
            if (realmGet$site_id1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$site_id1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$cashier_id1 = object.realmGet$cashier_id();
            if (realmGet$cashier_id1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$cashier_id1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$type1 = object.realmGet$type();
            if (realmGet$type1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$reference1 = object.realmGet$reference();
            if (realmGet$reference1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$reference1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            // amount, checked, uploaded and isConfirmed are primitives, so they have no null
            // branch; in e() they are also the only four properties whose last flag is true.
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$amount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$checked(), false);
            String realmGet$account_id1 = object.realmGet$account_id();
            if (realmGet$account_id1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$account_id1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$tender_type_id1 = object.realmGet$tender_type_id();
            if (realmGet$tender_type_id1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$tender_type_id1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            Date realmGet$created_at1 = object.realmGet$created_at();
            if (realmGet$created_at1 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex, realmGet$created_at1.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            Date realmGet$updated_at1 = object.realmGet$updated_at();
            if (realmGet$updated_at1 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex, realmGet$updated_at1.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            Date realmGet$deleted_at1 = object.realmGet$deleted_at();
            if (realmGet$deleted_at1 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$deleted_at1.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$uploaded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$isConfirmed(), false);
            com.zaldenex.zaldenex.models.Community communityObj = object.realmGet$account();
            if (communityObj != null) {
                // A Community already in this cache reuses its row index; otherwise oa.a supplies
                // one, with the same cache passed on.
                Long cachecommunity = cache.get(communityObj);
                if (cachecommunity == null) {
                    cachecommunity = oa.a(realm, communityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachecommunity, false);
            } else {
                // A null account clears the link, so an existing row loses any earlier account.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Does the same per-object writes as the single insert, but looks up the table, native pointer
     * and column keys once for the whole iterator. Each element is cast to Tender, so the iterator
     * has to yield only Tender objects.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Tender.class);
        long tableNativePtr = table.getNativePtr();
        Tender unmanagedObject;
        a_2 columnInfo = (a_2) realm.l().a(Tender.class);
        long primaryKeyColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            unmanagedObject = (Tender) objects.next();
            // Objects already in the cache are skipped, so duplicates are written once: for [x, y,
            // x], the third element does nothing.
            if (cache.containsKey(unmanagedObject)) {
                continue;
            }
            // A proxy already in this realm only records its row index; its row is left as it is.
            if (unmanagedObject instanceof RealmObjectProxy && ((RealmObjectProxy) unmanagedObject).b().c() != null && ((RealmObjectProxy) unmanagedObject).b().c().k().equals(realm.k())) {
                cache.put(unmanagedObject, ((RealmObjectProxy) unmanagedObject).b().d().getIndex());
                continue;
            }
            String primaryKeyValue = unmanagedObject.realmGet$id();
            long rowIndex1;
            if (primaryKeyValue == null) {
                rowIndex1 = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex1 = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex1 == -1L) {
                // As in the single insert, the new row gets its id here, so the writes below start
                // at timestamp.
                rowIndex1 = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Cached before the columns and the link are written, so a later lookup of this object
            // in the cache finds this row.
            cache.put(unmanagedObject, rowIndex1);
            {
                Date realmGet$timestamp1 = unmanagedObject.realmGet$timestamp();
                if (realmGet$timestamp1 != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex1, realmGet$timestamp1.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex1, false);
                }
                String realmGet$sale_id1 = unmanagedObject.realmGet$sale_id();
                if (realmGet$sale_id1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex1, realmGet$sale_id1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex1, false);
                }
                String realmGet$pending_sale_id1 = unmanagedObject.realmGet$pending_sale_id();
                if (realmGet$pending_sale_id1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex1, realmGet$pending_sale_id1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex1, false);
                }
                String realmGet$site_id1 = unmanagedObject.realmGet$site_id();
                if (realmGet$site_id1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex1, realmGet$site_id1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex1, false);
                }
                String realmGet$cashier_id1 = unmanagedObject.realmGet$cashier_id();
                if (realmGet$cashier_id1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex1, realmGet$cashier_id1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex1, false);
                }
                String realmGet$type1 = unmanagedObject.realmGet$type();
                if (realmGet$type1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex1, realmGet$type1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex1, false);
                }
                String realmGet$reference1 = unmanagedObject.realmGet$reference();
                if (realmGet$reference1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex1, realmGet$reference1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex1, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex1, unmanagedObject.realmGet$amount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex1, unmanagedObject.realmGet$checked(), false);
                String realmGet$account_id1 = unmanagedObject.realmGet$account_id();
                if (realmGet$account_id1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex1, realmGet$account_id1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex1, false);
                }
                String realmGet$tender_type_id1 = unmanagedObject.realmGet$tender_type_id();
                if (realmGet$tender_type_id1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex1, realmGet$tender_type_id1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex1, false);
                }
                Date realmGet$created_at1 = unmanagedObject.realmGet$created_at();
                if (realmGet$created_at1 != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex1, realmGet$created_at1.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex1, false);
                }
                Date realmGet$updated_at1 = unmanagedObject.realmGet$updated_at();
                if (realmGet$updated_at1 != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex1, realmGet$updated_at1.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex1, false);
                }
                Date realmGet$deleted_at1 = unmanagedObject.realmGet$deleted_at();
                if (realmGet$deleted_at1 != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex1, realmGet$deleted_at1.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex1, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex1, unmanagedObject.realmGet$uploaded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex1, unmanagedObject.realmGet$isConfirmed(), false);
                // The account handling matches the single insert: a cached Community row index is
                // used first, then oa.a, and a null account clears the link.
                com.zaldenex.zaldenex.models.Community communityObj = unmanagedObject.realmGet$account();
                if (communityObj != null) {
                    Long cachecommunity = cache.get(communityObj);
                    if (cachecommunity == null) {
                        cachecommunity = oa.a(realm, communityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex1, cachecommunity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex1);
                }
            }
        }
    }

    /**
     * Declares the Tender class with 18 properties in the same order as the a_2 keys; the last
     * one, account, is a link rather than a scalar.
     */
    private static OsObjectSchemaInfo e() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tender", 18, 0);
        // id is the only property whose first two flags are true, and it is the column that every
        // lookup by value in this class searches.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("timestamp", RealmFieldType.DATE, false, false, false);
        builder.a("sale_id", RealmFieldType.STRING, false, false, false);
        builder.a("pending_sale_id", RealmFieldType.STRING, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("cashier_id", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("reference", RealmFieldType.STRING, false, false, false);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("checked", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("account_id", RealmFieldType.STRING, false, false, false);
        builder.a("tender_type_id", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        // account is declared as OBJECT and names its target class Community as a string.
        builder.a("account", RealmFieldType.OBJECT, "Community");
        return builder.a();
    }

    /**
     * Column keys for this proxy, taken in c() from the context's c() value; every accessor reads
     * its column key from here.
     */
    private a_2 b;
    /**
     * Proxy state for this object: c.c() is the owning realm, which realmSet$account casts to
     * Realm, and c.d() is the row. It stays null until c() runs, which is how c() sees it has
     * already run.
     */
    private ProxyState<Tender> c;

    Lb() {
        c.i();
    }

    /**
     * Runs once per proxy: when c is already set, it returns at once. Otherwise it takes the
     * column keys and four more values from the shared context and copies them into a new
     * ProxyState, so it reads whatever the context holds at the moment it is called.
     */
    @Override
    public void c() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.b = (a_2) context.c();
        this.c = new ProxyState<Tender>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    /**
     * Each getter first makes the realm's d() call and then reads its column from the row c.d()
     * with the key kept in b; here that is key f.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.f);
    }

    /**
     * When c.f() is true, the call does nothing and the value is dropped; otherwise it always
     * throws after the realm's d() call, since, as the message says, the id that rows are matched
     * by cannot change once the row exists.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        if (this.c.f()) {
            return;
        }
        this.c.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The isNull check comes first, so an unset column returns null instead of going to getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timestamp() {
        this.c.c().d();
        if (this.c.d().isNull(this.b.g)) {
            return null;
        }
        return (java.util.Date) this.c.d().getDate(this.b.g);
    }

    /**
     * Setters take two routes. When c.f() is true, the value is written only if c.a() is also
     * true, through the row's table with the row index and a final true, and a null takes the
     * table call that has no value argument. Otherwise the realm's d() call runs first and the
     * row's own setNull or setDate is used.
     */
    @Override
    public void realmSet$timestamp(java.util.Date value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.g, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.g, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.g);
        } else {
            this.c.d().setDate(this.b.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$sale_id() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.h);
    }

    /**
     * Same two routes as realmSet$timestamp, with setString for a non-null value on the second
     * route.
     */
    @Override
    public void realmSet$sale_id(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.h, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.h, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.h);
        } else {
            this.c.d().setString(this.b.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$pending_sale_id() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.i);
    }

    @Override
    public void realmSet$pending_sale_id(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.i, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.i, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.i);
        } else {
            this.c.d().setString(this.b.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$site_id() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.j);
    }

    @Override
    public void realmSet$site_id(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.j, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.j, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.j);
        } else {
            this.c.d().setString(this.b.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$cashier_id() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.k);
    }

    @Override
    public void realmSet$cashier_id(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.k, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.k, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.k);
        } else {
            this.c.d().setString(this.b.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$type() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.l);
    }

    @Override
    public void realmSet$type(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.l, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.l, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.l);
        } else {
            this.c.d().setString(this.b.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$reference() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.m);
    }

    @Override
    public void realmSet$reference(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.m, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.m, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.m);
        } else {
            this.c.d().setString(this.b.m, value);
        }
    }

    /**
     * amount is a primitive column, so there is no null check and the row's double is returned
     * directly.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$amount() {
        this.c.c().d();
        return (double) this.c.d().getDouble(this.b.n);
    }

    /**
     * A double can't be null, so both routes write the value as given with no null branch.
     */
    @Override
    public void realmSet$amount(double value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            row.getTable().a(this.b.n, row.getIndex(), value, true);
            return;
        }
        this.c.c().d();
        this.c.d().setDouble(this.b.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checked() {
        this.c.c().d();
        return (boolean) this.c.d().getBoolean(this.b.o);
    }

    /**
     * Like amount, a boolean has no null case, so both routes write value directly.
     */
    @Override
    public void realmSet$checked(boolean value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            row.getTable().a(this.b.o, row.getIndex(), value, true);
            return;
        }
        this.c.c().d();
        this.c.d().setBoolean(this.b.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$account_id() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.p);
    }

    @Override
    public void realmSet$account_id(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.p, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.p, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.p);
        } else {
            this.c.d().setString(this.b.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$tender_type_id() {
        this.c.c().d();
        return (java.lang.String) this.c.d().getString(this.b.q);
    }

    @Override
    public void realmSet$tender_type_id(java.lang.String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.q, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.q, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.q);
        } else {
            this.c.d().setString(this.b.q, value);
        }
    }

    /**
     * As with timestamp, a null column returns null before getDate is reached.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$created_at() {
        this.c.c().d();
        if (this.c.d().isNull(this.b.r)) {
            return null;
        }
        return (java.util.Date) this.c.d().getDate(this.b.r);
    }

    @Override
    public void realmSet$created_at(java.util.Date value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.r, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.r, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.r);
        } else {
            this.c.d().setDate(this.b.r, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updated_at() {
        this.c.c().d();
        if (this.c.d().isNull(this.b.s)) {
            return null;
        }
        return (java.util.Date) this.c.d().getDate(this.b.s);
    }

    @Override
    public void realmSet$updated_at(java.util.Date value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.s, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.s, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.s);
        } else {
            this.c.d().setDate(this.b.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$deleted_at() {
        this.c.c().d();
        if (this.c.d().isNull(this.b.t)) {
            return null;
        }
        return (java.util.Date) this.c.d().getDate(this.b.t);
    }

    @Override
    public void realmSet$deleted_at(java.util.Date value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            if (value == null) {
                row.getTable().a(this.b.t, row.getIndex(), true);
            } else {
                row.getTable().a(this.b.t, row.getIndex(), value, true);
            }
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().setNull(this.b.t);
        } else {
            this.c.d().setDate(this.b.t, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        this.c.c().d();
        return (boolean) this.c.d().getBoolean(this.b.u);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            row.getTable().a(this.b.u, row.getIndex(), value, true);
            return;
        }
        this.c.c().d();
        this.c.d().setBoolean(this.b.u, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isConfirmed() {
        this.c.c().d();
        return (boolean) this.c.d().getBoolean(this.b.v);
    }

    @Override
    public void realmSet$isConfirmed(boolean value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            Row row = this.c.d();
            row.getTable().a(this.b.v, row.getIndex(), value, true);
            return;
        }
        this.c.c().d();
        this.c.d().setBoolean(this.b.v, value);
    }

    /**
     * A null link returns null; otherwise the linked row index from getLink goes to the realm's
     * a(...) with Community.class, so each call looks the link up again rather than returning a
     * kept object.
     */
    @Override
    @SuppressWarnings("cast")
    public com.zaldenex.zaldenex.models.Community realmGet$account() {
        this.c.c().d();
        if (this.c.d().isNullLink(this.b.w)) {
            return null;
        }
        return (com.zaldenex.zaldenex.models.Community) this.c.c().a(com.zaldenex.zaldenex.models.Community.class, this.c.d().getLink(this.b.w), false, Collections.<String> emptyList());
    }

    /**
     * Uses the same two routes as the other setters, with extra steps on the first route to skip
     * the write or to copy value in first.
     */
    @Override
    public void realmSet$account(com.zaldenex.zaldenex.models.Community value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            // If "account" is in the collection from c.b(), the assignment is dropped.
            if (this.c.b().contains("account")) {
                return;
            }
            // An unmanaged Community is first copied into the realm with no import flags, and the
            // link then points at that copy, not at the object passed in.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) this.c.c()).a(value, new ImportFlag[0]);
            }
            Row row = this.c.d();
            if (value == null) {
                row.nullifyLink(this.b.w);
                return;
            }
            this.c.a(value);
            row.getTable().a(this.b.w, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            return;
        }
        this.c.c().d();
        if (value == null) {
            this.c.d().nullifyLink(this.b.w);
        } else {
            this.c.a(value);
            // Here value must be a RealmObjectProxy for this cast; unlike the first route, an
            // unmanaged Community is not copied first.
            Row targetRow = ((RealmObjectProxy) value).b().d();
            this.c.d().setLink(this.b.w, (targetRow).getIndex());
        }
    }

    /**
     * The static methods use this through b().c() and b().d() to tell which realm an object
     * belongs to and to read its row index.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Returns "Invalid object" when the proxy is not valid; otherwise it lists every property in
     * schema order, for example "Tender = proxy[{id:A},{timestamp:null},...,{account:Community}]".
     * A set account prints only the word Community, so the linked object's fields are not read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tender = proxy[");

        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // such fields read the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sale_id:");
        stringBuilder.append(realmGet$sale_id() != null ? realmGet$sale_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pending_sale_id:");
        stringBuilder.append(realmGet$pending_sale_id() != null ? realmGet$pending_sale_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cashier_id:");
        stringBuilder.append(realmGet$cashier_id() != null ? realmGet$cashier_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("account_id:");
        stringBuilder.append(realmGet$account_id() != null ? realmGet$account_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tender_type_id:");
        stringBuilder.append(realmGet$tender_type_id() != null ? realmGet$tender_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted_at:");
        stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isConfirmed:");
        stringBuilder.append(realmGet$isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("account:");
        // A null account prints "null", matching how the other null fields appear.
        stringBuilder.append(realmGet$account() != null ? "Community" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm's k() string, the table's d() string and the row index, the same three
     * things equals compares, so equal proxies hash alike. With both strings null and row index 5,
     * the result is ((17*31)*31)*31+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits are folded by xor: row index 4294967297 becomes 4294967296 and
        // then 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly Lb and point at the same row index, in tables
     * with the same d() string, in realms with the same k() string.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain Tender or any subclass of Lb is
        // never equal to this proxy.
        if (o == null || Lb.class != o.getClass()) return false;

        Lb other = (Lb)o;

        String path = c.c().k();
        String otherPath = other.c.c().k();
        // Two null strings count as equal; a null on one side only fails the check.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = other.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, only after both string checks pass.
        if (c.d().getIndex() != other.c.d().getIndex()) return false;

        return true;
    }
}
