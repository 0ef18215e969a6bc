/*
 * Gives OnHand records a Realm-managed form: a proxy subclass whose accessors read and write six
 * columns of the "OnHand" table, plus static helpers that move plain objects into a Realm and back
 * out. Column positions are resolved from the schema into OnHandColumnInfo. Each proxy holds one
 * in columnInfo together with a ProxyState, both filled by c() from the object context that
 * newProxyInstance or copyOrUpdate sets just before calling new Ia(). copyOrUpdate picks between
 * copy, which makes a new row via OsObjectBuilder, and update, which overwrites the row whose
 * _internalKey matches. insertOrUpdate writes rows directly with native table calls, and
 * createDetachedCopy turns proxies back into plain OnHand objects.
 */
package io.realm;

import com.zaldenex.zaldenex.models.OnHand;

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

@SuppressWarnings("all")
public class Ia extends OnHand
    implements RealmObjectProxy, Ja {

  /**
   * Maps each OnHand field to its column index in the open schema, so accessors address columns by
   * index rather than by name; super(6) matches the six fields looked up below.
   */
  static final class OnHandColumnInfo extends ColumnInfo {

    long internalKeyIndex;
    long productIdIndex;
    long siteIdIndex;
    long quantityIndex;
    long createdAtIndex;
    long updatedAtIndex;
    /**
     * Sizes the OsObjectBuilder in copy and update; it comes from the schema object itself, not
     * from the six field indexes above.
     */
    long maxColumnIndex;

    OnHandColumnInfo(OsSchemaInfo spec) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = spec.a("OnHand");
      this.internalKeyIndex = a("_internalKey", "_internalKey", objectSchemaInfo);
      this.productIdIndex = a("product_id", "product_id", objectSchemaInfo);
      this.siteIdIndex = a("site_id", "site_id", objectSchemaInfo);
      this.quantityIndex = a("quantity", "quantity", objectSchemaInfo);
      this.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
      this.updatedAtIndex = a("updated_at", "updated_at", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    /**
     * Copies every index from src into dst, so dst mirrors src afterwards; both arguments must be
     * OnHandColumnInfo or the casts throw ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final OnHandColumnInfo src = (OnHandColumnInfo) rawSrc;
      final OnHandColumnInfo dst = (OnHandColumnInfo) rawDst;
      dst.internalKeyIndex = src.internalKeyIndex;
      dst.productIdIndex = src.productIdIndex;
      dst.siteIdIndex = src.siteIdIndex;
      dst.quantityIndex = src.quantityIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Both fields stay null until c() runs, and every accessor dereferences them, so a proxy is
   * usable only after c().
   */
  private OnHandColumnInfo columnInfo;
  private ProxyState<OnHand> proxyState;

  Ia() {
    proxyState.i();
  }

  /**
   * The null check makes every call after the first a no-op, so columnInfo and the row stay bound
   * to the context that was in place on the first call.
   */
  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    // Must run while the context filled by newProxyInstance or copyOrUpdate is still in place,
    // that is, before they call objectContext.a() after construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    columnInfo = (OnHandColumnInfo) context.c();
    proxyState = new ProxyState<>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$_internalKey() {
    // Unlike the Long and Date getters, there is no isNull branch here, so an empty cell returns
    // whatever getString gives for it.
    proxyState.c().d();
    return (java.lang.String) proxyState.d().getString(columnInfo.internalKeyIndex);
  }

  @Override
  public void realmSet$_internalKey(String value) {
    // the primary key value is ignored while the object is under construction
    if (!proxyState.f()) {
      proxyState.c().d();
      throw new RealmException("Primary key field '_internalKey' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$created_at() {
    proxyState.c().d();
    if (proxyState.d().isNull(columnInfo.createdAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.d().getDate(columnInfo.createdAtIndex);
  }

  @Override
  public void realmSet$created_at(Date value) {
    // There are two write paths. When proxyState.f() is true, the value goes to the row's table
    // with a trailing true, and it is dropped silently if proxyState.a() is false. Otherwise it
    // goes through the Row setters. In both paths null takes a separate call, so it clears the
    // cell instead of reaching the typed setter.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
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
  @SuppressWarnings("cast")
  public String realmGet$product_id() {
    proxyState.c().d();
    return (java.lang.String) proxyState.d().getString(columnInfo.productIdIndex);
  }

  @Override
  public void realmSet$product_id(String value) {
    // Same two-path write as realmSet$created_at, with setString or the table's string overload
    // for non-null values.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.productIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.productIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.productIdIndex);
      return;
    }
    proxyState.d().setString(columnInfo.productIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$quantity() {
    proxyState.c().d();
    if (proxyState.d().isNull(columnInfo.quantityIndex)) {
      // The isNull check must come first because getLong's value is boxed into a Long; for
      // example, a stored 5 comes back as Long 5 and an empty cell as null.
      return null;
    }
    return (java.lang.Long) proxyState.d().getLong(columnInfo.quantityIndex);
  }

  @Override
  public void realmSet$quantity(Long value) {
    // Same two-path shape, but the null test comes before any use of value, so a null Long is
    // never unboxed, which would throw NullPointerException.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.quantityIndex, row.getIndex(), true);
        return;
      }
      row.getTable().b(columnInfo.quantityIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.quantityIndex);
      return;
    }
    proxyState.d().setLong(columnInfo.quantityIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$site_id() {
    proxyState.c().d();
    return (java.lang.String) proxyState.d().getString(columnInfo.siteIdIndex);
  }

  @Override
  public void realmSet$site_id(String value) {
    // Same two-path write as realmSet$product_id, targeting the site_id column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.siteIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.siteIdIndex, row.getIndex(), value, true);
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
  @SuppressWarnings("cast")
  public Date realmGet$updated_at() {
    proxyState.c().d();
    if (proxyState.d().isNull(columnInfo.updatedAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.d().getDate(columnInfo.updatedAtIndex);
  }

  @Override
  public void realmSet$updated_at(Date value) {
    // Same two-path write as realmSet$created_at, targeting the updated_at column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.updatedAtIndex);
      return;
    }
    proxyState.d().setDate(columnInfo.updatedAtIndex, value);
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 6 matches the six properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OnHand", 6, 0);
    // _internalKey is the only property with the first flag set, and it is the column copyOrUpdate
    // and insertOrUpdate search by. The three string columns share the second flag, while quantity
    // and both dates have all three flags false.
    builder.a("_internalKey", RealmFieldType.STRING, true, true, false);
    builder.a("product_id", RealmFieldType.STRING, false, true, false);
    builder.a("site_id", RealmFieldType.STRING, false, true, false);
    builder.a("quantity", RealmFieldType.INTEGER, false, false, false);
    builder.a("created_at", RealmFieldType.DATE, false, false, false);
    builder.a("updated_at", RealmFieldType.DATE, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static OnHandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new OnHandColumnInfo(schemaInfo);
  }

  /**
   * Fills the object context with the realm, the row and the OnHand column info before new Ia(),
   * so c() can pick them up, then calls objectContext.a() once the proxy exists.
   */
  private static Ia newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    objectContext.a(realm, row, realm.l().a(OnHand.class), false, Collections.<String>emptyList());
    Ia proxyObject = new Ia();
    objectContext.a();
    return proxyObject;
  }

  public static OnHand copyOrUpdate(Realm realm, OnHandColumnInfo columnInfo,
      OnHand object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An object already managed by a realm is checked first. If that realm's d differs from this
    // one's, the call throws. If its k() equals this realm's, the object is returned unchanged.
    // Any other managed object falls through and is copied like a plain one.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.b().c() != null) {
        BaseRealm realm$realm = cachedRealmObject.b().c();
        if (realm$realm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.k().equals(realm.k())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // The cache maps source objects to proxies already made during this operation, so an object
    // met twice yields one proxy and one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OnHand) cachedRealmObject;
    }

    OnHand realmObject = null;
    boolean canUpdate = update;
    // With update set, the row is looked up by _internalKey, using a separate search when the key
    // is null. A miss, such as key "k9" being absent, falls back to copy. A hit at row 3 binds a
    // new proxy to row 3 and hands it to update.
    if (canUpdate) {
      Table table = realm.b(OnHand.class);
      long pkColumnIndex = columnInfo.internalKeyIndex;
      String value = ((Ja) object).realmGet$_internalKey();
      long rowIndex;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally runs objectContext.a() even if construction throws, keeping the same fill,
        // construct, then a() order as newProxyInstance.
        try {
          objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new Ia();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads each field through its getter and hands it to a builder sized by maxColumnIndex; string
   * columns use b, and the Long and Date columns use a. builder.a() gives the row that
   * newProxyInstance wraps.
   */
  public static OnHand copy(Realm realm, OnHandColumnInfo columnInfo, OnHand newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OnHand) cachedRealmObject;
    }

    Table table = realm.b(OnHand.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.b(columnInfo.internalKeyIndex, newObject.realmGet$_internalKey());
    builder.b(columnInfo.productIdIndex, newObject.realmGet$product_id());
    builder.b(columnInfo.siteIdIndex, newObject.realmGet$site_id());
    builder.a(columnInfo.quantityIndex, newObject.realmGet$quantity());
    builder.a(columnInfo.createdAtIndex, newObject.realmGet$created_at());
    builder.a(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());

    Ia realmObject = newProxyInstance(realm, builder.a());
    // Recording newObject here means a later copy of the same object in this operation returns
    // this proxy instead of adding a second row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Returns the row index written. A proxy already in this realm, judged by equal k(), returns its
   * own row index and nothing is written. Otherwise the row is found by _internalKey or created
   * with that key, and every other column is overwritten, nulls included.
   */
  public static long insertOrUpdate(Realm realm, OnHand object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.b().c() != null && cachedRealmObject.b().c().k().equals(realm.k())) {
        return cachedRealmObject.b().d().getIndex();
      }
    }
    Table table = realm.b(OnHand.class);
    long tableNativePtr = table.getNativePtr();
    OnHandColumnInfo columnInfo = (OnHandColumnInfo) realm.l().a(OnHand.class);
    long pkColumnIndex = columnInfo.internalKeyIndex;
    String primaryKeyValue = ((Ja) object).realmGet$_internalKey();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache entry is stored before any column is set, so the mapping exists even if a later
    // write throws.
    cache.put(object, rowIndex);

    String realmGet$product_id = ((Ja) object).realmGet$product_id();
    if (realmGet$product_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$product_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
    }
    String realmGet$site_id = ((Ja) object).realmGet$site_id();
    if (realmGet$site_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
    }
    Long realmGet$quantity = ((Ja) object).realmGet$quantity();
    if (realmGet$quantity != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
    }
    Date realmGet$created_at = ((Ja) object).realmGet$created_at();
    if (realmGet$created_at != null) {
      // Dates are stored as getTime() milliseconds; for example, a Date one second after the epoch
      // is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
    }
    Date realmGet$updated_at = ((Ja) object).realmGet$updated_at();
    if (realmGet$updated_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Does the same per-object work as the single-object insertOrUpdate, but looks up the table,
   * native pointer and column info once for the whole iterator. Nothing is returned; each object's
   * row index lands in the cache instead.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.b(OnHand.class);
    long tableNativePtr = table.getNativePtr();
    OnHandColumnInfo columnInfo = (OnHandColumnInfo) realm.l().a(OnHand.class);
    long pkColumnIndex = columnInfo.internalKeyIndex;
    OnHand object = null;
    while (objects.hasNext()) {
      // Any element that is not an OnHand makes this cast throw ClassCastException.
      object = (OnHand) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator
      // is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          if (cachedRealmObject.b().c() != null && cachedRealmObject.b().c().k().equals(realm.k())) {
            cache.put(object, cachedRealmObject.b().d().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((Ja) object).realmGet$_internalKey();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$product_id = ((Ja) object).realmGet$product_id();
        if (realmGet$product_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$product_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }
        String realmGet$site_id = ((Ja) object).realmGet$site_id();
        if (realmGet$site_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
        }
        Long realmGet$quantity = ((Ja) object).realmGet$quantity();
        if (realmGet$quantity != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        Date realmGet$created_at = ((Ja) object).realmGet$created_at();
        if (realmGet$created_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Date realmGet$updated_at = ((Ja) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed object into a plain OnHand, with the cache recording the shallowest depth at
   * which each source was copied.
   */
  public static OnHand createDetachedCopy(OnHand realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, for example currentDepth 3 with maxDepth 2, or for a null source, the result
    // is null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    OnHand unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new OnHand();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a smaller depth is reused as is. One made deeper, for example
      // minDepth 2 when now at 1, is refilled and its minDepth lowered to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (OnHand) cachedObject.object;
      }
      unmanagedObject = (OnHand) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    OnHand unmanagedCopy = unmanagedObject;
    OnHand realmSource = realmObject;

    unmanagedCopy.realmSet$_internalKey(realmSource.realmGet$_internalKey());
    unmanagedCopy.realmSet$product_id(realmSource.realmGet$product_id());
    unmanagedCopy.realmSet$site_id(realmSource.realmGet$site_id());
    unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
    unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
    unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());

    return unmanagedObject;
  }

  /**
   * Writes every field of newObject, primary key included, through an OsObjectBuilder and
   * builder.b(), then returns realmObject, the proxy that copyOrUpdate bound to the matched row;
   * realmObject itself is never read here.
   */
  @SuppressWarnings("cast")
  static OnHand update(Realm realm, OnHandColumnInfo columnInfo, OnHand realmObject,
      OnHand newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OnHand realmObjectSource = newObject;
    Table table = realm.b(OnHand.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.b(columnInfo.internalKeyIndex, ((Ja) realmObjectSource).realmGet$_internalKey());
    builder.b(columnInfo.productIdIndex, ((Ja) realmObjectSource).realmGet$product_id());
    builder.b(columnInfo.siteIdIndex, ((Ja) realmObjectSource).realmGet$site_id());
    builder.a(columnInfo.quantityIndex, ((Ja) realmObjectSource).realmGet$quantity());
    builder.a(columnInfo.createdAtIndex, ((Ja) realmObjectSource).realmGet$created_at());
    builder.a(columnInfo.updatedAtIndex, ((Ja) realmObjectSource).realmGet$updated_at());
    builder.b();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object prints only "Invalid object" and the row is not read. Otherwise each null
    // field prints as the text null, for example OnHand =
    // proxy[{_internalKey:k1},{product_id:null},...].
    if (!RealmObject.isValid(this)) { return "Invalid object"; }
    StringBuilder stringBuilder = new StringBuilder("OnHand = proxy[");
    stringBuilder.append("{_internalKey:");
    stringBuilder.append(realmGet$_internalKey() != null ? realmGet$_internalKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{product_id:");
    stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{site_id:");
    stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at:");
    stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updated_at:");
    stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares (the realm's k(), the table name and the
    // row index), so equal proxies hash alike; a null name adds 0.
    String realmName = proxyState.c().k();
    String tableName = proxyState.d().getTable().d();
    long rowIndex = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XORing its high and low halves; for example, row index
    // 5 adds 5, and row index 2^32 adds 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a plain OnHand never equals a proxy.
    if (o == null || Ia.class != o.getClass()) return false;

    Ia aOnHand = (Ia)o;

    String path = proxyState.c().k();
    String otherPath = aOnHand.proxyState.c().k();
    // A null name counts as equal only to another null name.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().getTable().d();
    String otherTableName = aOnHand.proxyState.d().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() !=
        aOnHand.proxyState.d().getIndex()) return false;

    return true;
  }
}
