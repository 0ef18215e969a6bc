/*
 * Maps a Community onto one row of the "Community" table: getters read, and setters other than the
 * id setter write, through the row and column indices held in proxyState and columnInfo rather
 * than through fields of their own. Both of those fields are filled by c() from the context
 * returned by BaseRealm.c.get(). The nested a_2 holds one column index per property, looked up by
 * name, while createExpectedObjectSchemaInfo lists the same columns with their types and flags. To
 * put an object into a Realm, b() returns an existing or cached proxy, or finds a row by the
 * string id and hands it to the overwriting a(), or else calls the creating a(); the two insert
 * methods instead locate or create the row by id and write each column with native Table calls.
 * Detached copies go the other way, into new Community objects limited by depth, and equals and
 * hashCode identify a proxy by its realm's k() string, its table name and its row index.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Community;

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
 * Extends Community and implements RealmObjectProxy and pa. Instances are only constructed by b()
 * and newProxyInstance, in each case between objectContext.a(realm, row, columnInfo, ...) and the
 * no-argument objectContext.a(). Accessors dereference columnInfo and proxyState, so both must
 * have been set by c() before any getter or setter is called.
 */
public class oa extends Community
    implements RealmObjectProxy, pa {

  // Column indices of the "Community" table.
  static final class a_2 extends ColumnInfo {

    /**
     * Index of the string id column, which serves as the primary key. b() and both insert methods
     * search this column to find an existing row, and realmSet$id refuses to change its value on a
     * managed object.
     */
    long idColumn;
    long companyIdColumn;
    long descriptionColumn;
    long communityTypeColumn;
    long emailColumn;
    long contactPersonColumn;
    long contactNumberColumn;
    long isLiveColumn;
    long taxReferenceColumn;
    long addressLine1Column;
    long addressLine2Column;
    long suburbColumn;
    long cityColumn;
    long provinceColumn;
    long postalCodeColumn;
    long billingDescriptionColumn;
    long billingEmailColumn;
    long billingAddressLine1Column;
    long billingAddressLine2Column;
    long billingSuburbColumn;
    long billingCityColumn;
    long billingProvinceColumn;
    long billingPostalCodeColumn;
    long customField1Column;
    long isLoyaltyColumn;
    long currentBalanceColumn;
    long createdAtColumn;
    long updatedAtColumn;
    long deletedAtColumn;
    long uploadedColumn;
    /**
     * Read from objectSchemaInfo.a() at the end of the constructor and copied by a(src, dst). Its
     * only use in this class is as the second argument to each new OsObjectBuilder.
     */
    long schemaColumnLimit;

    /**
     * Resolves each column by passing its name twice to the inherited a(), together with the
     * table's object schema info, and keeps the returned long. The names must stay identical to
     * those in createExpectedObjectSchemaInfo, because both describe the same columns.
     */
    a_2(OsSchemaInfo schemaInfo) {
      // The 30 equals the number of column fields declared above, and also the column count given
      // to the Builder in createExpectedObjectSchemaInfo.
      super(30);
      // "Community" is the same table name given to the schema Builder and used as the toString
      // prefix. Every index read below comes from this one object.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Community");
      this.idColumn = a("id", "id", objectSchemaInfo);
      this.companyIdColumn = a("company_id", "company_id", objectSchemaInfo);
      this.descriptionColumn = a("description", "description", objectSchemaInfo);
      this.communityTypeColumn = a("community_type", "community_type", objectSchemaInfo);
      this.emailColumn = a("email", "email", objectSchemaInfo);
      this.contactPersonColumn = a("contact_person", "contact_person", objectSchemaInfo);
      this.contactNumberColumn = a("contact_number", "contact_number", objectSchemaInfo);
      this.isLiveColumn = a("is_live", "is_live", objectSchemaInfo);
      this.taxReferenceColumn = a("tax_reference", "tax_reference", objectSchemaInfo);
      this.addressLine1Column = a("address_line1", "address_line1", objectSchemaInfo);
      this.addressLine2Column = a("address_line2", "address_line2", objectSchemaInfo);
      this.suburbColumn = a("suburb", "suburb", objectSchemaInfo);
      this.cityColumn = a("city", "city", objectSchemaInfo);
      this.provinceColumn = a("province", "province", objectSchemaInfo);
      this.postalCodeColumn = a("postal_code", "postal_code", objectSchemaInfo);
      this.billingDescriptionColumn = a("billing_description", "billing_description", objectSchemaInfo);
      this.billingEmailColumn = a("billing_email", "billing_email", objectSchemaInfo);
      this.billingAddressLine1Column = a("billing_address_line1", "billing_address_line1", objectSchemaInfo);
      this.billingAddressLine2Column = a("billing_address_line2", "billing_address_line2", objectSchemaInfo);
      this.billingSuburbColumn = a("billing_suburb", "billing_suburb", objectSchemaInfo);
      this.billingCityColumn = a("billing_city", "billing_city", objectSchemaInfo);
      this.billingProvinceColumn = a("billing_province", "billing_province", objectSchemaInfo);
      this.billingPostalCodeColumn = a("billing_postal_code", "billing_postal_code", objectSchemaInfo);
      this.customField1Column = a("custom_field_1", "custom_field_1", objectSchemaInfo);
      this.isLoyaltyColumn = a("is_loyalty", "is_loyalty", objectSchemaInfo);
      this.currentBalanceColumn = a("current_balance", "current_balance", objectSchemaInfo);
      this.createdAtColumn = a("created_at", "created_at", objectSchemaInfo);
      this.updatedAtColumn = a("updated_at", "updated_at", objectSchemaInfo);
      this.deletedAtColumn = a("deleted_at", "deleted_at", objectSchemaInfo);
      this.uploadedColumn = a("uploaded", "uploaded", objectSchemaInfo);
      // Read last, after all the column indices, from the same object schema info.
      this.schemaColumnLimit = objectSchemaInfo.a();
    }

    /**
     * Copies each index from src into dst, schemaColumnLimit included. Both arguments are cast to
     * a_2, so a ColumnInfo of any other type throws ClassCastException. A column field added to
     * the class but not copied here would keep dst's previous value.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.companyIdColumn = srcInfo.companyIdColumn;
      dstInfo.descriptionColumn = srcInfo.descriptionColumn;
      dstInfo.communityTypeColumn = srcInfo.communityTypeColumn;
      dstInfo.emailColumn = srcInfo.emailColumn;
      dstInfo.contactPersonColumn = srcInfo.contactPersonColumn;
      dstInfo.contactNumberColumn = srcInfo.contactNumberColumn;
      dstInfo.isLiveColumn = srcInfo.isLiveColumn;
      dstInfo.taxReferenceColumn = srcInfo.taxReferenceColumn;
      dstInfo.addressLine1Column = srcInfo.addressLine1Column;
      dstInfo.addressLine2Column = srcInfo.addressLine2Column;
      dstInfo.suburbColumn = srcInfo.suburbColumn;
      dstInfo.cityColumn = srcInfo.cityColumn;
      dstInfo.provinceColumn = srcInfo.provinceColumn;
      dstInfo.postalCodeColumn = srcInfo.postalCodeColumn;
      dstInfo.billingDescriptionColumn = srcInfo.billingDescriptionColumn;
      dstInfo.billingEmailColumn = srcInfo.billingEmailColumn;
      dstInfo.billingAddressLine1Column = srcInfo.billingAddressLine1Column;
      dstInfo.billingAddressLine2Column = srcInfo.billingAddressLine2Column;
      dstInfo.billingSuburbColumn = srcInfo.billingSuburbColumn;
      dstInfo.billingCityColumn = srcInfo.billingCityColumn;
      dstInfo.billingProvinceColumn = srcInfo.billingProvinceColumn;
      dstInfo.billingPostalCodeColumn = srcInfo.billingPostalCodeColumn;
      dstInfo.customField1Column = srcInfo.customField1Column;
      dstInfo.isLoyaltyColumn = srcInfo.isLoyaltyColumn;
      dstInfo.currentBalanceColumn = srcInfo.currentBalanceColumn;
      dstInfo.createdAtColumn = srcInfo.createdAtColumn;
      dstInfo.updatedAtColumn = srcInfo.updatedAtColumn;
      dstInfo.deletedAtColumn = srcInfo.deletedAtColumn;
      dstInfo.uploadedColumn = srcInfo.uploadedColumn;
      dstInfo.schemaColumnLimit = srcInfo.schemaColumnLimit;
    }
  }

  /**
   * Null until c() runs, after which it holds the context's ColumnInfo cast to a_2. Getters and
   * setters take their column indices from it.
   */
  private a_2 columnInfo;
  /**
   * Null until c() creates it, and its being non-null is the test that makes c() return early.
   * equals and hashCode read the realm, the table and the row index through it.
   */
  private ProxyState<Community> proxyState;

  oa() {
    proxyState.i();
  }

  /**
   * Binds this proxy once: the early return keeps the first binding if c() is called again. The
   * values from context.e(), f(), b() and d() are passed into the new ProxyState right after it is
   * created, before any accessor can use it.
   */
  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    // The context is read here rather than passed in. c() therefore sees whatever a caller put
    // into it beforehand, which b() and newProxyInstance do by calling objectContext.a with the
    // realm, the row and the column info before constructing the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    // Cast to a_2 because the accessors need its named index fields; a context carrying another
    // ColumnInfo type would fail here with ClassCastException.
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<Community>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Hands proxyState to the static methods. They reach the owning BaseRealm through b().c() and
   * the row index through b().d().getIndex().
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Like every getter here, calls proxyState.c().d() before touching the row, then reads the
   * column at columnInfo.idColumn from proxyState.d(). If c() has not run, both fields are null
   * and this throws NullPointerException.
   */
  @Override
  public String realmGet$id() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.idColumn);
  }

  /**
   * The value argument is never stored. While proxyState.f() is true the call does nothing;
   * otherwise proxyState.c().d() runs and then a RealmException is thrown. An id therefore reaches
   * a row only through OsObjectBuilder in the copy methods or createRowWithPrimaryKey in the
   * insert methods.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.f()) {
      // The primary key is left alone while the object is under construction.
      return;
    }
    proxyState.c().d();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$company_id() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.companyIdColumn);
  }

  /**
   * Pattern shared by the nullable setters. When proxyState.f() is true, the write goes to the
   * Table at this row's getIndex() with a trailing true, and it is skipped entirely if
   * proxyState.a() is false. Otherwise proxyState.c().d() runs first and the row's setNull or
   * setString does the write.
   */
  @Override
  public void realmSet$company_id(String value) {
    if (proxyState.f()) {
      // With proxyState.f() true and proxyState.a() false the value is dropped silently: there is
      // no write and no exception.
      if (!proxyState.a()) {
        return;
      }
      // Null takes the table overload that has no value argument and the string takes the one with
      // it, so null is stored as a null cell rather than being turned into text.
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.companyIdColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.companyIdColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    // Outside the first branch the write goes through the row itself, after the same
    // proxyState.c().d() call the getters make.
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.companyIdColumn);
    } else {
      proxyState.d().setString(columnInfo.companyIdColumn, value);
    }
  }

  /**
   * Returns null when the cell is null, since the column is written with setNull, nativeSetNull or
   * a null builder value whenever the source is null.
   */
  @Override
  public String realmGet$description() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.descriptionColumn);
  }

  /**
   * Same two-path write as realmSet$company_id, aimed at descriptionColumn; a null value reaches
   * setNull on the row path.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.descriptionColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.descriptionColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.descriptionColumn);
    } else {
      proxyState.d().setString(columnInfo.descriptionColumn, value);
    }
  }

  /**
   * The column is read as a long and narrowed with an int cast, which keeps only the low 32 bits.
   * A stored 5 reads as 5, and a stored 4294967301 would also read as 5. Values written by
   * realmSet$community_type or by the insert methods start as an int, so they read back unchanged.
   */
  @Override
  public int realmGet$community_type() {
    proxyState.c().d();
    return (int) proxyState.d().getLong(columnInfo.communityTypeColumn);
  }

  /**
   * No null branch, since an int cannot be null. In the first path this is the only setter that
   * calls table.b instead of table.a; in the second path the int is widened to long before
   * setLong.
   */
  @Override
  public void realmSet$community_type(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      proxyState.d().getTable().b(columnInfo.communityTypeColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    proxyState.d().setLong(columnInfo.communityTypeColumn, (long) value);
  }

  /**
   * Read the same way as the other string columns; toString prints a null email as the text null.
   */
  @Override
  public String realmGet$email() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.emailColumn);
  }

  /**
   * Nullable like company_id and written in the same branch order, so under proxyState.f() with
   * proxyState.a() false a new email is discarded.
   */
  @Override
  public void realmSet$email(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.emailColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.emailColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.emailColumn);
    } else {
      proxyState.d().setString(columnInfo.emailColumn, value);
    }
  }

  /**
   * Returns the stored string or null; the detached copy passes this value straight to
   * realmSet$contact_person on the new Community.
   */
  @Override
  public String realmGet$contact_person() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.contactPersonColumn);
  }

  /**
   * The null check picks setNull on the row path and the value-less table call on the other path;
   * a non-null string is written unchanged.
   */
  @Override
  public void realmSet$contact_person(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.contactPersonColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.contactPersonColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.contactPersonColumn);
    } else {
      proxyState.d().setString(columnInfo.contactPersonColumn, value);
    }
  }

  /**
   * Plain string read; nothing here checks the format of the number, so any text stored in the
   * column comes back as is.
   */
  @Override
  public String realmGet$contact_number() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.contactNumberColumn);
  }

  /**
   * Stores any string, empty ones included, since only null is tested; an empty string is kept as
   * empty text, not turned into null.
   */
  @Override
  public void realmSet$contact_number(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.contactNumberColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.contactNumberColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.contactNumberColumn);
    } else {
      proxyState.d().setString(columnInfo.contactNumberColumn, value);
    }
  }

  /**
   * Reads the boolean directly without an isNull check. Writers in this class pass only primitive
   * booleans to this column: setBoolean, nativeSetBoolean and builder.a.
   */
  @Override
  public boolean realmGet$is_live() {
    proxyState.c().d();
    return proxyState.d().getBoolean(columnInfo.isLiveColumn);
  }

  /**
   * Primitive setter with no null branch. The first path calls the same table.a name as the string
   * setters, and Java picks the boolean overload from the argument type.
   */
  @Override
  public void realmSet$is_live(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      proxyState.d().getTable().a(columnInfo.isLiveColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    proxyState.d().setBoolean(columnInfo.isLiveColumn, value);
  }

  /**
   * String read at taxReferenceColumn; both insert methods write it with nativeSetString, or
   * nativeSetNull when the source value is null.
   */
  @Override
  public String realmGet$tax_reference() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.taxReferenceColumn);
  }

  /**
   * Same flow as the other nullable setters. On the row path, proxyState.c().d() runs before the
   * null check, so it runs for null values too.
   */
  @Override
  public void realmSet$tax_reference(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.taxReferenceColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.taxReferenceColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.taxReferenceColumn);
    } else {
      proxyState.d().setString(columnInfo.taxReferenceColumn, value);
    }
  }

  /**
   * Reads the first address line; it is a separate column from billing_address_line1, so the two
   * are read and written independently.
   */
  @Override
  public String realmGet$address_line1() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.addressLine1Column);
  }

  /**
   * Writes only address_line1; the billing copy of the address is untouched.
   */
  @Override
  public void realmSet$address_line1(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.addressLine1Column, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.addressLine1Column, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.addressLine1Column);
    } else {
      proxyState.d().setString(columnInfo.addressLine1Column, value);
    }
  }

  /**
   * Reads address_line2, which may be null independently of address_line1.
   */
  @Override
  public String realmGet$address_line2() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.addressLine2Column);
  }

  /**
   * Clearing this column with null leaves address_line1 as it was, because each setter writes only
   * its own column index.
   */
  @Override
  public void realmSet$address_line2(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.addressLine2Column, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.addressLine2Column, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.addressLine2Column);
    } else {
      proxyState.d().setString(columnInfo.addressLine2Column, value);
    }
  }

  /**
   * String read at suburbColumn; the index comes from a_2, which found it by the name "suburb".
   */
  @Override
  public String realmGet$suburb() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.suburbColumn);
  }

  /**
   * Same two-path nullable write as company_id, targeting suburbColumn.
   */
  @Override
  public void realmSet$suburb(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.suburbColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.suburbColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.suburbColumn);
    } else {
      proxyState.d().setString(columnInfo.suburbColumn, value);
    }
  }

  /**
   * String read at cityColumn, in the same order of calls as the other getters.
   */
  @Override
  public String realmGet$city() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.cityColumn);
  }

  /**
   * Writes city only; billing_city has its own column and its own setter.
   */
  @Override
  public void realmSet$city(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.cityColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.cityColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.cityColumn);
    } else {
      proxyState.d().setString(columnInfo.cityColumn, value);
    }
  }

  /**
   * Returns the province string or null.
   */
  @Override
  public String realmGet$province() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.provinceColumn);
  }

  /**
   * Nullable write at provinceColumn; the table path also uses this row's getIndex(), so a proxy
   * writes only to its own row.
   */
  @Override
  public void realmSet$province(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.provinceColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.provinceColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.provinceColumn);
    } else {
      proxyState.d().setString(columnInfo.provinceColumn, value);
    }
  }

  /**
   * Postal codes are kept as strings, so leading zeros survive: "0123" reads back as "0123",
   * whereas a numeric column would lose the zero.
   */
  @Override
  public String realmGet$postal_code() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.postalCodeColumn);
  }

  /**
   * Nullable write at postalCodeColumn with the usual split on proxyState.f().
   */
  @Override
  public void realmSet$postal_code(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.postalCodeColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.postalCodeColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.postalCodeColumn);
    } else {
      proxyState.d().setString(columnInfo.postalCodeColumn, value);
    }
  }

  /**
   * First of the billing columns; each of them mirrors a contact or address column under its own
   * index.
   */
  @Override
  public String realmGet$billing_description() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingDescriptionColumn);
  }

  /**
   * Nullable write at billingDescriptionColumn, independent of description.
   */
  @Override
  public void realmSet$billing_description(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingDescriptionColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingDescriptionColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingDescriptionColumn);
    } else {
      proxyState.d().setString(columnInfo.billingDescriptionColumn, value);
    }
  }

  /**
   * Returns the billing email, which may differ from email or be null while email is set.
   */
  @Override
  public String realmGet$billing_email() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingEmailColumn);
  }

  /**
   * Same two-path nullable write, targeting billingEmailColumn.
   */
  @Override
  public void realmSet$billing_email(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingEmailColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingEmailColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingEmailColumn);
    } else {
      proxyState.d().setString(columnInfo.billingEmailColumn, value);
    }
  }

  /**
   * Reads billing_address_line1 at its own index.
   */
  @Override
  public String realmGet$billing_address_line1() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingAddressLine1Column);
  }

  /**
   * Writes billing_address_line1 only; address_line1 is unaffected.
   */
  @Override
  public void realmSet$billing_address_line1(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingAddressLine1Column, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingAddressLine1Column, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingAddressLine1Column);
    } else {
      proxyState.d().setString(columnInfo.billingAddressLine1Column, value);
    }
  }

  /**
   * Reads billing_address_line2, which may be null.
   */
  @Override
  public String realmGet$billing_address_line2() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingAddressLine2Column);
  }

  /**
   * Nullable write at billingAddressLine2Column.
   */
  @Override
  public void realmSet$billing_address_line2(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingAddressLine2Column, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingAddressLine2Column, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingAddressLine2Column);
    } else {
      proxyState.d().setString(columnInfo.billingAddressLine2Column, value);
    }
  }

  /**
   * Reads billing_suburb.
   */
  @Override
  public String realmGet$billing_suburb() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingSuburbColumn);
  }

  /**
   * Nullable write at billingSuburbColumn.
   */
  @Override
  public void realmSet$billing_suburb(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingSuburbColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingSuburbColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingSuburbColumn);
    } else {
      proxyState.d().setString(columnInfo.billingSuburbColumn, value);
    }
  }

  /**
   * Reads billing_city.
   */
  @Override
  public String realmGet$billing_city() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingCityColumn);
  }

  /**
   * Writes billing_city only; city keeps its value.
   */
  @Override
  public void realmSet$billing_city(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingCityColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingCityColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingCityColumn);
    } else {
      proxyState.d().setString(columnInfo.billingCityColumn, value);
    }
  }

  /**
   * Reads billing_province.
   */
  @Override
  public String realmGet$billing_province() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingProvinceColumn);
  }

  /**
   * Nullable write at billingProvinceColumn.
   */
  @Override
  public void realmSet$billing_province(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingProvinceColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingProvinceColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingProvinceColumn);
    } else {
      proxyState.d().setString(columnInfo.billingProvinceColumn, value);
    }
  }

  /**
   * Billing postal code, stored as a string like postal_code.
   */
  @Override
  public String realmGet$billing_postal_code() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.billingPostalCodeColumn);
  }

  /**
   * Nullable write at billingPostalCodeColumn.
   */
  @Override
  public void realmSet$billing_postal_code(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.billingPostalCodeColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.billingPostalCodeColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.billingPostalCodeColumn);
    } else {
      proxyState.d().setString(columnInfo.billingPostalCodeColumn, value);
    }
  }

  /**
   * Free-text column whose name is "custom_field_1" in both the schema and a_2; the code attaches
   * no meaning to its contents.
   */
  @Override
  public String realmGet$custom_field_1() {
    proxyState.c().d();
    return proxyState.d().getString(columnInfo.customField1Column);
  }

  /**
   * Nullable write at customField1Column with the usual two paths.
   */
  @Override
  public void realmSet$custom_field_1(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.customField1Column, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.customField1Column, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.customField1Column);
    } else {
      proxyState.d().setString(columnInfo.customField1Column, value);
    }
  }

  /**
   * Boolean read without a null check, like is_live and uploaded.
   */
  @Override
  public boolean realmGet$is_loyalty() {
    proxyState.c().d();
    return proxyState.d().getBoolean(columnInfo.isLoyaltyColumn);
  }

  /**
   * Primitive boolean write with no null branch; the table path resolves to the boolean overload
   * of table.a.
   */
  @Override
  public void realmSet$is_loyalty(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      proxyState.d().getTable().a(columnInfo.isLoyaltyColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    proxyState.d().setBoolean(columnInfo.isLoyaltyColumn, value);
  }

  /**
   * Returned as stored. toString appends it with StringBuilder.append(double), so 12.5 prints as
   * 12.5 and 100 prints as 100.0.
   */
  @Override
  public double realmGet$current_balance() {
    proxyState.c().d();
    return proxyState.d().getDouble(columnInfo.currentBalanceColumn);
  }

  /**
   * No null branch. The table path calls table.a with a double, and the row path uses setDouble; a
   * NaN or infinite value passes through, since no check is made.
   */
  @Override
  public void realmSet$current_balance(double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      proxyState.d().getTable().a(columnInfo.currentBalanceColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    proxyState.d().setDouble(columnInfo.currentBalanceColumn, value);
  }

  /**
   * Checks isNull before getDate so that an empty cell returns null. The insert methods produce
   * such a cell with nativeSetNull whenever the source Date is null.
   */
  @Override
  public Date realmGet$created_at() {
    proxyState.c().d();
    if (proxyState.d().isNull(columnInfo.createdAtColumn)) {
      return null;
    }
    return proxyState.d().getDate(columnInfo.createdAtColumn);
  }

  /**
   * Null takes the table call without a value, or setNull; a Date goes to the table call with the
   * value, or to setDate. The insert methods instead pass getTime(), the milliseconds since 1970,
   * so new Date(1500) is stored through nativeSetTimestamp as 1500.
   */
  @Override
  public void realmSet$created_at(Date value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.createdAtColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.createdAtColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.createdAtColumn);
    } else {
      proxyState.d().setDate(columnInfo.createdAtColumn, value);
    }
  }

  /**
   * Same isNull guard as created_at; a null cell returns null instead of reaching getDate.
   */
  @Override
  public Date realmGet$updated_at() {
    proxyState.c().d();
    if (proxyState.d().isNull(columnInfo.updatedAtColumn)) {
      return null;
    }
    return proxyState.d().getDate(columnInfo.updatedAtColumn);
  }

  /**
   * Nullable Date write at updatedAtColumn. Nothing here sets this value automatically when other
   * columns change.
   */
  @Override
  public void realmSet$updated_at(Date value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.updatedAtColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.updatedAtColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.updatedAtColumn);
    } else {
      proxyState.d().setDate(columnInfo.updatedAtColumn, value);
    }
  }

  /**
   * Returns null while the cell is empty; the guard keeps getDate from being called on a null
   * cell.
   */
  @Override
  public Date realmGet$deleted_at() {
    proxyState.c().d();
    if (proxyState.d().isNull(columnInfo.deletedAtColumn)) {
      return null;
    }
    return proxyState.d().getDate(columnInfo.deletedAtColumn);
  }

  /**
   * Passing null clears the date through the value-less table call or setNull, and a Date is
   * stored as given.
   */
  @Override
  public void realmSet$deleted_at(Date value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (value == null) {
        proxyState.d().getTable().a(columnInfo.deletedAtColumn, proxyState.d().getIndex(), true);
        return;
      }
      proxyState.d().getTable().a(columnInfo.deletedAtColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    if (value == null) {
      proxyState.d().setNull(columnInfo.deletedAtColumn);
    } else {
      proxyState.d().setDate(columnInfo.deletedAtColumn, value);
    }
  }

  /**
   * Boolean read at uploadedColumn, in the same order of calls as the other getters.
   */
  @Override
  public boolean realmGet$uploaded() {
    proxyState.c().d();
    return proxyState.d().getBoolean(columnInfo.uploadedColumn);
  }

  /**
   * Primitive boolean write; the insert methods write this column last, with nativeSetBoolean.
   */
  @Override
  public void realmSet$uploaded(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      proxyState.d().getTable().a(columnInfo.uploadedColumn, proxyState.d().getIndex(), value, true);
      return;
    }
    proxyState.c().d();
    proxyState.d().setBoolean(columnInfo.uploadedColumn, value);
  }

  /**
   * Built once, when the class is initialised; each call to d() then returns this same object.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Lists the columns with the same names, in the same order, as a_2, and the 30 given to the
   * Builder equals the number of a() calls that follow. The three flags follow a pattern: id alone
   * gets true, true, false; the int, boolean and double columns end in true; the string and date
   * columns get three falses, matching the setters that have a null branch.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Community", 30, 0);
    // The only column with true in its first two flags. b() and the insert methods search this
    // same column, either by value or for a null id.
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("company_id", RealmFieldType.STRING, false, false, false);
    builder.a("description", RealmFieldType.STRING, false, false, false);
    builder.a("community_type", RealmFieldType.INTEGER, false, false, true);
    builder.a("email", RealmFieldType.STRING, false, false, false);
    builder.a("contact_person", RealmFieldType.STRING, false, false, false);
    builder.a("contact_number", RealmFieldType.STRING, false, false, false);
    builder.a("is_live", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("tax_reference", RealmFieldType.STRING, false, false, false);
    builder.a("address_line1", RealmFieldType.STRING, false, false, false);
    builder.a("address_line2", RealmFieldType.STRING, false, false, false);
    builder.a("suburb", RealmFieldType.STRING, false, false, false);
    builder.a("city", RealmFieldType.STRING, false, false, false);
    builder.a("province", RealmFieldType.STRING, false, false, false);
    builder.a("postal_code", RealmFieldType.STRING, false, false, false);
    builder.a("billing_description", RealmFieldType.STRING, false, false, false);
    builder.a("billing_email", RealmFieldType.STRING, false, false, false);
    builder.a("billing_address_line1", RealmFieldType.STRING, false, false, false);
    builder.a("billing_address_line2", RealmFieldType.STRING, false, false, false);
    builder.a("billing_suburb", RealmFieldType.STRING, false, false, false);
    builder.a("billing_city", RealmFieldType.STRING, false, false, false);
    builder.a("billing_province", RealmFieldType.STRING, false, false, false);
    builder.a("billing_postal_code", RealmFieldType.STRING, false, false, false);
    builder.a("custom_field_1", RealmFieldType.STRING, false, false, false);
    builder.a("is_loyalty", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("current_balance", RealmFieldType.DOUBLE, false, false, true);
    builder.a("created_at", RealmFieldType.DATE, false, false, false);
    builder.a("updated_at", RealmFieldType.DATE, false, false, false);
    builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
    builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
    // The no-argument builder.a() returns the OsObjectSchemaInfo that is kept in the static field.
    return builder.a();
  }

  // Schema of the "Community" table.
  public static OsObjectSchemaInfo d() {
    return expectedObjectSchemaInfo;
  }

  // Reads the column indices of the "Community" table from the schema.
  public static a_2 a(OsSchemaInfo schemaInfo) {
    // Each call builds a new a_2 and reads the indices again from schemaInfo; nothing is cached
    // here.
    return new a_2(schemaInfo);
  }

  // Copies the object into the realm, or, when update is set, updates the row
  // that already has the same primary key.
  public static Community b(Realm realm, a_2 columnInfo, Community object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy that has a realm is checked first: a different d field is rejected, and the same k()
    // string means the object is returned as is, with no copy and no cache entry.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().c() != null) {
        BaseRealm otherRealm = proxy.b().c();
        // The d fields are compared with != before the k() strings, so a managed object whose
        // realm has a different d throws even if its k() string matches.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Only a matching k() string returns the object unchanged. A managed object from a realm
        // with another k() falls through and is copied like an unmanaged one.
        if (otherRealm.k().equals(realm.k())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // Returning the cached proxy means that a source object reached twice during one copy maps to
    // a single row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (Community) cachedProxy;
    } else {
      Community realmObject = null;
      boolean canUpdate = update;
      // Looks up the id with table.d(pkColumnIndex) when the id is null and with
      // table.a(pkColumnIndex, value) otherwise. A result of -1 is treated as no match, which
      // turns the update into a plain create.
      if (canUpdate) {
        Table table = realm.b(Community.class);
        long pkColumnIndex = columnInfo.idColumn;
        String value = ((pa) object).realmGet$id();
        long rowIndex;
        if (value == null) {
          rowIndex = table.d(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        // Example: update is true and the id is "c1". If no row holds "c1", the lookup gives -1,
        // canUpdate becomes false, and the creating a() runs with update still true.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          // The proxy is built between objectContext.a(realm, row, columnInfo, ...) and
          // objectContext.a(). The finally makes sure the second call happens even if construction
          // or cache.put throws, and the proxy is cached before any value is written.
          try {
            objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new oa();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }
      // canUpdate is true here only when a row was found, so realmObject is non-null on this
      // branch.
      if (canUpdate) {
        return a(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        return a(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  // Wraps the given row in a new managed proxy.
  private static oa newProxyInstance(BaseRealm realm, Row row) {
    // Uses the column info from realm.l().a(Community.class), not an a_2 passed in, and brackets
    // the construction between the two objectContext.a calls just as b() does.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    objectContext.a(realm, row, realm.l().a(Community.class), false, Collections.<String> emptyList());
    oa proxy = new oa();
    objectContext.a();
    return proxy;
  }

  // Creates a new row holding the values of the given object.
  public static Community a(Realm realm, a_2 columnInfo, Community newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object already in cache returns its earlier copy. Otherwise each column, id
    // included, is handed to one OsObjectBuilder: strings through builder.b, and the int, boolean,
    // double and Date columns through builder.a.
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (Community) cachedProxy;
    } else {
      Table table = realm.b(Community.class);
      // The builder receives the table, schemaColumnLimit and the caller's flags; each value below
      // is placed by its column index from columnInfo.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaColumnLimit, flags);
      builder.b(columnInfo.idColumn, newObject.realmGet$id());
      builder.b(columnInfo.companyIdColumn, newObject.realmGet$company_id());
      builder.b(columnInfo.descriptionColumn, newObject.realmGet$description());
      builder.a(columnInfo.communityTypeColumn, newObject.realmGet$community_type());
      builder.b(columnInfo.emailColumn, newObject.realmGet$email());
      builder.b(columnInfo.contactPersonColumn, newObject.realmGet$contact_person());
      builder.b(columnInfo.contactNumberColumn, newObject.realmGet$contact_number());
      builder.a(columnInfo.isLiveColumn, newObject.realmGet$is_live());
      builder.b(columnInfo.taxReferenceColumn, newObject.realmGet$tax_reference());
      builder.b(columnInfo.addressLine1Column, newObject.realmGet$address_line1());
      builder.b(columnInfo.addressLine2Column, newObject.realmGet$address_line2());
      builder.b(columnInfo.suburbColumn, newObject.realmGet$suburb());
      builder.b(columnInfo.cityColumn, newObject.realmGet$city());
      builder.b(columnInfo.provinceColumn, newObject.realmGet$province());
      builder.b(columnInfo.postalCodeColumn, newObject.realmGet$postal_code());
      builder.b(columnInfo.billingDescriptionColumn, newObject.realmGet$billing_description());
      builder.b(columnInfo.billingEmailColumn, newObject.realmGet$billing_email());
      builder.b(columnInfo.billingAddressLine1Column, newObject.realmGet$billing_address_line1());
      builder.b(columnInfo.billingAddressLine2Column, newObject.realmGet$billing_address_line2());
      builder.b(columnInfo.billingSuburbColumn, newObject.realmGet$billing_suburb());
      builder.b(columnInfo.billingCityColumn, newObject.realmGet$billing_city());
      builder.b(columnInfo.billingProvinceColumn, newObject.realmGet$billing_province());
      builder.b(columnInfo.billingPostalCodeColumn, newObject.realmGet$billing_postal_code());
      builder.b(columnInfo.customField1Column, newObject.realmGet$custom_field_1());
      builder.a(columnInfo.isLoyaltyColumn, newObject.realmGet$is_loyalty());
      builder.a(columnInfo.currentBalanceColumn, newObject.realmGet$current_balance());
      builder.a(columnInfo.createdAtColumn, newObject.realmGet$created_at());
      builder.a(columnInfo.updatedAtColumn, newObject.realmGet$updated_at());
      builder.a(columnInfo.deletedAtColumn, newObject.realmGet$deleted_at());
      builder.a(columnInfo.uploadedColumn, newObject.realmGet$uploaded());

      // builder.a() returns the Row passed to newProxyInstance. The new proxy is cached under the
      // source object, so later references to that source reuse it.
      oa realmObjectCopy = newProxyInstance(realm, builder.a());
      cache.put(newObject, realmObjectCopy);
      return realmObjectCopy;
    }
  }

  // Writes the object into its row, found or created by primary key, and returns the row index.
  public static long a(Realm realm, Community object,
      Map<RealmModel, Long> cache) {
    // A managed object of a realm with the same k() string already has a row. Its getIndex() is
    // returned, and nothing is written or cached.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).b().c() != null
        && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
      return ((RealmObjectProxy)object).b().d().getIndex();
    }
    Table table = realm.b(Community.class);
    long tableNativePtr = table.getNativePtr();
    // The column info is fetched from realm.l() on each call, whereas the copy methods receive an
    // a_2 from their caller.
    a_2 columnInfo = (a_2) realm.l().a(Community.class);
    long pkColumnIndex = columnInfo.idColumn;
    String primaryKeyValue = ((pa) object).realmGet$id();
    long rowIndex;
    // Example: if id "c1" matches row 4, row 4 is overwritten. No match gives -1, and
    // createRowWithPrimaryKey then makes a row holding "c1", whose index is used from here on. A
    // null id is looked up the same way, through nativeFindFirstNull.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is cached, keyed by the source object, before any column is written.
    cache.put(object, rowIndex);
    // Nullable columns are written in both cases: a null source value calls nativeSetNull, so
    // updating an existing row clears the value it held before instead of keeping it.
    String realmGet$company_id = ((pa) object).realmGet$company_id();
    if (realmGet$company_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumn, rowIndex, realmGet$company_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumn, rowIndex, false);
    }
    String realmGet$description = ((pa) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
    }
    // Primitive columns have no null check; the int from realmGet$community_type is widened to
    // long for nativeSetLong.
    Table.nativeSetLong(tableNativePtr, columnInfo.communityTypeColumn, rowIndex, ((pa) object).realmGet$community_type(), false);
    String realmGet$email = ((pa) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
    }
    String realmGet$contact_person = ((pa) object).realmGet$contact_person();
    if (realmGet$contact_person != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactPersonColumn, rowIndex, realmGet$contact_person, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contactPersonColumn, rowIndex, false);
    }
    String realmGet$contact_number = ((pa) object).realmGet$contact_number();
    if (realmGet$contact_number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactNumberColumn, rowIndex, realmGet$contact_number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberColumn, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColumn, rowIndex, ((pa) object).realmGet$is_live(), false);
    String realmGet$tax_reference = ((pa) object).realmGet$tax_reference();
    if (realmGet$tax_reference != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taxReferenceColumn, rowIndex, realmGet$tax_reference, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taxReferenceColumn, rowIndex, false);
    }
    String realmGet$address_line1 = ((pa) object).realmGet$address_line1();
    if (realmGet$address_line1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, rowIndex, realmGet$address_line1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1Column, rowIndex, false);
    }
    String realmGet$address_line2 = ((pa) object).realmGet$address_line2();
    if (realmGet$address_line2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, rowIndex, realmGet$address_line2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2Column, rowIndex, false);
    }
    String realmGet$suburb = ((pa) object).realmGet$suburb();
    if (realmGet$suburb != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, rowIndex, realmGet$suburb, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.suburbColumn, rowIndex, false);
    }
    String realmGet$city = ((pa) object).realmGet$city();
    if (realmGet$city != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
    }
    String realmGet$province = ((pa) object).realmGet$province();
    if (realmGet$province != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.provinceColumn, rowIndex, realmGet$province, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.provinceColumn, rowIndex, false);
    }
    String realmGet$postal_code = ((pa) object).realmGet$postal_code();
    if (realmGet$postal_code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.postalCodeColumn, rowIndex, realmGet$postal_code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeColumn, rowIndex, false);
    }
    String realmGet$billing_description = ((pa) object).realmGet$billing_description();
    if (realmGet$billing_description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionColumn, rowIndex, realmGet$billing_description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingDescriptionColumn, rowIndex, false);
    }
    String realmGet$billing_email = ((pa) object).realmGet$billing_email();
    if (realmGet$billing_email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingEmailColumn, rowIndex, realmGet$billing_email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingEmailColumn, rowIndex, false);
    }
    String realmGet$billing_address_line1 = ((pa) object).realmGet$billing_address_line1();
    if (realmGet$billing_address_line1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingAddressLine1Column, rowIndex, realmGet$billing_address_line1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingAddressLine1Column, rowIndex, false);
    }
    String realmGet$billing_address_line2 = ((pa) object).realmGet$billing_address_line2();
    if (realmGet$billing_address_line2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingAddressLine2Column, rowIndex, realmGet$billing_address_line2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingAddressLine2Column, rowIndex, false);
    }
    String realmGet$billing_suburb = ((pa) object).realmGet$billing_suburb();
    if (realmGet$billing_suburb != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingSuburbColumn, rowIndex, realmGet$billing_suburb, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingSuburbColumn, rowIndex, false);
    }
    String realmGet$billing_city = ((pa) object).realmGet$billing_city();
    if (realmGet$billing_city != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingCityColumn, rowIndex, realmGet$billing_city, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingCityColumn, rowIndex, false);
    }
    String realmGet$billing_province = ((pa) object).realmGet$billing_province();
    if (realmGet$billing_province != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingProvinceColumn, rowIndex, realmGet$billing_province, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingProvinceColumn, rowIndex, false);
    }
    String realmGet$billing_postal_code = ((pa) object).realmGet$billing_postal_code();
    if (realmGet$billing_postal_code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingPostalCodeColumn, rowIndex, realmGet$billing_postal_code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingPostalCodeColumn, rowIndex, false);
    }
    String realmGet$custom_field_1 = ((pa) object).realmGet$custom_field_1();
    if (realmGet$custom_field_1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customField1Column, rowIndex, realmGet$custom_field_1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customField1Column, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoyaltyColumn, rowIndex, ((pa) object).realmGet$is_loyalty(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColumn, rowIndex, ((pa) object).realmGet$current_balance(), false);
    // Dates are stored from getTime(), the millisecond count: new Date(86400000) stores 86400000.
    // A null Date becomes a null cell.
    java.util.Date realmGet$created_at = ((pa) object).realmGet$created_at();
    if (realmGet$created_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$created_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
    }
    java.util.Date realmGet$updated_at = ((pa) object).realmGet$updated_at();
    if (realmGet$updated_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
    }
    java.util.Date realmGet$deleted_at = ((pa) object).realmGet$deleted_at();
    if (realmGet$deleted_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, realmGet$deleted_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumn, rowIndex, ((pa) object).realmGet$uploaded(), false);
    // The id column is not written here, because the row was found or created by that very value
    // and so already matches.
    return rowIndex;
  }

  // Same as the single-object variant, for every object not yet in the cache.
  public static void a(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Looks up the table, its native pointer and the column info once, before the loop, and reuses
    // them for each object.
    Table table = realm.b(Community.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().a(Community.class);
    long pkColumnIndex = columnInfo.idColumn;
    while (objects.hasNext()) {
      Community object = (Community) objects.next();
      // Objects already in cache are skipped, so an object supplied twice is written once. Two
      // different objects with the same id both land on the same row, and the values of the later
      // one win.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
         && ((RealmObjectProxy)object).b().c() != null
         && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
          // A managed object of this realm only records its own row index in cache and is not
          // rewritten.
          cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
          continue;
        }
        String primaryKeyValue = ((pa) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // As in the single-object variant, the cache entry is made as soon as the row index is
        // known, before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$company_id = ((pa) object).realmGet$company_id();
        if (realmGet$company_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumn, rowIndex, realmGet$company_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumn, rowIndex, false);
        }
        String realmGet$description = ((pa) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.communityTypeColumn, rowIndex, ((pa) object).realmGet$community_type(), false);
        String realmGet$email = ((pa) object).realmGet$email();
        if (realmGet$email != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
        }
        String realmGet$contact_person = ((pa) object).realmGet$contact_person();
        if (realmGet$contact_person != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contactPersonColumn, rowIndex, realmGet$contact_person, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.contactPersonColumn, rowIndex, false);
        }
        String realmGet$contact_number = ((pa) object).realmGet$contact_number();
        if (realmGet$contact_number != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contactNumberColumn, rowIndex, realmGet$contact_number, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColumn, rowIndex, ((pa) object).realmGet$is_live(), false);
        String realmGet$tax_reference = ((pa) object).realmGet$tax_reference();
        if (realmGet$tax_reference != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.taxReferenceColumn, rowIndex, realmGet$tax_reference, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.taxReferenceColumn, rowIndex, false);
        }
        String realmGet$address_line1 = ((pa) object).realmGet$address_line1();
        if (realmGet$address_line1 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, rowIndex, realmGet$address_line1, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1Column, rowIndex, false);
        }
        String realmGet$address_line2 = ((pa) object).realmGet$address_line2();
        if (realmGet$address_line2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, rowIndex, realmGet$address_line2, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2Column, rowIndex, false);
        }
        String realmGet$suburb = ((pa) object).realmGet$suburb();
        if (realmGet$suburb != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, rowIndex, realmGet$suburb, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.suburbColumn, rowIndex, false);
        }
        String realmGet$city = ((pa) object).realmGet$city();
        if (realmGet$city != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
        }
        String realmGet$province = ((pa) object).realmGet$province();
        if (realmGet$province != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.provinceColumn, rowIndex, realmGet$province, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.provinceColumn, rowIndex, false);
        }
        String realmGet$postal_code = ((pa) object).realmGet$postal_code();
        if (realmGet$postal_code != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.postalCodeColumn, rowIndex, realmGet$postal_code, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeColumn, rowIndex, false);
        }
        String realmGet$billing_description = ((pa) object).realmGet$billing_description();
        if (realmGet$billing_description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionColumn, rowIndex, realmGet$billing_description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingDescriptionColumn, rowIndex, false);
        }
        String realmGet$billing_email = ((pa) object).realmGet$billing_email();
        if (realmGet$billing_email != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingEmailColumn, rowIndex, realmGet$billing_email, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingEmailColumn, rowIndex, false);
        }
        String realmGet$billing_address_line1 = ((pa) object).realmGet$billing_address_line1();
        if (realmGet$billing_address_line1 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingAddressLine1Column, rowIndex, realmGet$billing_address_line1, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingAddressLine1Column, rowIndex, false);
        }
        String realmGet$billing_address_line2 = ((pa) object).realmGet$billing_address_line2();
        if (realmGet$billing_address_line2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingAddressLine2Column, rowIndex, realmGet$billing_address_line2, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingAddressLine2Column, rowIndex, false);
        }
        String realmGet$billing_suburb = ((pa) object).realmGet$billing_suburb();
        if (realmGet$billing_suburb != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingSuburbColumn, rowIndex, realmGet$billing_suburb, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingSuburbColumn, rowIndex, false);
        }
        String realmGet$billing_city = ((pa) object).realmGet$billing_city();
        if (realmGet$billing_city != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingCityColumn, rowIndex, realmGet$billing_city, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingCityColumn, rowIndex, false);
        }
        String realmGet$billing_province = ((pa) object).realmGet$billing_province();
        if (realmGet$billing_province != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingProvinceColumn, rowIndex, realmGet$billing_province, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingProvinceColumn, rowIndex, false);
        }
        String realmGet$billing_postal_code = ((pa) object).realmGet$billing_postal_code();
        if (realmGet$billing_postal_code != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingPostalCodeColumn, rowIndex, realmGet$billing_postal_code, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.billingPostalCodeColumn, rowIndex, false);
        }
        String realmGet$custom_field_1 = ((pa) object).realmGet$custom_field_1();
        if (realmGet$custom_field_1 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customField1Column, rowIndex, realmGet$custom_field_1, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.customField1Column, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoyaltyColumn, rowIndex, ((pa) object).realmGet$is_loyalty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColumn, rowIndex, ((pa) object).realmGet$current_balance(), false);
        java.util.Date realmGet$created_at = ((pa) object).realmGet$created_at();
        if (realmGet$created_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$created_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = ((pa) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = ((pa) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, false);
        }
        // Column order and null handling match the single-object insert. The loop ends when
        // objects has no next element, leaving cache holding a row index for each object it
        // processed.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumn, rowIndex, ((pa) object).realmGet$uploaded(), false);
      }
    }
  }

  // Unmanaged copy of the object, or null past the maximum depth.
  public static Community a(Community realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: maxDepth 1 gives copies at currentDepth 0 and 1 and null at 2. A null realmObject
    // also yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Community unmanagedObject;
    // On the first visit the new Community is cached with currentDepth before any field is set.
    if (cachedObject == null) {
      unmanagedObject = new Community();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy, or refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Community) cachedObject.b;
      } else {
        unmanagedObject = (Community) cachedObject.b;
        // The stored depth is lowered to currentDepth, and the fields below are copied again into
        // the same instance. Anything already holding that instance sees the refreshed values.
        cachedObject.a = currentDepth;
      }
    }
    // Each column is read through the source's getters and passed to the copy's realmSet$ methods,
    // id first. The copy is a plain Community, not an oa.
    unmanagedObject.realmSet$id(((pa) realmObject).realmGet$id());
    unmanagedObject.realmSet$company_id(((pa) realmObject).realmGet$company_id());
    unmanagedObject.realmSet$description(((pa) realmObject).realmGet$description());
    unmanagedObject.realmSet$community_type(((pa) realmObject).realmGet$community_type());
    unmanagedObject.realmSet$email(((pa) realmObject).realmGet$email());
    unmanagedObject.realmSet$contact_person(((pa) realmObject).realmGet$contact_person());
    unmanagedObject.realmSet$contact_number(((pa) realmObject).realmGet$contact_number());
    unmanagedObject.realmSet$is_live(((pa) realmObject).realmGet$is_live());
    unmanagedObject.realmSet$tax_reference(((pa) realmObject).realmGet$tax_reference());
    unmanagedObject.realmSet$address_line1(((pa) realmObject).realmGet$address_line1());
    unmanagedObject.realmSet$address_line2(((pa) realmObject).realmGet$address_line2());
    unmanagedObject.realmSet$suburb(((pa) realmObject).realmGet$suburb());
    unmanagedObject.realmSet$city(((pa) realmObject).realmGet$city());
    unmanagedObject.realmSet$province(((pa) realmObject).realmGet$province());
    unmanagedObject.realmSet$postal_code(((pa) realmObject).realmGet$postal_code());
    unmanagedObject.realmSet$billing_description(((pa) realmObject).realmGet$billing_description());
    unmanagedObject.realmSet$billing_email(((pa) realmObject).realmGet$billing_email());
    unmanagedObject.realmSet$billing_address_line1(((pa) realmObject).realmGet$billing_address_line1());
    unmanagedObject.realmSet$billing_address_line2(((pa) realmObject).realmGet$billing_address_line2());
    unmanagedObject.realmSet$billing_suburb(((pa) realmObject).realmGet$billing_suburb());
    unmanagedObject.realmSet$billing_city(((pa) realmObject).realmGet$billing_city());
    unmanagedObject.realmSet$billing_province(((pa) realmObject).realmGet$billing_province());
    unmanagedObject.realmSet$billing_postal_code(((pa) realmObject).realmGet$billing_postal_code());
    unmanagedObject.realmSet$custom_field_1(((pa) realmObject).realmGet$custom_field_1());
    unmanagedObject.realmSet$is_loyalty(((pa) realmObject).realmGet$is_loyalty());
    unmanagedObject.realmSet$current_balance(((pa) realmObject).realmGet$current_balance());
    unmanagedObject.realmSet$created_at(((pa) realmObject).realmGet$created_at());
    unmanagedObject.realmSet$updated_at(((pa) realmObject).realmGet$updated_at());
    unmanagedObject.realmSet$deleted_at(((pa) realmObject).realmGet$deleted_at());
    unmanagedObject.realmSet$uploaded(((pa) realmObject).realmGet$uploaded());
    return unmanagedObject;
  }

  // Overwrites the row of realmObject with the values of newObject.
  static Community a(Realm realm, a_2 columnInfo, Community realmObject,
      Community newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Collects newObject's values, id included, into a builder for the table, and calls
    // builder.b() with no arguments as the last step. The method returns realmObject, the proxy
    // that b() bound to the row whose id matched.
    Table table = realm.b(Community.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaColumnLimit, flags);
    // Including the id means the values carry the same id that b() used to find this row.
    builder.b(columnInfo.idColumn, ((pa) newObject).realmGet$id());
    builder.b(columnInfo.companyIdColumn, ((pa) newObject).realmGet$company_id());
    builder.b(columnInfo.descriptionColumn, ((pa) newObject).realmGet$description());
    builder.a(columnInfo.communityTypeColumn, ((pa) newObject).realmGet$community_type());
    builder.b(columnInfo.emailColumn, ((pa) newObject).realmGet$email());
    builder.b(columnInfo.contactPersonColumn, ((pa) newObject).realmGet$contact_person());
    builder.b(columnInfo.contactNumberColumn, ((pa) newObject).realmGet$contact_number());
    builder.a(columnInfo.isLiveColumn, ((pa) newObject).realmGet$is_live());
    builder.b(columnInfo.taxReferenceColumn, ((pa) newObject).realmGet$tax_reference());
    builder.b(columnInfo.addressLine1Column, ((pa) newObject).realmGet$address_line1());
    builder.b(columnInfo.addressLine2Column, ((pa) newObject).realmGet$address_line2());
    builder.b(columnInfo.suburbColumn, ((pa) newObject).realmGet$suburb());
    builder.b(columnInfo.cityColumn, ((pa) newObject).realmGet$city());
    builder.b(columnInfo.provinceColumn, ((pa) newObject).realmGet$province());
    builder.b(columnInfo.postalCodeColumn, ((pa) newObject).realmGet$postal_code());
    builder.b(columnInfo.billingDescriptionColumn, ((pa) newObject).realmGet$billing_description());
    builder.b(columnInfo.billingEmailColumn, ((pa) newObject).realmGet$billing_email());
    builder.b(columnInfo.billingAddressLine1Column, ((pa) newObject).realmGet$billing_address_line1());
    builder.b(columnInfo.billingAddressLine2Column, ((pa) newObject).realmGet$billing_address_line2());
    builder.b(columnInfo.billingSuburbColumn, ((pa) newObject).realmGet$billing_suburb());
    builder.b(columnInfo.billingCityColumn, ((pa) newObject).realmGet$billing_city());
    builder.b(columnInfo.billingProvinceColumn, ((pa) newObject).realmGet$billing_province());
    builder.b(columnInfo.billingPostalCodeColumn, ((pa) newObject).realmGet$billing_postal_code());
    builder.b(columnInfo.customField1Column, ((pa) newObject).realmGet$custom_field_1());
    builder.a(columnInfo.isLoyaltyColumn, ((pa) newObject).realmGet$is_loyalty());
    builder.a(columnInfo.currentBalanceColumn, ((pa) newObject).realmGet$current_balance());
    builder.a(columnInfo.createdAtColumn, ((pa) newObject).realmGet$created_at());
    builder.a(columnInfo.updatedAtColumn, ((pa) newObject).realmGet$updated_at());
    builder.a(columnInfo.deletedAtColumn, ((pa) newObject).realmGet$deleted_at());
    builder.a(columnInfo.uploadedColumn, ((pa) newObject).realmGet$uploaded());
    builder.b();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object returns the fixed text before any getter runs, because the getters read
    // through the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: Community = proxy[{id:c1},{company_id:null},...,{uploaded:false}], with
    // entries separated by commas and null values written as the text null.
    StringBuilder stringBuilder = new StringBuilder("Community = proxy[");
    stringBuilder.append("{id:");
    // Each nullable getter is called twice: once for the null test and once for the value that is
    // appended.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{company_id:");
    stringBuilder.append(realmGet$company_id() != null ? realmGet$company_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{community_type:");
    stringBuilder.append(realmGet$community_type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contact_person:");
    stringBuilder.append(realmGet$contact_person() != null ? realmGet$contact_person() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contact_number:");
    stringBuilder.append(realmGet$contact_number() != null ? realmGet$contact_number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_live:");
    stringBuilder.append(realmGet$is_live());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tax_reference:");
    stringBuilder.append(realmGet$tax_reference() != null ? realmGet$tax_reference() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address_line1:");
    stringBuilder.append(realmGet$address_line1() != null ? realmGet$address_line1() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address_line2:");
    stringBuilder.append(realmGet$address_line2() != null ? realmGet$address_line2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{suburb:");
    stringBuilder.append(realmGet$suburb() != null ? realmGet$suburb() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{city:");
    stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{province:");
    stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postal_code:");
    stringBuilder.append(realmGet$postal_code() != null ? realmGet$postal_code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_description:");
    stringBuilder.append(realmGet$billing_description() != null ? realmGet$billing_description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_email:");
    stringBuilder.append(realmGet$billing_email() != null ? realmGet$billing_email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_address_line1:");
    stringBuilder.append(realmGet$billing_address_line1() != null ? realmGet$billing_address_line1() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_address_line2:");
    stringBuilder.append(realmGet$billing_address_line2() != null ? realmGet$billing_address_line2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_suburb:");
    stringBuilder.append(realmGet$billing_suburb() != null ? realmGet$billing_suburb() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_city:");
    stringBuilder.append(realmGet$billing_city() != null ? realmGet$billing_city() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_province:");
    stringBuilder.append(realmGet$billing_province() != null ? realmGet$billing_province() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_postal_code:");
    stringBuilder.append(realmGet$billing_postal_code() != null ? realmGet$billing_postal_code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{custom_field_1:");
    stringBuilder.append(realmGet$custom_field_1() != null ? realmGet$custom_field_1() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_loyalty:");
    stringBuilder.append(realmGet$is_loyalty());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{current_balance:");
    stringBuilder.append(realmGet$current_balance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at:");
    // A Date is appended through Date.toString, which renders it in the JVM's default time zone.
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Built from the same three parts that equals compares, so equal proxies get equal hashes.
    // Example with both strings null and row index 5: 17, then 31*17 = 527, then 31*527 = 16337,
    // then 31*16337 + 5 = 506452.
    String realmName = proxyState.c().k();
    String tableName = proxyState.d().getTable().d();
    long index = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long index is folded to 32 bits by an xor with its upper half: index 4294967297 gives
    // 4294967297 ^ 1 = 4294967296, whose int cast is 0.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Only another oa can be equal, because the class comparison is exact, so a plain Community
    // never matches. Two separate proxies for the same row in the same table and realm are equal.
    if (this == o) return true;
    if (o == null || oa.class != o.getClass()) return false;
    oa aCommunity = (oa)o;

    String path = proxyState.c().k();
    String otherPath = aCommunity.proxyState.c().k();
    // The comparison is null-safe: a null k() string equals only another null.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().getTable().d();
    String otherTableName = aCommunity.proxyState.d().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared as longs only after the realm string and the table name have matched, so the same
    // index in another table or realm never counts as equal.
    if (proxyState.d().getIndex() != aCommunity.proxyState.d().getIndex()) return false;

    return true;
  }
}
