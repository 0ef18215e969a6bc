/*
 * Backs the PendingSaleLine model with a row of the PendingSaleLine table. Each realmGet$ and
 * realmSet$ accessor reads or writes one of its 27 columns through the ProxyState kept in c, using
 * the column keys that a_2 looks up by name and keeps in b. Static helpers describe the layout the
 * table must have (e), build the key holder, and copy an object into a Realm either as a new row
 * or over the row that already has the same id. They also write objects straight through native
 * table setters keyed on id, and copy a row back out into a plain PendingSaleLine. c() must fill c
 * and b before any accessor, hashCode or equals runs, because all of them dereference c. The
 * column list is repeated in the a_2 constructor, e(), both builders, both native write paths, the
 * detached copy and toString, so adding or dropping a column means changing every one of them
 * together.
 */
package io.realm;

import com.zaldenex.zaldenex.models.PendingSaleLine;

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
 * Extends the model so that a proxy can stand wherever a PendingSaleLine is expected. Equality and
 * hashing follow where the row lives, not the values in its fields.
 */
public class Qa extends PendingSaleLine
    implements RealmObjectProxy, Ra {

  // Column keys of the PendingSaleLine table
  static final class a_2 extends ColumnInfo {
    /**
     * f holds the key of the id column, which every lookup by id in this class uses as the key
     * column. g through F follow the remaining columns in the order e() declares them, ending with
     * F for sale_type_id. Note that the letters skip nothing, so l is quantity and s is
     * basket_line.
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
     * e is not read by column name like the others but taken from the object schema itself.
     * Outside the copy method it is only passed as the second argument to OsObjectBuilder.
     */
    long e;

    /**
     * Each key is resolved by its column name against the PendingSaleLine entry of the given
     * schema. A renamed column therefore has to be renamed here as well as in e().
     */
    a_2(OsSchemaInfo schemaInfo) {
      // The 27 passed up must match the 27 keys assigned below and the 27 given to the schema
      // builder in e().
      super(27);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PendingSaleLine");
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("sale_id", "sale_id", objectSchemaInfo);
      this.h = a("line_number", "line_number", objectSchemaInfo);
      this.i = a("product_id", "product_id", objectSchemaInfo);
      this.j = a("stock_code", "stock_code", objectSchemaInfo);
      this.k = a("description", "description", objectSchemaInfo);
      this.l = a("quantity", "quantity", objectSchemaInfo);
      this.m = a("serial_number", "serial_number", objectSchemaInfo);
      this.n = a("site_id", "site_id", objectSchemaInfo);
      this.o = a("unit_cost_price", "unit_cost_price", objectSchemaInfo);
      this.p = a("unit_selling_price", "unit_selling_price", objectSchemaInfo);
      this.q = a("unit_discount_amount", "unit_discount_amount", objectSchemaInfo);
      this.r = a("basket_id", "basket_id", objectSchemaInfo);
      this.s = a("basket_line", "basket_line", objectSchemaInfo);
      this.t = a("unit_vat_amount", "unit_vat_amount", objectSchemaInfo);
      this.u = a("discount_percentage", "discount_percentage", objectSchemaInfo);
      this.v = a("vat_percentage", "vat_percentage", objectSchemaInfo);
      this.w = a("unit_rebate_amount", "unit_rebate_amount", objectSchemaInfo);
      this.x = a("state", "state", objectSchemaInfo);
      this.y = a("is_complete", "is_complete", objectSchemaInfo);
      this.z = a("printed_quantity", "printed_quantity", objectSchemaInfo);
      this.A = a("created_at", "created_at", objectSchemaInfo);
      this.B = a("updated_at", "updated_at", objectSchemaInfo);
      this.C = a("deleted_at", "deleted_at", objectSchemaInfo);
      this.D = a("note", "note", objectSchemaInfo);
      this.E = a("uploaded", "uploaded", objectSchemaInfo);
      this.F = a("sale_type_id", "sale_type_id", objectSchemaInfo);
      // Read after all name lookups; no column key depends on it.
      this.e = objectSchemaInfo.a();
    }

    /**
     * Copies all 28 key fields, e included, from src into dst. Both arguments are cast to a_2, so
     * column info for any other table fails here with ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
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
      dst1.C = src1.C;
      dst1.D = src1.D;
      dst1.E = src1.E;
      dst1.F = src1.F;
      // e is copied too, so a builder made from dst sees the same schema value as one made from
      // src.
      dst1.e = src1.e;
    }
  }

  /**
   * Built once when the class loads and handed out by d(), so every caller of d() shares this one
   * schema object.
   */
  private static final OsObjectSchemaInfo a = e();
  /**
   * Column keys used by every accessor of this proxy. It is filled from the object context in c()
   * and stays null until then.
   */
  private a_2 b;
  /**
   * State every accessor, hashCode and equals go through. It stays null until c() runs, so none of
   * them may be called earlier.
   */
  private ProxyState<PendingSaleLine> c;

  Qa() {
    c.i();
  }

  /**
   * Takes the object context held by BaseRealm.c and copies four of its values into a fresh
   * ProxyState, along with its column info into b.
   */
  @Override
  public void c() {
    // The early return keeps a second call from replacing state and keys that accessors may
    // already be using.
    if (this.c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    // The cast assumes the context carries column info built by a(OsSchemaInfo) for this table;
    // any other ColumnInfo type throws ClassCastException here.
    this.b = (a_2) context.c();
    // The new ProxyState is given this proxy, so the four calls below configure the state that the
    // accessors will later read.
    this.c = new ProxyState<>(this);
    c.a(context.e());
    c.b(context.f());
    c.a(context.b());
    c.a(context.d());
  }

  /**
   * Every getter first calls c.c().d() and only then reads its column from the row returned by
   * c.d(). The String getters have no isNull check and return whatever getString yields.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    c.c().d();
    return (java.lang.String) c.d().getString(b.f);
  }

  /**
   * id can't be changed through a proxy whatever value is passed, null included. When c.f() is
   * true the call returns without writing anything.
   */
  @Override
  public void realmSet$id(String value) {
    if (c.f()) {
      // Primary Key
      return;
    } else {
      // On this path c.c().d() runs first, then a RealmException is thrown unconditionally, so
      // callers must set id before the object becomes a proxy or go through the copy helpers.
      c.c().d();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$sale_id() {
    // sale_id is read without an isNull check, like every String column here.
    c.c().d();
    return (java.lang.String) c.d().getString(b.g);
  }

  /**
   * Setters share two paths. When c.f() holds, the write goes through the row's Table with the row
   * index and a trailing true, and it is skipped entirely when c.a() is false. Otherwise c.c().d()
   * runs first and the Row is written directly.
   */
  @Override
  public void realmSet$sale_id(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      // In both paths a null value is sent to a separate null-writing call instead of the string
      // write, so callers may pass null to clear sale_id.
      if (value == null) {
        row.getTable().a(b.g, row.getIndex(), true);
      } else {
        row.getTable().a(b.g, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.g);
      return;
    }
    c.d().setString(b.g, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$line_number() {
    // The column is read as a long and narrowed with an int cast, so a stored value outside int
    // range wraps: 4294967301 (2^32 + 5) comes back as 5.
    c.c().d();
    return (int) c.d().getLong(b.h);
  }

  /**
   * A primitive int can't be null, so unlike the String setters there is no null branch.
   */
  @Override
  public void realmSet$line_number(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      // Integer columns use the Table's b(...) overload, while strings, doubles, dates and
      // booleans use a(...).
      row.getTable().b(b.h, row.getIndex(), value, true);
      return;
    }
    c.c().d();
    c.d().setLong(b.h, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$product_id() {
    // product_id follows the same read as sale_id, on column i.
    c.c().d();
    return (java.lang.String) c.d().getString(b.i);
  }

  /**
   * Same two-path write as sale_id, on column i; null is written as an explicit null.
   */
  @Override
  public void realmSet$product_id(String value) {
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
      return;
    }
    c.d().setString(b.i, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$stock_code() {
    // stock_code reads column j with no null check.
    c.c().d();
    return (java.lang.String) c.d().getString(b.j);
  }

  /**
   * Same two-path write as sale_id, on column j.
   */
  @Override
  public void realmSet$stock_code(String value) {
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
      return;
    }
    c.d().setString(b.j, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$description() {
    // description reads column k with no null check.
    c.c().d();
    return (java.lang.String) c.d().getString(b.k);
  }

  /**
   * Same two-path write as sale_id, on column k.
   */
  @Override
  public void realmSet$description(String value) {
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
      return;
    }
    c.d().setString(b.k, value);
  }

  @SuppressWarnings("cast")
  @Override
  public double realmGet$quantity() {
    // quantity is declared with the last flag true in e() and has no isNull check; its primitive
    // double is returned as read.
    c.c().d();
    return (double) c.d().getDouble(b.l);
  }

  /**
   * No null branch, because the argument is a primitive double; the Table path uses the a(...)
   * overload for doubles.
   */
  @Override
  public void realmSet$quantity(double value) {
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

  @SuppressWarnings("cast")
  @Override
  public String realmGet$serial_number() {
    // serial_number reads column m with no null check.
    c.c().d();
    return (java.lang.String) c.d().getString(b.m);
  }

  /**
   * Same two-path write as sale_id, on column m.
   */
  @Override
  public void realmSet$serial_number(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.m, row.getIndex(), true);
      } else {
        row.getTable().a(b.m, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.m);
      return;
    }
    c.d().setString(b.m, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$site_id() {
    // site_id reads column n with no null check.
    c.c().d();
    return (java.lang.String) c.d().getString(b.n);
  }

  /**
   * Same two-path write as sale_id, on column n.
   */
  @Override
  public void realmSet$site_id(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.n, row.getIndex(), true);
      } else {
        row.getTable().a(b.n, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.n);
      return;
    }
    c.d().setString(b.n, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$unit_cost_price() {
    // The isNull check has to come before getDouble, because getDouble's primitive result is boxed
    // on return. This check is the only way the getter can answer null for an empty cell instead
    // of a number.
    c.c().d();
    if (c.d().isNull(b.o)) {
      return null;
    }
    return (double) c.d().getDouble(b.o);
  }

  /**
   * value.doubleValue() is only reached after the null test, so unboxing can't throw here. On the
   * Row path setDouble receives the Double unboxed, also after the test.
   */
  @Override
  public void realmSet$unit_cost_price(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.o, row.getIndex(), true);
      } else {
        row.getTable().a(b.o, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.o);
      return;
    }
    c.d().setDouble(b.o, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$unit_selling_price() {
    // Same nullable read as unit_cost_price, on column p.
    c.c().d();
    if (c.d().isNull(b.p)) {
      return null;
    }
    return (double) c.d().getDouble(b.p);
  }

  /**
   * Same null-aware double write as unit_cost_price, on column p.
   */
  @Override
  public void realmSet$unit_selling_price(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.p, row.getIndex(), true);
      } else {
        row.getTable().a(b.p, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.p);
      return;
    }
    c.d().setDouble(b.p, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$unit_discount_amount() {
    // Same nullable read as unit_cost_price, on column q.
    c.c().d();
    if (c.d().isNull(b.q)) {
      return null;
    }
    return (double) c.d().getDouble(b.q);
  }

  /**
   * Same null-aware double write as unit_cost_price, on column q.
   */
  @Override
  public void realmSet$unit_discount_amount(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.q, row.getIndex(), true);
      } else {
        row.getTable().a(b.q, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.q);
      return;
    }
    c.d().setDouble(b.q, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$basket_id() {
    // basket_id reads column r with no null check.
    c.c().d();
    return (java.lang.String) c.d().getString(b.r);
  }

  /**
   * Same two-path write as sale_id, on column r.
   */
  @Override
  public void realmSet$basket_id(String value) {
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
      return;
    }
    c.d().setString(b.r, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$basket_line() {
    // basket_line is an Integer, so isNull is checked first. A non-null value is narrowed from
    // long with the same wrap as line_number: 2^32 + 5 reads as 5.
    c.c().d();
    if (c.d().isNull(b.s)) {
      return null;
    }
    return (int) c.d().getLong(b.s);
  }

  /**
   * value.intValue() runs only after the null test. The Table path passes it to the integer
   * overload b(...), and the Row path widens it to long for setLong.
   */
  @Override
  public void realmSet$basket_line(Integer value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.s, row.getIndex(), true);
      } else {
        row.getTable().b(b.s, row.getIndex(), value.intValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.s);
      return;
    }
    c.d().setLong(b.s, value.intValue());
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$unit_vat_amount() {
    // Same nullable read as unit_cost_price, on column t.
    c.c().d();
    if (c.d().isNull(b.t)) {
      return null;
    }
    return (double) c.d().getDouble(b.t);
  }

  /**
   * Same null-aware double write as unit_cost_price, on column t.
   */
  @Override
  public void realmSet$unit_vat_amount(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.t, row.getIndex(), true);
      } else {
        row.getTable().a(b.t, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.t);
      return;
    }
    c.d().setDouble(b.t, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$discount_percentage() {
    // Same nullable read as unit_cost_price, on column u; the value is returned exactly as stored,
    // with no scaling.
    c.c().d();
    if (c.d().isNull(b.u)) {
      return null;
    }
    return (double) c.d().getDouble(b.u);
  }

  /**
   * Same null-aware double write as unit_cost_price, on column u.
   */
  @Override
  public void realmSet$discount_percentage(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.u, row.getIndex(), true);
      } else {
        row.getTable().a(b.u, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.u);
      return;
    }
    c.d().setDouble(b.u, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$vat_percentage() {
    // Same nullable read as unit_cost_price, on column v.
    c.c().d();
    if (c.d().isNull(b.v)) {
      return null;
    }
    return (double) c.d().getDouble(b.v);
  }

  /**
   * Same null-aware double write as unit_cost_price, on column v.
   */
  @Override
  public void realmSet$vat_percentage(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.v, row.getIndex(), true);
      } else {
        row.getTable().a(b.v, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.v);
      return;
    }
    c.d().setDouble(b.v, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$unit_rebate_amount() {
    // Same nullable read as unit_cost_price, on column w.
    c.c().d();
    if (c.d().isNull(b.w)) {
      return null;
    }
    return (double) c.d().getDouble(b.w);
  }

  /**
   * Same null-aware double write as unit_cost_price, on column w.
   */
  @Override
  public void realmSet$unit_rebate_amount(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.w, row.getIndex(), true);
      } else {
        row.getTable().a(b.w, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.w);
      return;
    }
    c.d().setDouble(b.w, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$state() {
    // state is a required INTEGER column narrowed to int on read, with the same wrap as
    // line_number for out-of-range values.
    c.c().d();
    return (int) c.d().getLong(b.x);
  }

  /**
   * Any int is written as given; no range of states is enforced here.
   */
  @Override
  public void realmSet$state(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.getTable().b(b.x, row.getIndex(), value, true);
      return;
    }
    c.c().d();
    c.d().setLong(b.x, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$is_complete() {
    // is_complete is an INTEGER column, not a boolean one, so it may hold any int the setter was
    // given, not only 0 and 1.
    c.c().d();
    return (int) c.d().getLong(b.y);
  }

  /**
   * Written through the integer overload b(...) like state; no null branch, because the argument
   * is primitive.
   */
  @Override
  public void realmSet$is_complete(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.getTable().b(b.y, row.getIndex(), value, true);
      return;
    }
    c.c().d();
    c.d().setLong(b.y, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$printed_quantity() {
    // Same nullable read as unit_cost_price, on column z.
    c.c().d();
    if (c.d().isNull(b.z)) {
      return null;
    }
    return (double) c.d().getDouble(b.z);
  }

  /**
   * Same null-aware double write as unit_cost_price, on column z.
   */
  @Override
  public void realmSet$printed_quantity(Double value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.z, row.getIndex(), true);
      } else {
        row.getTable().a(b.z, row.getIndex(), value.doubleValue(), true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.z);
      return;
    }
    c.d().setDouble(b.z, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$created_at() {
    // Dates are checked with isNull first, so an empty created_at reads as null.
    c.c().d();
    if (c.d().isNull(b.A)) {
      return null;
    }
    return (java.util.Date) c.d().getDate(b.A);
  }

  /**
   * Both paths take the Date object itself; null goes to the separate null write, as for strings.
   */
  @Override
  public void realmSet$created_at(Date value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.A, row.getIndex(), true);
      } else {
        row.getTable().a(b.A, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.A);
      return;
    }
    c.d().setDate(b.A, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$updated_at() {
    // Same nullable date read as created_at, on column B.
    c.c().d();
    if (c.d().isNull(b.B)) {
      return null;
    }
    return (java.util.Date) c.d().getDate(b.B);
  }

  /**
   * Same null-aware date write as created_at, on column B.
   */
  @Override
  public void realmSet$updated_at(Date value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.B, row.getIndex(), true);
      } else {
        row.getTable().a(b.B, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.B);
      return;
    }
    c.d().setDate(b.B, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$deleted_at() {
    // Same nullable date read as created_at, on column C.
    c.c().d();
    if (c.d().isNull(b.C)) {
      return null;
    }
    return (java.util.Date) c.d().getDate(b.C);
  }

  /**
   * Same null-aware date write as created_at, on column C.
   */
  @Override
  public void realmSet$deleted_at(Date value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.C, row.getIndex(), true);
      } else {
        row.getTable().a(b.C, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.C);
      return;
    }
    c.d().setDate(b.C, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$note() {
    // note reads column D with no null check.
    c.c().d();
    return (java.lang.String) c.d().getString(b.D);
  }

  /**
   * Same two-path write as sale_id, on column D.
   */
  @Override
  public void realmSet$note(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.D, row.getIndex(), true);
      } else {
        row.getTable().a(b.D, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.D);
      return;
    }
    c.d().setString(b.D, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$uploaded() {
    // uploaded is a required boolean column, so the getter returns a primitive with no null case.
    c.c().d();
    return (boolean) c.d().getBoolean(b.E);
  }

  /**
   * The Table path uses the a(...) overload for booleans; there is no null branch.
   */
  @Override
  public void realmSet$uploaded(boolean value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.getTable().a(b.E, row.getIndex(), value, true);
      return;
    }
    c.c().d();
    c.d().setBoolean(b.E, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$sale_type_id() {
    // sale_type_id reads column F with no null check.
    c.c().d();
    return (java.lang.String) c.d().getString(b.F);
  }

  /**
   * Same two-path write as sale_id, on column F.
   */
  @Override
  public void realmSet$sale_type_id(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.getTable().a(b.F, row.getIndex(), true);
      } else {
        row.getTable().a(b.F, row.getIndex(), value, true);
      }
      return;
    }
    c.c().d();
    if (value == null) {
      c.d().setNull(b.F);
      return;
    }
    c.d().setString(b.F, value);
  }

  // Schema that the PendingSaleLine table is expected to have
  private static OsObjectSchemaInfo e() {
    // The name must equal the one a_2 looks up, and 27 must equal the number of columns added
    // below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingSaleLine", 27, 0);
    // id is the only column whose first flag is true, and it is the column that every lookup in
    // this class searches by.
    builder.a("id", RealmFieldType.STRING, true, true, false);
    // The second flag is set for id, sale_id and basket_id only.
    builder.a("sale_id", RealmFieldType.STRING, false, true, false);
    // The last flag is true for exactly the five primitive-typed columns (line_number, quantity,
    // state, is_complete and uploaded) and false for every column whose Java type is a String,
    // boxed number or Date.
    builder.a("line_number", RealmFieldType.INTEGER, false, false, true);
    builder.a("product_id", RealmFieldType.STRING, false, false, false);
    builder.a("stock_code", RealmFieldType.STRING, false, false, false);
    builder.a("description", RealmFieldType.STRING, false, false, false);
    builder.a("quantity", RealmFieldType.DOUBLE, false, false, true);
    builder.a("serial_number", RealmFieldType.STRING, false, false, false);
    builder.a("site_id", RealmFieldType.STRING, false, false, false);
    builder.a("unit_cost_price", RealmFieldType.DOUBLE, false, false, false);
    builder.a("unit_selling_price", RealmFieldType.DOUBLE, false, false, false);
    builder.a("unit_discount_amount", RealmFieldType.DOUBLE, false, false, false);
    builder.a("basket_id", RealmFieldType.STRING, false, true, false);
    builder.a("basket_line", RealmFieldType.INTEGER, false, false, false);
    builder.a("unit_vat_amount", RealmFieldType.DOUBLE, false, false, false);
    builder.a("discount_percentage", RealmFieldType.DOUBLE, false, false, false);
    builder.a("vat_percentage", RealmFieldType.DOUBLE, false, false, false);
    builder.a("unit_rebate_amount", RealmFieldType.DOUBLE, false, false, false);
    builder.a("state", RealmFieldType.INTEGER, false, false, true);
    builder.a("is_complete", RealmFieldType.INTEGER, false, false, true);
    builder.a("printed_quantity", RealmFieldType.DOUBLE, false, false, false);
    builder.a("created_at", RealmFieldType.DATE, false, false, false);
    builder.a("updated_at", RealmFieldType.DATE, false, false, false);
    builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
    builder.a("note", RealmFieldType.STRING, false, false, false);
    builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("sale_type_id", RealmFieldType.STRING, false, false, false);
    // Called once, by the static initializer of a.
    return builder.a();
  }

  /**
   * Returns the shared schema built at class load and never rebuilds it.
   */
  public static OsObjectSchemaInfo d() {
    return a;
  }

  /**
   * Builds a new key holder on each call, resolving every key from the given schema; nothing is
   * cached here.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Wraps an existing row in a new proxy bound to the given realm
  private static Qa a(BaseRealm realm, Row row) {
    // The object context is filled with the realm, the row and this table's column info just
    // before new Qa() and cleared with objectContext.a() just after it.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    objectContext.a(realm, row, realm.l().a(PendingSaleLine.class), false, Collections.<String>emptyList());
    Qa proxy = new Qa();
    objectContext.a();
    return proxy;
  }

  // Returns the managed counterpart of the object, updating the row with the same id when update is set
  public static PendingSaleLine b(Realm realm, a_2 columnInfo,
      PendingSaleLine object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An object that is already a proxy with a non-null owner is checked first, before the cache
    // is consulted.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.b().c() != null) {
        BaseRealm otherRealm = cachedRealmObject.b().c();
        // An owner whose d differs from this realm's d is rejected outright rather than copied.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the owner's k() equals this realm's k(), the object is returned as is and nothing
        // is copied or cached.
        if (otherRealm.k().equals(realm.k())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // A source object already handled during this operation maps to its earlier result, so an
    // object seen twice yields one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PendingSaleLine) cachedRealmObject;
    }

    PendingSaleLine realmObject = null;
    boolean canUpdate = update;
    // Only when update is true is an existing row looked up by id. A null id goes through table.d
    // and a non-null one through table.a.
    if (canUpdate) {
      Table table = realm.b(PendingSaleLine.class);
      long pkColumnIndex = columnInfo.f;
      String value = ((Ra) object).realmGet$id();
      long objKey = value == null ? table.d(pkColumnIndex) : table.a(pkColumnIndex, value);
      // -1 means no row has this id, so the method drops to the create path exactly as if update
      // had been false.
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        // The try/finally clears the object context even if building the proxy throws, so the
        // context set for this row is not left for a later proxy.
        try {
          objectContext.a(realm, table.i(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new Qa();
          // Cached before the overwrite, so a repeat of the same source object during this
          // operation gets this proxy back.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // For example, with update true and a row whose id is "x" already present, that row is
    // overwritten and the proxy made above is returned. With no such row, or with update false, a
    // new row is built.
    return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
  }

  // Creates a new managed row holding the values of the given object
  public static PendingSaleLine a(Realm realm, a_2 columnInfo,
      PendingSaleLine newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The same cache check as in b(...) runs again here, because this method may also be called
    // directly.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PendingSaleLine) cachedRealmObject;
    }

    Ra realmObjectSource = (Ra) newObject;

    Table table = realm.b(PendingSaleLine.class);
    // Values are staged in the builder column by column and written only when builder.a() runs at
    // the end. Strings go through b(...) and every other type through a(...).
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.b(columnInfo.f, realmObjectSource.realmGet$id());
    builder.b(columnInfo.g, realmObjectSource.realmGet$sale_id());
    // Primitive fields are boxed with valueOf to fit the builder's object-taking overloads.
    // Nullable fields are passed as they are, null included.
    builder.a(columnInfo.h, Integer.valueOf(realmObjectSource.realmGet$line_number()));
    builder.b(columnInfo.i, realmObjectSource.realmGet$product_id());
    builder.b(columnInfo.j, realmObjectSource.realmGet$stock_code());
    builder.b(columnInfo.k, realmObjectSource.realmGet$description());
    builder.a(columnInfo.l, Double.valueOf(realmObjectSource.realmGet$quantity()));
    builder.b(columnInfo.m, realmObjectSource.realmGet$serial_number());
    builder.b(columnInfo.n, realmObjectSource.realmGet$site_id());
    builder.a(columnInfo.o, realmObjectSource.realmGet$unit_cost_price());
    builder.a(columnInfo.p, realmObjectSource.realmGet$unit_selling_price());
    builder.a(columnInfo.q, realmObjectSource.realmGet$unit_discount_amount());
    builder.b(columnInfo.r, realmObjectSource.realmGet$basket_id());
    builder.a(columnInfo.s, realmObjectSource.realmGet$basket_line());
    builder.a(columnInfo.t, realmObjectSource.realmGet$unit_vat_amount());
    builder.a(columnInfo.u, realmObjectSource.realmGet$discount_percentage());
    builder.a(columnInfo.v, realmObjectSource.realmGet$vat_percentage());
    builder.a(columnInfo.w, realmObjectSource.realmGet$unit_rebate_amount());
    builder.a(columnInfo.x, Integer.valueOf(realmObjectSource.realmGet$state()));
    builder.a(columnInfo.y, Integer.valueOf(realmObjectSource.realmGet$is_complete()));
    builder.a(columnInfo.z, realmObjectSource.realmGet$printed_quantity());
    builder.a(columnInfo.A, realmObjectSource.realmGet$created_at());
    builder.a(columnInfo.B, realmObjectSource.realmGet$updated_at());
    builder.a(columnInfo.C, realmObjectSource.realmGet$deleted_at());
    builder.b(columnInfo.D, realmObjectSource.realmGet$note());
    builder.a(columnInfo.E, Boolean.valueOf(realmObjectSource.realmGet$uploaded()));
    builder.b(columnInfo.F, realmObjectSource.realmGet$sale_type_id());

    // builder.a() produces the row that a(BaseRealm, Row) wraps. The result is cached under the
    // source object so that later references to it reuse this row.
    Qa managedCopy = a(realm, builder.a());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Writes the object into the row with the same id, creating the row if none exists
  public static long a(Realm realm, PendingSaleLine object, Map<RealmModel,Long> cache) {
    // A proxy already owned by a Realm with the same k() is not written again. Its current row
    // index is returned, and unlike the other paths it is not added to cache.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
      return ((RealmObjectProxy)object).b().d().getIndex();
    }
    Table table = realm.b(PendingSaleLine.class);
    // Writes go straight to the native table pointer, bypassing proxies and builders, and every
    // setter gets false as its last argument.
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().a(PendingSaleLine.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = ((Ra) object).realmGet$id();
    long rowIndex;
    // The lookup mirrors b(...): a null id searches for a null key, and any other id searches for
    // an equal string.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // A new row starts with only its id. The writes below then fill in every other column, so an
      // existing row is fully overwritten rather than merged.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The object is mapped to its row before any other column is written.
    cache.put(object, rowIndex);
    String realmGet$sale_id = ((Ra) object).realmGet$sale_id();
    // Every nullable column follows this pattern: a non-null value goes through the typed setter
    // and null is written as an explicit null, so a null in the object clears whatever the row
    // held.
    if (realmGet$sale_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$sale_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    // Primitive fields are written unconditionally; an int such as line_number widens to long for
    // nativeSetLong.
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((Ra) object).realmGet$line_number(), false);
    String realmGet$product_id = ((Ra) object).realmGet$product_id();
    if (realmGet$product_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$product_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$stock_code = ((Ra) object).realmGet$stock_code();
    if (realmGet$stock_code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$stock_code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$description = ((Ra) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    // quantity is a primitive double and is always written, 0.0 included.
    Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((Ra) object).realmGet$quantity(), false);
    String realmGet$serial_number = ((Ra) object).realmGet$serial_number();
    if (realmGet$serial_number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$serial_number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$site_id = ((Ra) object).realmGet$site_id();
    if (realmGet$site_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$site_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    Double realmGet$unit_cost_price = ((Ra) object).realmGet$unit_cost_price();
    if (realmGet$unit_cost_price != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, realmGet$unit_cost_price, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    Double realmGet$unit_selling_price = ((Ra) object).realmGet$unit_selling_price();
    if (realmGet$unit_selling_price != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$unit_selling_price, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    Double realmGet$unit_discount_amount = ((Ra) object).realmGet$unit_discount_amount();
    if (realmGet$unit_discount_amount != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$unit_discount_amount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    String realmGet$basket_id = ((Ra) object).realmGet$basket_id();
    if (realmGet$basket_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$basket_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
    }
    Integer realmGet$basket_line = ((Ra) object).realmGet$basket_line();
    if (realmGet$basket_line != null) {
      // basket_line is widened with longValue(), so the long column receives the exact int.
      Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGet$basket_line.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }
    Double realmGet$unit_vat_amount = ((Ra) object).realmGet$unit_vat_amount();
    if (realmGet$unit_vat_amount != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.t, rowIndex, realmGet$unit_vat_amount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }
    Double realmGet$discount_percentage = ((Ra) object).realmGet$discount_percentage();
    if (realmGet$discount_percentage != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, realmGet$discount_percentage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
    }
    Double realmGet$vat_percentage = ((Ra) object).realmGet$vat_percentage();
    if (realmGet$vat_percentage != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.v, rowIndex, realmGet$vat_percentage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
    }
    Double realmGet$unit_rebate_amount = ((Ra) object).realmGet$unit_rebate_amount();
    if (realmGet$unit_rebate_amount != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, realmGet$unit_rebate_amount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
    }
    // state and is_complete are widened from int to long and always written.
    Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((Ra) object).realmGet$state(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((Ra) object).realmGet$is_complete(), false);
    Double realmGet$printed_quantity = ((Ra) object).realmGet$printed_quantity();
    if (realmGet$printed_quantity != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.z, rowIndex, realmGet$printed_quantity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
    }
    Date realmGet$created_at = ((Ra) object).realmGet$created_at();
    if (realmGet$created_at != null) {
      // Dates are stored from getTime(), the milliseconds since the epoch, so new Date(1500) is
      // written as 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$created_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
    }
    Date realmGet$updated_at = ((Ra) object).realmGet$updated_at();
    if (realmGet$updated_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.B, rowIndex, realmGet$updated_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
    }
    Date realmGet$deleted_at = ((Ra) object).realmGet$deleted_at();
    if (realmGet$deleted_at != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, rowIndex, realmGet$deleted_at.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
    }
    String realmGet$note = ((Ra) object).realmGet$note();
    if (realmGet$note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$note, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
    }
    // uploaded is always written, so false in the object overwrites true in the row.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, ((Ra) object).realmGet$uploaded(), false);
    String realmGet$sale_type_id = ((Ra) object).realmGet$sale_type_id();
    if (realmGet$sale_type_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$sale_type_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
    }
    // Returns the row index whether the row was found or just created.
    return rowIndex;
  }

  // Same as the single-object variant, for every object not yet in the cache
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, its pointer and the column keys are fetched once and reused for every object in
    // the loop.
    Table table = realm.b(PendingSaleLine.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().a(PendingSaleLine.class);
    long pkColumnIndex = columnInfo.f;
    PendingSaleLine object = null;
    while (objects.hasNext()) {
      object = (PendingSaleLine) objects.next();
      // Objects already in cache, including ones repeated in the iterator, are skipped entirely,
      // so only the first occurrence is written.
      if(!cache.containsKey(object)) {
        // A proxy owned by a Realm with the same k() is recorded under its current row index and
        // not written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
          cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
          continue;
        }
        String primaryKeyValue = ((Ra) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Same create-if-missing step as the single-object variant: a new row gets only the id,
        // and the writes below fill every other column.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the column writes, as in the single-object variant.
        cache.put(object, rowIndex);
        String realmGet$sale_id = ((Ra) object).realmGet$sale_id();
        if (realmGet$sale_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$sale_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // Primitive columns are written unconditionally, just as in the single-object path.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((Ra) object).realmGet$line_number(), false);
        String realmGet$product_id = ((Ra) object).realmGet$product_id();
        if (realmGet$product_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$product_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$stock_code = ((Ra) object).realmGet$stock_code();
        if (realmGet$stock_code != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$stock_code, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$description = ((Ra) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((Ra) object).realmGet$quantity(), false);
        String realmGet$serial_number = ((Ra) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$serial_number, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$site_id = ((Ra) object).realmGet$site_id();
        if (realmGet$site_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$site_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Double realmGet$unit_cost_price = ((Ra) object).realmGet$unit_cost_price();
        if (realmGet$unit_cost_price != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, realmGet$unit_cost_price, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Double realmGet$unit_selling_price = ((Ra) object).realmGet$unit_selling_price();
        if (realmGet$unit_selling_price != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$unit_selling_price, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Double realmGet$unit_discount_amount = ((Ra) object).realmGet$unit_discount_amount();
        if (realmGet$unit_discount_amount != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$unit_discount_amount, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$basket_id = ((Ra) object).realmGet$basket_id();
        if (realmGet$basket_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$basket_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Integer realmGet$basket_line = ((Ra) object).realmGet$basket_line();
        if (realmGet$basket_line != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGet$basket_line.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Double realmGet$unit_vat_amount = ((Ra) object).realmGet$unit_vat_amount();
        if (realmGet$unit_vat_amount != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.t, rowIndex, realmGet$unit_vat_amount, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Double realmGet$discount_percentage = ((Ra) object).realmGet$discount_percentage();
        if (realmGet$discount_percentage != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, realmGet$discount_percentage, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Double realmGet$vat_percentage = ((Ra) object).realmGet$vat_percentage();
        if (realmGet$vat_percentage != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.v, rowIndex, realmGet$vat_percentage, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Double realmGet$unit_rebate_amount = ((Ra) object).realmGet$unit_rebate_amount();
        if (realmGet$unit_rebate_amount != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, realmGet$unit_rebate_amount, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((Ra) object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((Ra) object).realmGet$is_complete(), false);
        Double realmGet$printed_quantity = ((Ra) object).realmGet$printed_quantity();
        if (realmGet$printed_quantity != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.z, rowIndex, realmGet$printed_quantity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        Date realmGet$created_at = ((Ra) object).realmGet$created_at();
        // Dates are again written as getTime() milliseconds.
        if (realmGet$created_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$created_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        Date realmGet$updated_at = ((Ra) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.B, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        Date realmGet$deleted_at = ((Ra) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$note = ((Ra) object).realmGet$note();
        if (realmGet$note != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$note, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        // uploaded is always written, so false in the object overwrites true in the row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, ((Ra) object).realmGet$uploaded(), false);
        String realmGet$sale_type_id = ((Ra) object).realmGet$sale_type_id();
        if (realmGet$sale_type_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$sale_type_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
      }
    }
  }

  // Copies a managed object into an unmanaged one, up to maxDepth
  public static PendingSaleLine a(PendingSaleLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input or a depth past maxDepth yields null. For example, with maxDepth 0 a call at
    // currentDepth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PendingSaleLine standaloneObject;
    // The first visit creates the plain object and records it with the depth at which it was
    // reached.
    if (cachedObject == null) {
      standaloneObject = new PendingSaleLine();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // A cached copy reached again at the same or a greater depth is returned untouched. For
      // example, one cached at depth 1 and met again at depth 2 is returned as is.
      if (currentDepth >= cachedObject.a) {
        return (PendingSaleLine) cachedObject.b;
      }
      // When the object is reached at a shallower depth than recorded, the cached instance is
      // reused, its depth is lowered and its fields are copied again.
      standaloneObject = (PendingSaleLine) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    ((Ra) standaloneObject).realmSet$id(((Ra) realmObject).realmGet$id());
    ((Ra) standaloneObject).realmSet$sale_id(((Ra) realmObject).realmGet$sale_id());
    ((Ra) standaloneObject).realmSet$line_number(((Ra) realmObject).realmGet$line_number());
    ((Ra) standaloneObject).realmSet$product_id(((Ra) realmObject).realmGet$product_id());
    ((Ra) standaloneObject).realmSet$stock_code(((Ra) realmObject).realmGet$stock_code());
    ((Ra) standaloneObject).realmSet$description(((Ra) realmObject).realmGet$description());
    ((Ra) standaloneObject).realmSet$quantity(((Ra) realmObject).realmGet$quantity());
    ((Ra) standaloneObject).realmSet$serial_number(((Ra) realmObject).realmGet$serial_number());
    ((Ra) standaloneObject).realmSet$site_id(((Ra) realmObject).realmGet$site_id());
    ((Ra) standaloneObject).realmSet$unit_cost_price(((Ra) realmObject).realmGet$unit_cost_price());
    ((Ra) standaloneObject).realmSet$unit_selling_price(((Ra) realmObject).realmGet$unit_selling_price());
    ((Ra) standaloneObject).realmSet$unit_discount_amount(((Ra) realmObject).realmGet$unit_discount_amount());
    ((Ra) standaloneObject).realmSet$basket_id(((Ra) realmObject).realmGet$basket_id());
    ((Ra) standaloneObject).realmSet$basket_line(((Ra) realmObject).realmGet$basket_line());
    ((Ra) standaloneObject).realmSet$unit_vat_amount(((Ra) realmObject).realmGet$unit_vat_amount());
    ((Ra) standaloneObject).realmSet$discount_percentage(((Ra) realmObject).realmGet$discount_percentage());
    ((Ra) standaloneObject).realmSet$vat_percentage(((Ra) realmObject).realmGet$vat_percentage());
    ((Ra) standaloneObject).realmSet$unit_rebate_amount(((Ra) realmObject).realmGet$unit_rebate_amount());
    ((Ra) standaloneObject).realmSet$state(((Ra) realmObject).realmGet$state());
    ((Ra) standaloneObject).realmSet$is_complete(((Ra) realmObject).realmGet$is_complete());
    ((Ra) standaloneObject).realmSet$printed_quantity(((Ra) realmObject).realmGet$printed_quantity());
    ((Ra) standaloneObject).realmSet$created_at(((Ra) realmObject).realmGet$created_at());
    ((Ra) standaloneObject).realmSet$updated_at(((Ra) realmObject).realmGet$updated_at());
    ((Ra) standaloneObject).realmSet$deleted_at(((Ra) realmObject).realmGet$deleted_at());
    ((Ra) standaloneObject).realmSet$note(((Ra) realmObject).realmGet$note());
    ((Ra) standaloneObject).realmSet$uploaded(((Ra) realmObject).realmGet$uploaded());
    ((Ra) standaloneObject).realmSet$sale_type_id(((Ra) realmObject).realmGet$sale_type_id());
    // Returns the same instance for every visit to realmObject within one cache, so shared
    // references stay shared in the copy.
    return standaloneObject;
  }

  // Overwrites the existing row of realmObject with the values of newObject
  static PendingSaleLine a(Realm realm, a_2 columnInfo,
      PendingSaleLine realmObject, PendingSaleLine newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // There is no cache check here, because b(...) has already cached realmObject before calling
    // this method.
    Ra realmObjectSource = (Ra) newObject;
    Table table = realm.b(PendingSaleLine.class);
    // Stages every column in the same order and with the same overloads as the create path.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    // id is staged too, although it already matched the row's id during the lookup in b(...).
    builder.b(columnInfo.f, realmObjectSource.realmGet$id());
    builder.b(columnInfo.g, realmObjectSource.realmGet$sale_id());
    builder.a(columnInfo.h, Integer.valueOf(realmObjectSource.realmGet$line_number()));
    builder.b(columnInfo.i, realmObjectSource.realmGet$product_id());
    builder.b(columnInfo.j, realmObjectSource.realmGet$stock_code());
    builder.b(columnInfo.k, realmObjectSource.realmGet$description());
    builder.a(columnInfo.l, Double.valueOf(realmObjectSource.realmGet$quantity()));
    builder.b(columnInfo.m, realmObjectSource.realmGet$serial_number());
    builder.b(columnInfo.n, realmObjectSource.realmGet$site_id());
    builder.a(columnInfo.o, realmObjectSource.realmGet$unit_cost_price());
    builder.a(columnInfo.p, realmObjectSource.realmGet$unit_selling_price());
    builder.a(columnInfo.q, realmObjectSource.realmGet$unit_discount_amount());
    builder.b(columnInfo.r, realmObjectSource.realmGet$basket_id());
    builder.a(columnInfo.s, realmObjectSource.realmGet$basket_line());
    builder.a(columnInfo.t, realmObjectSource.realmGet$unit_vat_amount());
    builder.a(columnInfo.u, realmObjectSource.realmGet$discount_percentage());
    builder.a(columnInfo.v, realmObjectSource.realmGet$vat_percentage());
    builder.a(columnInfo.w, realmObjectSource.realmGet$unit_rebate_amount());
    builder.a(columnInfo.x, Integer.valueOf(realmObjectSource.realmGet$state()));
    builder.a(columnInfo.y, Integer.valueOf(realmObjectSource.realmGet$is_complete()));
    builder.a(columnInfo.z, realmObjectSource.realmGet$printed_quantity());
    builder.a(columnInfo.A, realmObjectSource.realmGet$created_at());
    builder.a(columnInfo.B, realmObjectSource.realmGet$updated_at());
    builder.a(columnInfo.C, realmObjectSource.realmGet$deleted_at());
    builder.b(columnInfo.D, realmObjectSource.realmGet$note());
    builder.a(columnInfo.E, Boolean.valueOf(realmObjectSource.realmGet$uploaded()));
    builder.b(columnInfo.F, realmObjectSource.realmGet$sale_type_id());
    // The staged values are applied with builder.b() rather than builder.a(), and the proxy passed
    // in is returned instead of a new one.
    builder.b();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked before any getter runs, so an invalid proxy prints a fixed text instead of reading
    // its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like PendingSaleLine = proxy[{id:abc},{sale_id:null},{line_number:3},...],
    // with the fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("PendingSaleLine = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id");
    stringBuilder.append(":");
    // A null is printed as the text "null". Nullable getters are called twice, once for the test
    // and once for the value.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sale_id");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$sale_id() != null ? realmGet$sale_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{line_number");
    stringBuilder.append(":");
    // Primitive fields are appended directly, so 0 and false appear as-is.
    stringBuilder.append(realmGet$line_number());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{product_id");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stock_code");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$stock_code() != null ? realmGet$stock_code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serial_number");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$serial_number() != null ? realmGet$serial_number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{site_id");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unit_cost_price");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$unit_cost_price() != null ? realmGet$unit_cost_price() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unit_selling_price");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$unit_selling_price() != null ? realmGet$unit_selling_price() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unit_discount_amount");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$unit_discount_amount() != null ? realmGet$unit_discount_amount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{basket_id");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$basket_id() != null ? realmGet$basket_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{basket_line");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$basket_line() != null ? realmGet$basket_line() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unit_vat_amount");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$unit_vat_amount() != null ? realmGet$unit_vat_amount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discount_percentage");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$discount_percentage() != null ? realmGet$discount_percentage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vat_percentage");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$vat_percentage() != null ? realmGet$vat_percentage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unit_rebate_amount");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$unit_rebate_amount() != null ? realmGet$unit_rebate_amount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{state");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$state());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_complete");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$is_complete());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{printed_quantity");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$printed_quantity() != null ? realmGet$printed_quantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updated_at");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted_at");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{note");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uploaded");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$uploaded());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sale_type_id");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$sale_type_id() != null ? realmGet$sale_type_id() : "null");
    stringBuilder.append("}");
    // Only one closing bracket is appended, matching the one opened in the prefix.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the proxy state, which stays null until c() has run.
   */
  @Override
  public ProxyState<?> b() {
    return c;
  }

  @Override
  public int hashCode() {
    // The hash uses only c.c().k(), the table name and the row index, so editing field values
    // never changes it.
    String realmName = c.c().k();
    String tableName = c.d().getTable().d();
    long rowIndex = c.d().getIndex();

    // Mixes the three parts with seed 17 and factor 31: ((17*31 + hash of k)*31 + hash of
    // table)*31 + folded row index. A null name or table name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index into an int by XORing its high half into its low half: an index of 2^32
    // + 5 gives 1 XOR 5, which is 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The class must be exactly Qa, so a plain PendingSaleLine with the same values is never equal
    // to a proxy.
    if (Qa.class != o.getClass()) return false;

    Qa aPendingSaleLine = (Qa)o;

    String path = c.c().k();
    String otherPath = aPendingSaleLine.c.c().k();
    // A null-aware comparison of c.c().k(): two nulls count as equal, and one null against a value
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.d().getTable().d();
    String otherTableName = aPendingSaleLine.c.d().getTable().d();
    // The table names are compared the same null-aware way.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal only when the row index matches too, which keeps equals in step with hashCode.
    if (c.d().getIndex() != aPendingSaleLine.c.d().getIndex()) return false;

    return true;
  }
}
