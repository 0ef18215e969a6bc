/*
 * Maps the EmailReceipt model onto a six-column native table. The nested column-info class
 * resolves each field's column index by name, and the instance accessors read and write the
 * current row through proxyState using those indices. The static helpers move data between objects
 * and the table: copyOrUpdate looks up an existing row by id and hands off to update or copy,
 * while insert and insertAll write fields with raw native table calls and record each source
 * object's row index in a cache map. A proxy is usable only after realm$injectObjectContext has
 * filled columnInfo and proxyState from the shared object context. equals and hashCode identify a
 * proxy by the proxyState.c().k() string, the table's d() string and the row index, not by field
 * values.
 */
package io.realm;

import com.zaldenex.zaldenex.models.EmailReceipt;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Managed proxy for {@link EmailReceipt} that reads and writes its fields through the native row. */
public class EmailReceiptRealmProxy extends EmailReceipt
    implements RealmObjectProxy, EmailReceiptRealmInterface {

  /**
   * Holds one column index per model field plus maxColumnIndex. The constructor fills them from
   * the schema, and copy transfers them field by field. The accessors and static helpers pass
   * these indices to the native row or table.
   */
  static final class EmailReceiptColumnInfo extends ColumnInfo {

    long idIndex;
    long saleIdIndex;
    long recipientEmailIndex;
    long recipientNameIndex;
    long emailTypeIndex;
    long uploadedIndex;
    /**
     * Taken from objectSchemaInfo.a() and passed as the second argument to OsObjectBuilder in copy
     * and update.
     */
    long maxColumnIndex;

    EmailReceiptColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six field indices resolved below and the six properties declared in
      // createExpectedObjectSchemaInfo.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmailReceipt");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.saleIdIndex = a("sale_id", "sale_id", objectSchemaInfo);
      this.recipientEmailIndex = a("recipient_email", "recipient_email", objectSchemaInfo);
      this.recipientNameIndex = a("recipient_name", "recipient_name", objectSchemaInfo);
      this.emailTypeIndex = a("email_type", "email_type", objectSchemaInfo);
      this.uploadedIndex = a("uploaded", "uploaded", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EmailReceiptColumnInfo src = (EmailReceiptColumnInfo) rawSrc;
      final EmailReceiptColumnInfo dst = (EmailReceiptColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.saleIdIndex = src.saleIdIndex;
      dst.recipientEmailIndex = src.recipientEmailIndex;
      dst.recipientNameIndex = src.recipientNameIndex;
      dst.emailTypeIndex = src.emailTypeIndex;
      dst.uploadedIndex = src.uploadedIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Stays null until realm$injectObjectContext runs, as does proxyState, so no accessor can be
   * used before injection.
   */
  private EmailReceiptColumnInfo columnInfo;
  private ProxyState<EmailReceipt> proxyState;

  EmailReceiptRealmProxy() {
    proxyState.i();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    this.columnInfo = (EmailReceiptColumnInfo) context.c();
    this.proxyState = new ProxyState<EmailReceipt>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  public String realmGet$id() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
      if (!proxyState.f()) {
        // Primary Key
        proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
      }
  }

  @Override
  public String realmGet$sale_id() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.saleIdIndex);
  }

  @Override
  public void realmSet$sale_id(String value) {
    // There are two write paths. When proxyState.f() is true, the method returns early unless
    // proxyState.a() holds, and otherwise writes through getTable().a(column, row index, ...,
    // true), using the overload without a value for null. When proxyState.f() is false,
    // proxyState.c().d() runs first and then the row's setNull or setString is used. A null is
    // stored as null, never as an empty string.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.saleIdIndex, proxyState.d().getIndex(), true);
      } else {
        proxyState.d().getTable().a(columnInfo.saleIdIndex, proxyState.d().getIndex(), value, true);
      }
    } else {
      proxyState.c().d();
      if (value == null) {
        proxyState.d().setNull(columnInfo.saleIdIndex);
      } else {
        proxyState.d().setString(columnInfo.saleIdIndex, value);
      }
    }
  }

  @Override
  public String realmGet$recipient_email() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.recipientEmailIndex);
  }

  @Override
  public void realmSet$recipient_email(String value) {
    // Same two-path write as realmSet$sale_id, on recipientEmailIndex.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.recipientEmailIndex, proxyState.d().getIndex(), true);
      } else {
        proxyState.d().getTable().a(columnInfo.recipientEmailIndex, proxyState.d().getIndex(), value, true);
      }
    } else {
      proxyState.c().d();
      if (value == null) {
        proxyState.d().setNull(columnInfo.recipientEmailIndex);
      } else {
        proxyState.d().setString(columnInfo.recipientEmailIndex, value);
      }
    }
  }

  @Override
  public String realmGet$recipient_name() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.recipientNameIndex);
  }

  @Override
  public void realmSet$recipient_name(String value) {
    // Same two-path write as realmSet$sale_id, on recipientNameIndex.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.recipientNameIndex, proxyState.d().getIndex(), true);
      } else {
        proxyState.d().getTable().a(columnInfo.recipientNameIndex, proxyState.d().getIndex(), value, true);
      }
    } else {
      proxyState.c().d();
      if (value == null) {
        proxyState.d().setNull(columnInfo.recipientNameIndex);
      } else {
        proxyState.d().setString(columnInfo.recipientNameIndex, value);
      }
    }
  }

  @Override
  public int realmGet$email_type() {
    proxyState.c().d();
    // getLong returns a long, and the cast keeps only its low 32 bits, so a stored 4294967297
    // would read back as 1. Values written through realmSet$email_type start as int and so
    // round-trip unchanged.
    return (int) proxyState.d().getLong(columnInfo.emailTypeIndex);
  }

  @Override
  public void realmSet$email_type(int value) {
    // The int widens to long for both getTable().b(...) and setLong, without changing its value.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      proxyState.d().getTable().b(columnInfo.emailTypeIndex, proxyState.d().getIndex(), value, true);
    } else {
      proxyState.c().d();
      proxyState.d().setLong(columnInfo.emailTypeIndex, value);
    }
  }

  @Override
  public boolean realmGet$uploaded() {
    proxyState.c().d();
    return proxyState.d().getBoolean(columnInfo.uploadedIndex);
  }

  @Override
  public void realmSet$uploaded(boolean value) {
    // Same two-path pattern as the string setters, but a boolean cannot be null, so there is no
    // null branch.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      proxyState.d().getTable().a(columnInfo.uploadedIndex, proxyState.d().getIndex(), value, true);
    } else {
      proxyState.c().d();
      proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
    }
  }

  /**
   * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 6 passed here must match the six builder.a(...) property calls that follow, in the same
    // order as the indices in EmailReceiptColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmailReceipt", 6, 0);
    // id is the only property with its second and third boolean arguments true. It is also the
    // column that copyOrUpdate, insert and insertAll search when looking for an existing row.
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("sale_id", RealmFieldType.STRING, false, false, false);
    builder.a("recipient_email", RealmFieldType.STRING, false, false, false);
    builder.a("recipient_name", RealmFieldType.STRING, false, false, false);
    builder.a("email_type", RealmFieldType.INTEGER, false, false, true);
    builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static EmailReceiptColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new EmailReceiptColumnInfo(schemaInfo);
  }

  public static EmailReceipt copyOrUpdate(Realm realm, EmailReceiptColumnInfo columnInfo,
      EmailReceipt object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().c();
      if (otherRealm != null) {
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.k().equals(realm.k())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EmailReceipt) cachedRealmObject;
    }

    EmailReceipt realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(EmailReceipt.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = ((EmailReceiptRealmInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally makes objectContext.a() run even if the proxy constructor throws, so the
        // values set on the shared context for this row are not carried into the next
        // construction.
        try {
          objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new EmailReceiptRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Uses the same context handshake as copyOrUpdate. Here the column info comes from
   * realm.l().a(EmailReceipt.class) rather than from a parameter.
   */
  private static EmailReceiptRealmProxy createFromRow(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    objectContext.a(realm, row, realm.l().a(EmailReceipt.class), false, Collections.<String> emptyList());
    EmailReceiptRealmProxy proxyObject = new EmailReceiptRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  public static EmailReceipt copy(Realm realm, EmailReceiptColumnInfo columnInfo,
      EmailReceipt newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (EmailReceipt) cachedRealmObject;
    }

    Table table = realm.b(EmailReceipt.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.b(columnInfo.idIndex, ((EmailReceiptRealmInterface) newObject).realmGet$id());
    builder.b(columnInfo.saleIdIndex, ((EmailReceiptRealmInterface) newObject).realmGet$sale_id());
    builder.b(columnInfo.recipientEmailIndex, ((EmailReceiptRealmInterface) newObject).realmGet$recipient_email());
    builder.b(columnInfo.recipientNameIndex, ((EmailReceiptRealmInterface) newObject).realmGet$recipient_name());
    builder.a(columnInfo.emailTypeIndex, ((EmailReceiptRealmInterface) newObject).realmGet$email_type());
    builder.a(columnInfo.uploadedIndex, ((EmailReceiptRealmInterface) newObject).realmGet$uploaded());

    // Create the underlying object and cache it.
    EmailReceiptRealmProxy realmObjectCopy = (EmailReceiptRealmProxy) createFromRow(realm, builder.a());
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static long insert(Realm realm, EmailReceipt object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().c().k().equals(realm.k())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
    }
    Table table = realm.b(EmailReceipt.class);
    long tableNativePtr = table.getNativePtr();
    EmailReceiptColumnInfo columnInfo = (EmailReceiptColumnInfo) realm.l().a(EmailReceipt.class);
    long pkColumnIndex = columnInfo.idIndex;
    String value = ((EmailReceiptRealmInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (value == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
    }
    // The row index is cached before the columns are written. insertAll checks this map with
    // containsKey so that each source object is written once per call.
    cache.put(object, rowIndex);
    String realmGet$sale_id = ((EmailReceiptRealmInterface)object).realmGet$sale_id();
    // A null string is written explicitly with nativeSetNull, so a reused row does not keep its
    // previous value in that column.
    if (realmGet$sale_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.saleIdIndex, rowIndex, realmGet$sale_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.saleIdIndex, rowIndex, false);
    }
    String realmGet$recipient_email = ((EmailReceiptRealmInterface)object).realmGet$recipient_email();
    if (realmGet$recipient_email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailIndex, rowIndex, realmGet$recipient_email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.recipientEmailIndex, rowIndex, false);
    }
    String realmGet$recipient_name = ((EmailReceiptRealmInterface)object).realmGet$recipient_name();
    if (realmGet$recipient_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.recipientNameIndex, rowIndex, realmGet$recipient_name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.recipientNameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.emailTypeIndex, rowIndex, ((EmailReceiptRealmInterface)object).realmGet$email_type(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((EmailReceiptRealmInterface)object).realmGet$uploaded(), false);
    return rowIndex;
  }

  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.b(EmailReceipt.class);
    long tableNativePtr = table.getNativePtr();
    EmailReceiptColumnInfo columnInfo = (EmailReceiptColumnInfo) realm.l().a(EmailReceipt.class);
    long pkColumnIndex = columnInfo.idIndex;
    EmailReceipt object = null;
    while (objects.hasNext()) {
      object = (EmailReceipt) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().c().k().equals(realm.k())) {
          // Objects already managed by this realm are only recorded with their current row index
          // and are not rewritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
          continue;
        }
        String value = ((EmailReceiptRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
          String realmGet$sale_id = ((EmailReceiptRealmInterface)object).realmGet$sale_id();
          if (realmGet$sale_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleIdIndex, rowIndex, realmGet$sale_id, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleIdIndex, rowIndex, false);
          }
          String realmGet$recipient_email = ((EmailReceiptRealmInterface)object).realmGet$recipient_email();
          if (realmGet$recipient_email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailIndex, rowIndex, realmGet$recipient_email, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientEmailIndex, rowIndex, false);
          }
          String realmGet$recipient_name = ((EmailReceiptRealmInterface)object).realmGet$recipient_name();
          if (realmGet$recipient_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientNameIndex, rowIndex, realmGet$recipient_name, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientNameIndex, rowIndex, false);
          }
          Table.nativeSetLong(tableNativePtr, columnInfo.emailTypeIndex, rowIndex, ((EmailReceiptRealmInterface)object).realmGet$email_type(), false);
          Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((EmailReceiptRealmInterface)object).realmGet$uploaded(), false);
      }
    }
  }

  public static EmailReceipt createDetachedCopy(EmailReceipt realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EmailReceipt unmanagedObject;
    if (cachedObject == null) {
      // Not copied yet: create a new unmanaged object and cache it.
      unmanagedObject = new EmailReceipt();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless this visit is at a shallower depth.
      if (currentDepth >= cachedObject.a) {
        return (EmailReceipt) cachedObject.b;
      } else {
        unmanagedObject = (EmailReceipt) cachedObject.b;
        // Record the shallower depth of this visit.
        cachedObject.a = currentDepth;
      }
    }
    EmailReceiptRealmInterface unmanagedCopy = (EmailReceiptRealmInterface) unmanagedObject;
    EmailReceiptRealmInterface realmSource = (EmailReceiptRealmInterface) realmObject;
    // All six fields are copied. There are no links to follow, so currentDepth and maxDepth only
    // decide whether this object itself is copied.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$sale_id(realmSource.realmGet$sale_id());
    unmanagedCopy.realmSet$recipient_email(realmSource.realmGet$recipient_email());
    unmanagedCopy.realmSet$recipient_name(realmSource.realmGet$recipient_name());
    unmanagedCopy.realmSet$email_type(realmSource.realmGet$email_type());
    unmanagedCopy.realmSet$uploaded(realmSource.realmGet$uploaded());
    return unmanagedObject;
  }

  static EmailReceipt update(Realm realm, EmailReceiptColumnInfo columnInfo,
      EmailReceipt realmObject, EmailReceipt newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
      Table table = realm.b(EmailReceipt.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.b(columnInfo.idIndex, ((EmailReceiptRealmInterface) newObject).realmGet$id());
      builder.b(columnInfo.saleIdIndex, ((EmailReceiptRealmInterface) newObject).realmGet$sale_id());
      builder.b(columnInfo.recipientEmailIndex, ((EmailReceiptRealmInterface) newObject).realmGet$recipient_email());
      builder.b(columnInfo.recipientNameIndex, ((EmailReceiptRealmInterface) newObject).realmGet$recipient_name());
      builder.a(columnInfo.emailTypeIndex, ((EmailReceiptRealmInterface) newObject).realmGet$email_type());
      builder.a(columnInfo.uploadedIndex, ((EmailReceiptRealmInterface) newObject).realmGet$uploaded());
      builder.b();
    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EmailReceipt = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sale_id:");
    stringBuilder.append(realmGet$sale_id() != null ? realmGet$sale_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recipient_email:");
    stringBuilder.append(realmGet$recipient_email() != null ? realmGet$recipient_email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recipient_name:");
    stringBuilder.append(realmGet$recipient_name() != null ? realmGet$recipient_name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email_type:");
    stringBuilder.append(realmGet$email_type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uploaded:");
    stringBuilder.append(realmGet$uploaded());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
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
    if (o == null || EmailReceiptRealmProxy.class != o.getClass()) return false;

    EmailReceiptRealmProxy aEmailReceipt = (EmailReceiptRealmProxy)o;

    String path = proxyState.c().k();
    String otherPath = aEmailReceipt.proxyState.c().k();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().getTable().d();
    String otherTableName = aEmailReceipt.proxyState.d().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() != aEmailReceipt.proxyState.d().getIndex()) return false;

    return true;
  }
}
