/*
 * Binds Item objects to rows of the "Item" table in a Realm database: each stored property has a
 * realmGet$/realmSet$ pair that works on proxyState, using the column indices held in an
 * ItemColumnInfo. The static methods convert between plain and stored objects. copyOrUpdate either
 * returns early or, after a primary-key lookup on id, hands off to update or copy; insertOrUpdate
 * and insertOrUpdateList write rows directly with Table's native setters; createDetachedCopy
 * builds unmanaged Item graphs down to a depth limit. Every conversion passes a shared cache map
 * through its recursion and checks it before converting an object again. That check lets an Item
 * that appears in its own or another item's variants list resolve to one result. The property list
 * is repeated in ItemColumnInfo's constructor and copy, in createExpectedObjectSchema and in each
 * conversion method, and all of these must stay in step.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.ItemAttribute;
import com.zaldenex.zaldenex.models.TaxType;
import com.zaldenex.zaldenex.models.VariantAttribute;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor and hashCode/equals dereference both proxyState and columnInfo, so both must be
 * assigned before any of them runs. Only realm$injectObjectContext, setProxyState and
 * setColumnInfo assign them.
 */
public class ItemRealmProxy extends Item
    implements RealmObjectProxy, ItemRealmProxyInterface {

    /**
     * Holds, for one open schema, the column index of each Item property. Each index is fetched by
     * property name through addColumnDetails, so the accessor code never depends on the physical
     * column order.
     */
    static final class ItemColumnInfo extends ColumnInfo {
        /**
         * Read from the schema only after all 21 columns are registered, and passed as the second
         * argument to each OsObjectBuilder that copy and update create.
         */
        long maxColumnIndexValue;
        long idIndex;
        /**
         * The Java field is spelled stockCode, but the property it stands for is stored as
         * "stock_code" (see the constructor and createExpectedObjectSchema).
         */
        long stockCodeIndex;
        long descriptionIndex;
        long item_category_idIndex;
        long unitIndex;
        long enabledIndex;
        long is_serialisedIndex;
        long is_physicalIndex;
        long cost_priceIndex;
        long selling_priceIndex;
        long tax_type_idIndex;
        long tax_typeIndex;
        long has_variantsIndex;
        long is_a_variantIndex;
        long attributesIndex;
        long variantsIndex;
        long variant_attributesIndex;
        long created_atIndex;
        long updated_atIndex;
        long deleted_atIndex;
        long is_dirtyIndex;

        ItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 matches the number of addColumnDetails calls below and the property count
            // given to the builder in createExpectedObjectSchema; adding a property means raising
            // all three together.
            super(21);
            // Every index below is resolved against this one object, fetched for the table name
            // "Item".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Item");
            // For every column here the Java-side and stored names passed are identical strings,
            // including "stock_code", whose index field is named stockCodeIndex.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.stockCodeIndex = addColumnDetails("stock_code", "stock_code", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.item_category_idIndex = addColumnDetails("item_category_id", "item_category_id", objectSchemaInfo);
            this.unitIndex = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.is_serialisedIndex = addColumnDetails("is_serialised", "is_serialised", objectSchemaInfo);
            this.is_physicalIndex = addColumnDetails("is_physical", "is_physical", objectSchemaInfo);
            this.cost_priceIndex = addColumnDetails("cost_price", "cost_price", objectSchemaInfo);
            this.selling_priceIndex = addColumnDetails("selling_price", "selling_price", objectSchemaInfo);
            this.tax_type_idIndex = addColumnDetails("tax_type_id", "tax_type_id", objectSchemaInfo);
            this.tax_typeIndex = addColumnDetails("tax_type", "tax_type", objectSchemaInfo);
            this.has_variantsIndex = addColumnDetails("has_variants", "has_variants", objectSchemaInfo);
            this.is_a_variantIndex = addColumnDetails("is_a_variant", "is_a_variant", objectSchemaInfo);
            // The three list properties and the tax_type link get plain indices like the scalar
            // columns; their element types are declared only in createExpectedObjectSchema.
            this.attributesIndex = addColumnDetails("attributes", "attributes", objectSchemaInfo);
            this.variantsIndex = addColumnDetails("variants", "variants", objectSchemaInfo);
            this.variant_attributesIndex = addColumnDetails("variant_attributes", "variant_attributes", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.deleted_atIndex = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.is_dirtyIndex = addColumnDetails("is_dirty", "is_dirty", objectSchemaInfo);
            // Taken last on purpose, after the schema object has been used for all 21 lookups.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in dst with the one from src, including maxColumnIndexValue; a
         * column field added to the class but not listed here would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ItemColumnInfo instances; any other ColumnInfo subclass
            // throws ClassCastException on these casts.
            final ItemColumnInfo src = (ItemColumnInfo) rawSrc;
            final ItemColumnInfo dst = (ItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.stockCodeIndex = src.stockCodeIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.item_category_idIndex = src.item_category_idIndex;
            dst.unitIndex = src.unitIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.is_serialisedIndex = src.is_serialisedIndex;
            dst.is_physicalIndex = src.is_physicalIndex;
            dst.cost_priceIndex = src.cost_priceIndex;
            dst.selling_priceIndex = src.selling_priceIndex;
            dst.tax_type_idIndex = src.tax_type_idIndex;
            dst.tax_typeIndex = src.tax_typeIndex;
            dst.has_variantsIndex = src.has_variantsIndex;
            dst.is_a_variantIndex = src.is_a_variantIndex;
            dst.attributesIndex = src.attributesIndex;
            dst.variantsIndex = src.variantsIndex;
            dst.variant_attributesIndex = src.variant_attributesIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.deleted_atIndex = src.deleted_atIndex;
            dst.is_dirtyIndex = src.is_dirtyIndex;
            // Copied along with the indices so that builders created from dst are sized the same
            // as builders created from src.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * Column indices used by every getter and setter; comes from the object context in
     * realm$injectObjectContext or from setColumnInfo.
     */
    private ItemColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext or setProxyState assigns it.
     */
    private ProxyState<Item> proxyState;
    /**
     * Lazily built wrapper returned by realmGet$attributes. It is created on the first call and
     * reused afterwards, so repeated calls hand back the same RealmList instance.
     */
    private RealmList<ItemAttribute> attributesList;
    /**
     * Same caching as attributesList, for the variants list of Item rows.
     */
    private RealmList<Item> variantsList;
    /**
     * Same caching as attributesList, for variant_attributes.
     */
    private RealmList<VariantAttribute> variant_attributesList;

    /**
     * The body dereferences proxyState, so the field must already be set when it runs. The field
     * has no initializer, so a value assigned while the superclass constructor runs is kept rather
     * than reset to null.
     */
    ItemRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once once proxyState exists, so calling it again never replaces the column info
     * or the proxy state of an object already set up.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The column info and the four values stored into the new ProxyState all come from this
        // single context object.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast requires the context to carry ItemColumnInfo; context for another model class
        // would throw ClassCastException here.
        this.columnInfo = (ItemColumnInfo) context.c();
        // The ProxyState is created with this proxy as its argument before any of the context
        // values are handed to it.
        this.proxyState = new ProxyState<Item>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Like every getter here, it first calls proxyState.c().d() and then reads the column at the
     * stored index from proxyState.d().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * id is the primary-key property. When proxyState.f() is true the call is silently ignored.
     * Otherwise it throws RealmException after the proxyState.c().d() call, so an existing row's
     * id can never be rewritten through this proxy.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            return;
        }

        proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the "stock_code" column through stockCodeIndex, the one index whose field name does
     * not match the stored name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stock_code() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.stockCodeIndex);
    }

    /**
     * Two write paths, chosen by proxyState.f(). The first returns early unless proxyState.a() is
     * true, then writes through the row's Table, passing the column index, row.getIndex() and a
     * trailing true. The second calls proxyState.c().d() first and then uses the Row setters
     * directly.
     */
    @Override
    public void realmSet$stock_code(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // On both paths null goes through a call that takes no value (the shorter Table.a
            // overload here, setNull below) instead of being passed as a value.
            if (value == null) {
                row.getTable().a(columnInfo.stockCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.stockCodeIndex, row.getIndex(), value, true);
            }
        } else {
            // This call comes before the write, in the same position it has in every getter and
            // setter of this class.
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.stockCodeIndex);
            } else {
                proxyState.d().setString(columnInfo.stockCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path layout and null handling as realmSet$stock_code, applied to the description
     * column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.d().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Plain String read. Unlike the Date getters below, it has no isNull test of its own before
     * reading.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$item_category_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.item_category_idIndex);
    }

    /**
     * Same structure as realmSet$stock_code. Only the column index differs, so changes to the
     * write pattern have to be repeated in each String setter.
     */
    @Override
    public void realmSet$item_category_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.item_category_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.item_category_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.item_category_idIndex);
            } else {
                proxyState.d().setString(columnInfo.item_category_idIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.unitIndex);
    }

    /**
     * The unit column uses the same nullable String pattern: an explicit null branch on both
     * paths.
     */
    @Override
    public void realmSet$unit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.unitIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.unitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.unitIndex);
            } else {
                proxyState.d().setString(columnInfo.unitIndex, value);
            }
        }
    }

    /**
     * A boolean column. The Java type is primitive, so there is no null check and no null return.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabled() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.enabledIndex);
    }

    /**
     * Same two paths as the String setters, without a null branch, since a boolean argument cannot
     * be null.
     */
    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.enabledIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.enabledIndex, value);
        }
    }

    /**
     * Same primitive read as realmGet$enabled, on is_serialisedIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_serialised() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.is_serialisedIndex);
    }

    /**
     * Writes is_serialised with the boolean overloads of Table.a and Row.setBoolean.
     */
    @Override
    public void realmSet$is_serialised(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.is_serialisedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.is_serialisedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_physical() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.is_physicalIndex);
    }

    /**
     * Writes is_physical with the same two-path layout as the other boolean setters.
     */
    @Override
    public void realmSet$is_physical(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.is_physicalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.is_physicalIndex, value);
        }
    }

    /**
     * A double column read with getDouble. The Java type is primitive, so no null test is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$cost_price() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.cost_priceIndex);
    }

    /**
     * A double setter, like the boolean ones: no null branch, the value goes straight to the
     * double overload of Table.a or to setDouble.
     */
    @Override
    public void realmSet$cost_price(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.cost_priceIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.cost_priceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$selling_price() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.selling_priceIndex);
    }

    /**
     * Same as realmSet$cost_price, for selling_price; the two price columns are written
     * independently.
     */
    @Override
    public void realmSet$selling_price(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.selling_priceIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.selling_priceIndex, value);
        }
    }

    /**
     * tax_type_id is a plain String column kept alongside the tax_type link. Nothing in this class
     * keeps the two in agreement.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tax_type_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.tax_type_idIndex);
    }

    /**
     * Nullable String setter with the same two paths as realmSet$stock_code.
     */
    @Override
    public void realmSet$tax_type_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.tax_type_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.tax_type_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.tax_type_idIndex);
            } else {
                proxyState.d().setString(columnInfo.tax_type_idIndex, value);
            }
        }
    }

    /**
     * A link column. A null link gives null; otherwise proxyState.c().a builds the result from the
     * TaxType class and the long from getLink, with false and an empty list as the last two
     * arguments.
     */
    @Override
    @SuppressWarnings("cast")
    public TaxType realmGet$tax_type() {
        proxyState.c().d();
        if (proxyState.d().isNullLink(columnInfo.tax_typeIndex)) {
            return null;
        }
        return proxyState.c().a(TaxType.class, proxyState.d().getLink(columnInfo.tax_typeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the link. On the first path the call may be skipped or convert an unmanaged value
     * first. On the second path the value is linked as given.
     */
    @Override
    public void realmSet$tax_type(TaxType value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // When the collection from proxyState.b() contains the name "tax_type", the call does
            // nothing on this path.
            if (proxyState.b().contains("tax_type")) {
                return;
            }
            // An unmanaged TaxType is replaced by the result of ((Realm) proxyState.c()).a(value)
            // before linking, because the link is written from ((RealmObjectProxy) value)'s row
            // index, which needs a proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).a(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.tax_typeIndex);
            } else {
                // proxyState.a is called with the target before its row index is written; the
                // second path does the same.
                proxyState.a(value);
                row.getTable().a(columnInfo.tax_typeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            // This path converts nothing. A non-null value must already be a RealmObjectProxy, or
            // the cast in the setLink line throws ClassCastException.
            proxyState.c().d();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.tax_typeIndex);
            } else {
                proxyState.a(value);
                proxyState.d().setLink(columnInfo.tax_typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Another primitive boolean read, with the same shape as realmGet$enabled.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$has_variants() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.has_variantsIndex);
    }

    /**
     * Boolean setter for has_variants. The value is stored as given and is not checked against the
     * contents of the variants list.
     */
    @Override
    public void realmSet$has_variants(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.has_variantsIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.has_variantsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_a_variant() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.is_a_variantIndex);
    }

    /**
     * Boolean setter for is_a_variant, with the same two-path layout as the other boolean setters.
     */
    @Override
    public void realmSet$is_a_variant(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.is_a_variantIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.is_a_variantIndex, value);
        }
    }

    /**
     * The first call wraps the row's model list at attributesIndex in a RealmList bound to
     * proxyState.c() and keeps it in attributesList. Later calls skip the row lookup and return
     * that same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ItemAttribute> realmGet$attributes() {
        proxyState.c().d();
        // use the cached value if available
        if (attributesList != null) {
            return attributesList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.attributesIndex);
            attributesList = new RealmList<ItemAttribute>(ItemAttribute.class, osList, proxyState.c());
            return attributesList;
        }
    }

    /**
     * Replaces the stored attributes list with the given one. The conversion block runs only on
     * the proxyState.f() path, and both paths then fall through to the shared write below it.
     */
    @Override
    public void realmSet$attributes(RealmList<ItemAttribute> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // As with tax_type, a field name listed in proxyState.b() makes the call a no-op on
            // this path.
            if (proxyState.b().contains("attributes")) {
                return;
            }
            // An unmanaged incoming list is rebuilt entry by entry into a new RealmList. Null and
            // managed entries are copied over as they are, and each other entry is replaced by
            // realm.a(item). The caller's list is only iterated.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.c();
                final RealmList<ItemAttribute> original = value;
                value = new RealmList<ItemAttribute>();
                for (ItemAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.attributesIndex);
        // Example: 3 entries against 3 stored: positions 0 to 2 are overwritten with osList.d. 2
        // entries against 3 stored: osList.g() runs, then both are appended with osList.b. Value
        // null: objects is 0, the size test fails on value != null, g() runs and the method
        // returns.
        int objects = (value != null) ? value.size() : 0;
        if (value != null && objects == osList.i()) {
            // Same length: overwrite each entry in place.
            for (int i = 0; i < objects; i++) {
                ItemAttribute linkedObject = value.get(i);
                // proxyState.a is called with each entry before its row index is placed in the
                // list, on both branches.
                proxyState.a(linkedObject);
                // Each entry is cast to RealmObjectProxy to read its row index, so by this point
                // every entry has to be a proxy.
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ItemAttribute linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$attributes. The element type is Item itself, so each entry is
     * again an Item read through this class's accessors.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Item> realmGet$variants() {
        proxyState.c().d();
        // use the cached value if available
        if (variantsList != null) {
            return variantsList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.variantsIndex);
            variantsList = new RealmList<Item>(Item.class, osList, proxyState.c());
            return variantsList;
        }
    }

    /**
     * Same algorithm as realmSet$attributes, for the variants list of Item objects.
     */
    @Override
    public void realmSet$variants(RealmList<Item> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("variants")) {
                return;
            }
            // Unmanaged variants are passed one by one to realm.a, which receives Item objects of
            // this same model.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.c();
                final RealmList<Item> original = value;
                value = new RealmList<Item>();
                for (Item item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.variantsIndex);
        int objects = (value != null) ? value.size() : 0;
        // Equal lengths take the in-place overwrite branch; every other case, including null,
        // takes the other branch.
        if (value != null && objects == osList.i()) {
            // Same length: overwrite each entry in place.
            for (int i = 0; i < objects; i++) {
                Item linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Item linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the variant_attributes model list once and returns the cached wrapper on later
     * calls.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<VariantAttribute> realmGet$variant_attributes() {
        proxyState.c().d();
        // use the cached value if available
        if (variant_attributesList != null) {
            return variant_attributesList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.variant_attributesIndex);
            variant_attributesList = new RealmList<VariantAttribute>(VariantAttribute.class, osList, proxyState.c());
            return variant_attributesList;
        }
    }

    /**
     * Same algorithm as realmSet$attributes, with VariantAttribute elements and the name
     * "variant_attributes" checked against proxyState.b().
     */
    @Override
    public void realmSet$variant_attributes(RealmList<VariantAttribute> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("variant_attributes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.c();
                final RealmList<VariantAttribute> original = value;
                value = new RealmList<VariantAttribute>();
                for (VariantAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.variant_attributesIndex);
        int objects = (value != null) ? value.size() : 0;
        // Same length test as in the other list setters: equal counts overwrite each position,
        // anything else goes to the g()-then-append branch.
        if (value != null && objects == osList.i()) {
            // Same length: overwrite each entry in place.
            for (int i = 0; i < objects; i++) {
                VariantAttribute linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            osList.g();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                VariantAttribute linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Unlike the String getters, the Date getters test isNull first and return null themselves
     * before any getDate call.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.created_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.created_atIndex);
    }

    /**
     * Null dates use the overload without a value on the first path and setNull on the second;
     * non-null ones are written as the Date object itself.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.created_atIndex);
            } else {
                proxyState.d().setDate(columnInfo.created_atIndex, value);
            }
        }
    }

    /**
     * Same null-first read as realmGet$created_at, on updated_atIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updated_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.updated_atIndex);
    }

    /**
     * Same nullable Date write as realmSet$created_at.
     */
    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.updated_atIndex);
            } else {
                proxyState.d().setDate(columnInfo.updated_atIndex, value);
            }
        }
    }

    /**
     * deleted_at is read the same way; a null result means the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deleted_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.deleted_atIndex);
    }

    /**
     * Same nullable Date write as the other two date setters, on deleted_atIndex.
     */
    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.deleted_atIndex);
            } else {
                proxyState.d().setDate(columnInfo.deleted_atIndex, value);
            }
        }
    }

    /**
     * Primitive boolean read of is_dirty.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_dirty() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.is_dirtyIndex);
    }

    /**
     * Boolean setter for is_dirty. Other code in this class sets it only when copying a value over
     * from another Item.
     */
    @Override
    public void realmSet$is_dirty(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.is_dirtyIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.is_dirtyIndex, value);
        }
    }

    /**
     * Declares the 21 properties in the same order as ItemColumnInfo's constructor. Scalar
     * properties pass a RealmFieldType and three booleans; the link and the three lists pass the
     * name of their target class instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // 21 is the property count and must equal the number of builder.a calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Item", 21, 0);
        // id is the only entry whose first boolean is true. It is the same property that
        // realmSet$id refuses to change and that copyOrUpdate, insertOrUpdate and
        // insertOrUpdateList search on.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("stock_code", RealmFieldType.STRING, false, true, false);
        builder.a("description", RealmFieldType.STRING, false, true, false);
        builder.a("item_category_id", RealmFieldType.STRING, false, false, false);
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        builder.a("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("is_serialised", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("is_physical", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("cost_price", RealmFieldType.DOUBLE, false, false, true);
        builder.a("selling_price", RealmFieldType.DOUBLE, false, false, true);
        builder.a("tax_type_id", RealmFieldType.STRING, false, false, false);
        // A single-object link whose target is the TaxType class.
        builder.a("tax_type", RealmFieldType.OBJECT, "TaxType");
        builder.a("has_variants", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("is_a_variant", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("attributes", RealmFieldType.LIST, "ItemAttribute");
        // The variants list targets "Item" itself, which is why copy, update, insertOrUpdate and
        // createDetachedCopy all recurse into this same class.
        builder.a("variants", RealmFieldType.LIST, "Item");
        builder.a("variant_attributes", RealmFieldType.LIST, "VariantAttribute");
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("is_dirty", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built once by the static initializer.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh ItemColumnInfo for the given schema on each call; nothing is cached here.
     */
    public static ItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemColumnInfo(schemaInfo);
    }

    /**
     * Turns object into a managed Item in realm. It may return the object itself, a result already
     * in cache, an updated existing row (update true and an id match), or a newly built copy.
     */
    public static Item copyOrUpdate(Realm realm, ItemColumnInfo columnInfo, Item object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a realm; a plain Item always skips this block.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // Objects whose realm has a different d field from this realm are rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms give equal k() values, the object already belongs here and is
                // returned unchanged, without a cache entry.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A cache hit returns the object produced earlier in this same conversion, which ends
        // loops through the variants list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        } else {
            Item realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(Item.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ItemRealmProxyInterface) object).realmGet$id();
                // A null primary key is searched with table.d and any other key with table.a; a
                // result of Table.NO_MATCH means no row has that key.
                if (primaryKeyValue == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this key, so the update is abandoned and copy below builds a new
                    // row instead.
                    canUpdate = false;
                } else {
                    try {
                        // Context setup and the objectContext.a() reset bracket the proxy
                        // construction. The finally block makes the reset run even if the
                        // constructor throws.
                        objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new ItemRealmProxy();
                        // Stored before update runs, so nested references back to object, for
                        // example through variants, resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            if (canUpdate) {
                // Overwrites the matched row's columns from object and returns the proxy created
                // above.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Builds a proxy for an existing row. The constructor takes no arguments, so the row and this
     * realm's Item column info are handed over only through the context set just before. That
     * context is the same BaseRealm.c.get() call realm$injectObjectContext reads from.
     */
    private static ItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(Item.class), false, Collections.<String>emptyList());
        ItemRealmProxy proxyObject = new ItemRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Builds a new Item row from newObject. Scalar columns go through an OsObjectBuilder; the
     * tax_type link and the three lists are filled afterwards through the new proxy's own setters.
     */
    public static Item copy(Realm realm, ItemColumnInfo columnInfo, Item newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means newObject was already copied in this conversion, so the earlier result is
        // returned and no second row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        } else {
            Table table = realm.b(Item.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // The builder's b overload takes the String columns and its a overload takes the
            // boolean, double and Date ones; the id is included, since the row is created together
            // with its key.
            builder.b(columnInfo.idIndex, ((ItemRealmProxyInterface) newObject).realmGet$id());
            builder.b(columnInfo.stockCodeIndex, ((ItemRealmProxyInterface) newObject).realmGet$stock_code());
            builder.b(columnInfo.descriptionIndex, ((ItemRealmProxyInterface) newObject).realmGet$description());
            builder.b(columnInfo.item_category_idIndex, ((ItemRealmProxyInterface) newObject).realmGet$item_category_id());
            builder.b(columnInfo.unitIndex, ((ItemRealmProxyInterface) newObject).realmGet$unit());
            builder.a(columnInfo.enabledIndex, ((ItemRealmProxyInterface) newObject).realmGet$enabled());
            builder.a(columnInfo.is_serialisedIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_serialised());
            builder.a(columnInfo.is_physicalIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_physical());
            builder.a(columnInfo.cost_priceIndex, ((ItemRealmProxyInterface) newObject).realmGet$cost_price());
            builder.a(columnInfo.selling_priceIndex, ((ItemRealmProxyInterface) newObject).realmGet$selling_price());
            builder.b(columnInfo.tax_type_idIndex, ((ItemRealmProxyInterface) newObject).realmGet$tax_type_id());
            builder.a(columnInfo.has_variantsIndex, ((ItemRealmProxyInterface) newObject).realmGet$has_variants());
            builder.a(columnInfo.is_a_variantIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_a_variant());
            builder.a(columnInfo.created_atIndex, ((ItemRealmProxyInterface) newObject).realmGet$created_at());
            builder.a(columnInfo.updated_atIndex, ((ItemRealmProxyInterface) newObject).realmGet$updated_at());
            builder.a(columnInfo.deleted_atIndex, ((ItemRealmProxyInterface) newObject).realmGet$deleted_at());
            builder.a(columnInfo.is_dirtyIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_dirty());

            // builder.a() returns the Row the proxy is built on; the link and the lists can only
            // be set once that row exists.
            ItemRealmProxy realmObject = newProxyInstance(realm, builder.a());
            // Registering the new proxy before links are resolved means an item reached again
            // through its own variants, directly or through another item, maps to this proxy
            // instead of being copied a second time.
            cache.put(newObject, realmObject);
            TaxType tax_typeObj = ((ItemRealmProxyInterface) newObject).realmGet$tax_type();
            if (tax_typeObj == null) {
                ((ItemRealmProxyInterface) realmObject).realmSet$tax_type(null);
            } else {
                // A TaxType already converted in this pass is reused. Otherwise Jb.b is called
                // with the same update flag, cache and flags, and its result is linked.
                TaxType cachetax_typeObj = (TaxType) cache.get(tax_typeObj);
                if (cachetax_typeObj != null) {
                    ((ItemRealmProxyInterface) realmObject).realmSet$tax_type(cachetax_typeObj);
                } else {
                    ((ItemRealmProxyInterface) realmObject).realmSet$tax_type(Jb.b(realm, (Jb.a_2) realm.l().a(TaxType.class), tax_typeObj, update, cache, flags));
                }
            }
            RealmList<ItemAttribute> attributesList = ((ItemRealmProxyInterface) newObject).realmGet$attributes();
            if (attributesList != null) {
                RealmList<ItemAttribute> attributesRealmList = ((ItemRealmProxyInterface) realmObject).realmGet$attributes();
                // Cleared first so the stored list ends up holding exactly the source entries, in
                // source order.
                attributesRealmList.clear();
                for (int i = 0; i < attributesList.size(); i++) {
                    ItemAttribute attributesItem = attributesList.get(i);
                    // Each element is looked up in cache before being converted, so an attribute
                    // shared by several items is converted once in this pass.
                    ItemAttribute cacheattributesItem = (ItemAttribute) cache.get(attributesItem);
                    if (cacheattributesItem != null) {
                        attributesRealmList.add(cacheattributesItem);
                    } else {
                        attributesRealmList.add(ItemAttributeRealmProxy.copyOrUpdate(realm, (ItemAttributeRealmProxy.ItemAttributeColumnInfo) realm.l().a(ItemAttribute.class), attributesItem, update, cache, flags));
                    }
                }
            }
            RealmList<Item> variantsList = ((ItemRealmProxyInterface) newObject).realmGet$variants();
            if (variantsList != null) {
                RealmList<Item> variantsRealmList = ((ItemRealmProxyInterface) realmObject).realmGet$variants();
                variantsRealmList.clear();
                for (int i = 0; i < variantsList.size(); i++) {
                    Item variantsItem = variantsList.get(i);
                    Item cachevariantsItem = (Item) cache.get(variantsItem);
                    if (cachevariantsItem != null) {
                        variantsRealmList.add(cachevariantsItem);
                    } else {
                        // Variants recurse through copyOrUpdate with the same update flag, so a
                        // variant whose id already exists can be updated in place rather than
                        // duplicated.
                        variantsRealmList.add(ItemRealmProxy.copyOrUpdate(realm, (ItemColumnInfo) realm.l().a(Item.class), variantsItem, update, cache, flags));
                    }
                }
            }
            RealmList<VariantAttribute> variant_attributesList = ((ItemRealmProxyInterface) newObject).realmGet$variant_attributes();
            if (variant_attributesList != null) {
                RealmList<VariantAttribute> variant_attributesRealmList = ((ItemRealmProxyInterface) realmObject).realmGet$variant_attributes();
                variant_attributesRealmList.clear();
                for (int i = 0; i < variant_attributesList.size(); i++) {
                    VariantAttribute variant_attributesItem = variant_attributesList.get(i);
                    VariantAttribute cachevariant_attributesItem = (VariantAttribute) cache.get(variant_attributesItem);
                    if (cachevariant_attributesItem != null) {
                        variant_attributesRealmList.add(cachevariant_attributesItem);
                    } else {
                        // VariantAttribute entries not yet in cache are converted through Rb.b
                        // with the same update flag, cache and flags.
                        variant_attributesRealmList.add(Rb.b(realm, (Rb.a_2) realm.l().a(VariantAttribute.class), variant_attributesItem, update, cache, flags));
                    }
                }
            }
            // The result is the proxy over the new row, already registered in cache.
            return realmObject;
        }
    }

    /**
     * Writes object into realm through Table's native setters and returns the row index used. The
     * row is found by id or created, then every column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, Item object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().k().equals(realm.k())) {
            // A proxy from a realm with an equal k() value is left as it is, and its current row
            // index is returned; nothing is written and nothing is cached.
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(Item.class);
        long tableNativePtr = table.getNativePtr();
        ItemColumnInfo columnInfo = (ItemColumnInfo) realm.l().a(Item.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Null and non-null keys use separate native searches; both compare against Table.NO_MATCH
        // below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this key, so one is created with the key already set, which is why id is
            // never written again further down.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before any link or list is resolved, so a variants loop leading back to object
        // finds this row index instead of recursing.
        cache.put(object, rowIndex);
        String realmGet$stock_code = ((ItemRealmProxyInterface) object).realmGet$stock_code();
        if (realmGet$stock_code != null) {
            // Every column is written on each call, null Strings as explicit nulls, so a matched
            // row ends up holding this object's values, not a merge with what was stored.
            Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stock_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
        }
        String realmGet$description = ((ItemRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$item_category_id = ((ItemRealmProxyInterface) object).realmGet$item_category_id();
        if (realmGet$item_category_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.item_category_idIndex, rowIndex, realmGet$item_category_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.item_category_idIndex, rowIndex, false);
        }
        String realmGet$unit = ((ItemRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$enabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_serialisedIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_serialised(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_physicalIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_physical(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cost_priceIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$cost_price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.selling_priceIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$selling_price(), false);
        String realmGet$tax_type_id = ((ItemRealmProxyInterface) object).realmGet$tax_type_id();
        if (realmGet$tax_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tax_type_idIndex, rowIndex, realmGet$tax_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tax_type_idIndex, rowIndex, false);
        }
        // A non-null TaxType is resolved to a row index from cache or through Jb.a; a null one
        // clears the link so an old target is not kept.
        TaxType tax_typeObj = ((ItemRealmProxyInterface) object).realmGet$tax_type();
        if (tax_typeObj != null) {
            Long cachetax_typeObj = cache.get(tax_typeObj);
            if (cachetax_typeObj == null) {
                cachetax_typeObj = Jb.a(realm, tax_typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tax_typeIndex, rowIndex, cachetax_typeObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tax_typeIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_variantsIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$has_variants(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_a_variantIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_a_variant(), false);

        // A new OsList is built over this row for each list column; the same pattern repeats for
        // variants and variant_attributes.
        OsList attributesOsList = new OsList(table.i(rowIndex), columnInfo.attributesIndex);  // Create OsList with new Native Pointer
        RealmList<ItemAttribute> attributesList = ((ItemRealmProxyInterface) object).realmGet$attributes();
        // Example: 2 source attributes against 2 stored → positions 0 and 1 are overwritten with
        // d; 2 against 4 stored → g() runs and both are appended with b; source null → g() runs
        // and nothing is appended.
        if (attributesList != null && attributesList.size() == attributesOsList.i()) {
            // Replace all values in OsList
            int objectCount = attributesList.size();
            for (int i = 0; i < objectCount; i++) {
                ItemAttribute attributesItem = attributesList.get(i);
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = ItemAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                }
                attributesOsList.d(i, cacheItemIndexattributes);
            }
        } else {
            // Delete all values of the OsList and add every value of the RealmList to the OsList
            attributesOsList.g();
            if (attributesList != null) {
                for (ItemAttribute attributesItem : attributesList) {
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = ItemAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                    }
                    attributesOsList.b(cacheItemIndexattributes);
                }
            }
        }

        OsList variantsOsList = new OsList(table.i(rowIndex), columnInfo.variantsIndex);  // Create OsList with new Native Pointer
        RealmList<Item> variantsList = ((ItemRealmProxyInterface) object).realmGet$variants();
        if (variantsList != null && variantsList.size() == variantsOsList.i()) {
            // Replace all values in OsList
            int objectCount = variantsList.size();
            for (int i = 0; i < objectCount; i++) {
                Item variantsItem = variantsList.get(i);
                Long cacheItemIndexvariants = cache.get(variantsItem);
                if (cacheItemIndexvariants == null) {
                    // Variants recurse into this same method, which itself puts each variant's row
                    // index into cache before writing its own lists.
                    cacheItemIndexvariants = ItemRealmProxy.insertOrUpdate(realm, variantsItem, cache);
                }
                variantsOsList.d(i, cacheItemIndexvariants);
            }
        } else {
            // Delete all values of the OsList and add every value of the RealmList to the OsList
            variantsOsList.g();
            if (variantsList != null) {
                for (Item variantsItem : variantsList) {
                    Long cacheItemIndexvariants = cache.get(variantsItem);
                    if (cacheItemIndexvariants == null) {
                        cacheItemIndexvariants = ItemRealmProxy.insertOrUpdate(realm, variantsItem, cache);
                    }
                    variantsOsList.b(cacheItemIndexvariants);
                }
            }
        }

        OsList variant_attributesOsList = new OsList(table.i(rowIndex), columnInfo.variant_attributesIndex);  // Create OsList with new Native Pointer
        RealmList<VariantAttribute> variant_attributesList = ((ItemRealmProxyInterface) object).realmGet$variant_attributes();
        if (variant_attributesList != null && variant_attributesList.size() == variant_attributesOsList.i()) {
            // Replace all values in OsList
            int objectCount = variant_attributesList.size();
            for (int i = 0; i < objectCount; i++) {
                VariantAttribute variant_attributesItem = variant_attributesList.get(i);
                Long cacheItemIndexvariant_attributes = cache.get(variant_attributesItem);
                if (cacheItemIndexvariant_attributes == null) {
                    // VariantAttribute rows are resolved through Rb.a when cache has no index for
                    // them yet.
                    cacheItemIndexvariant_attributes = Rb.a(realm, variant_attributesItem, cache);
                }
                variant_attributesOsList.d(i, cacheItemIndexvariant_attributes);
            }
        } else {
            // Delete all values of the OsList and add every value of the RealmList to the OsList
            variant_attributesOsList.g();
            if (variant_attributesList != null) {
                for (VariantAttribute variant_attributesItem : variant_attributesList) {
                    Long cacheItemIndexvariant_attributes = cache.get(variant_attributesItem);
                    if (cacheItemIndexvariant_attributes == null) {
                        cacheItemIndexvariant_attributes = Rb.a(realm, variant_attributesItem, cache);
                    }
                    variant_attributesOsList.b(cacheItemIndexvariant_attributes);
                }
            }
        }

        java.util.Date realmGet$created_at = ((ItemRealmProxyInterface) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored through nativeSetTimestamp as Date.getTime() milliseconds; for
            // example, a Date 1500 ms after the epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = ((ItemRealmProxyInterface) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = ((ItemRealmProxyInterface) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
        }
        // is_dirty is written last, after all links and lists of this row have been set.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_dirtyIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_dirty(), false);
        // The row index returned is the same value recorded in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It looks up the table, its native pointer and the column info
     * once for the whole iterator, and reports each object's row index only through cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Item.class);
        long tableNativePtr = table.getNativePtr();
        ItemColumnInfo columnInfo = (ItemColumnInfo) realm.l().a(Item.class);
        long pkColumnIndex = columnInfo.idIndex;
        Item object = null;
        while (objects.hasNext()) {
            // Every element has to be an Item; any other RealmModel throws ClassCastException
            // here.
            object = (Item) objects.next();
            // Objects already in cache were written earlier in this call, through recursion or by
            // the caller, so a duplicate in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().c().k().equals(realm.k())) {
                    // Managed objects of this realm only record their row index and skip all
                    // writes, as in insertOrUpdate.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates the row with id already set; an existing one is reused
                    // and overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before links and lists are resolved, for the same loop-breaking reason as
                // in insertOrUpdate.
                cache.put(object, rowIndex);
                // From here the column writes match insertOrUpdate one for one; a change to one
                // method must be repeated in the other.
                String realmGet$stock_code = ((ItemRealmProxyInterface) object).realmGet$stock_code();
                if (realmGet$stock_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stock_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
                }
                String realmGet$description = ((ItemRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$item_category_id = ((ItemRealmProxyInterface) object).realmGet$item_category_id();
                if (realmGet$item_category_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.item_category_idIndex, rowIndex, realmGet$item_category_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.item_category_idIndex, rowIndex, false);
                }
                String realmGet$unit = ((ItemRealmProxyInterface) object).realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$enabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_serialisedIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_serialised(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_physicalIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_physical(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cost_priceIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$cost_price(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.selling_priceIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$selling_price(), false);
                String realmGet$tax_type_id = ((ItemRealmProxyInterface) object).realmGet$tax_type_id();
                if (realmGet$tax_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tax_type_idIndex, rowIndex, realmGet$tax_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tax_type_idIndex, rowIndex, false);
                }
                TaxType tax_typeObj = ((ItemRealmProxyInterface) object).realmGet$tax_type();
                if (tax_typeObj != null) {
                    Long cachetax_typeObj = cache.get(tax_typeObj);
                    if (cachetax_typeObj == null) {
                        // A TaxType not yet in cache is written through Jb.a, whose returned row
                        // index is then linked.
                        cachetax_typeObj = Jb.a(realm, tax_typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tax_typeIndex, rowIndex, cachetax_typeObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tax_typeIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_variantsIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$has_variants(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_a_variantIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_a_variant(), false);

                OsList attributesOsList = new OsList(table.i(rowIndex), columnInfo.attributesIndex);
                RealmList<ItemAttribute> attributesList = ((ItemRealmProxyInterface) object).realmGet$attributes();
                // Equal sizes overwrite each position; otherwise the list is reset with g() and
                // the source entries appended.
                if (attributesList != null && attributesList.size() == attributesOsList.i()) {
                    int objectCount = attributesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ItemAttribute attributesItem = attributesList.get(i);
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = ItemAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                        }
                        attributesOsList.d(i, cacheItemIndexattributes);
                    }
                } else {
                    attributesOsList.g();
                    if (attributesList != null) {
                        for (ItemAttribute attributesItem : attributesList) {
                            Long cacheItemIndexattributes = cache.get(attributesItem);
                            if (cacheItemIndexattributes == null) {
                                cacheItemIndexattributes = ItemAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                            }
                            attributesOsList.b(cacheItemIndexattributes);
                        }
                    }
                }

                OsList variantsOsList = new OsList(table.i(rowIndex), columnInfo.variantsIndex);
                RealmList<Item> variantsList = ((ItemRealmProxyInterface) object).realmGet$variants();
                if (variantsList != null && variantsList.size() == variantsOsList.i()) {
                    int objectCount = variantsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Item variantsItem = variantsList.get(i);
                        Long cacheItemIndexvariants = cache.get(variantsItem);
                        if (cacheItemIndexvariants == null) {
                            // Nested variants go through single-object insertOrUpdate, which
                            // shares this same cache.
                            cacheItemIndexvariants = ItemRealmProxy.insertOrUpdate(realm, variantsItem, cache);
                        }
                        variantsOsList.d(i, cacheItemIndexvariants);
                    }
                } else {
                    variantsOsList.g();
                    if (variantsList != null) {
                        for (Item variantsItem : variantsList) {
                            Long cacheItemIndexvariants = cache.get(variantsItem);
                            if (cacheItemIndexvariants == null) {
                                cacheItemIndexvariants = ItemRealmProxy.insertOrUpdate(realm, variantsItem, cache);
                            }
                            variantsOsList.b(cacheItemIndexvariants);
                        }
                    }
                }

                OsList variant_attributesOsList = new OsList(table.i(rowIndex), columnInfo.variant_attributesIndex);
                RealmList<VariantAttribute> variant_attributesList = ((ItemRealmProxyInterface) object).realmGet$variant_attributes();
                if (variant_attributesList != null && variant_attributesList.size() == variant_attributesOsList.i()) {
                    int objectCount = variant_attributesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VariantAttribute variant_attributesItem = variant_attributesList.get(i);
                        Long cacheItemIndexvariant_attributes = cache.get(variant_attributesItem);
                        if (cacheItemIndexvariant_attributes == null) {
                            // Nested VariantAttribute rows are resolved through Rb.a when not yet
                            // cached.
                            cacheItemIndexvariant_attributes = Rb.a(realm, variant_attributesItem, cache);
                        }
                        variant_attributesOsList.d(i, cacheItemIndexvariant_attributes);
                    }
                } else {
                    variant_attributesOsList.g();
                    if (variant_attributesList != null) {
                        for (VariantAttribute variant_attributesItem : variant_attributesList) {
                            Long cacheItemIndexvariant_attributes = cache.get(variant_attributesItem);
                            if (cacheItemIndexvariant_attributes == null) {
                                cacheItemIndexvariant_attributes = Rb.a(realm, variant_attributesItem, cache);
                            }
                            variant_attributesOsList.b(cacheItemIndexvariant_attributes);
                        }
                    }
                }

                // Dates are written as getTime() milliseconds, as in insertOrUpdate.
                java.util.Date realmGet$created_at = ((ItemRealmProxyInterface) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                java.util.Date realmGet$updated_at = ((ItemRealmProxyInterface) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
                java.util.Date realmGet$deleted_at = ((ItemRealmProxyInterface) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_dirtyIndex, rowIndex, ((ItemRealmProxyInterface) object).realmGet$is_dirty(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Item copy of realmObject, copying links and lists down to maxDepth.
     * Returns null past that depth or for a null input.
     */
    public static Item createDetachedCopy(Item realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the top item (depth 0) copies its lists, entries at depth 1
        // get null lists, and anything asked for at depth 2 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy plus the smallest depth at
        // which that copy was filled in.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Item unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Item();
            // Cached before the fields are filled, so a variant pointing back to this item gets
            // this same unmanaged object rather than a new one.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an item first reached at depth 2 and now reached again at depth 2 or 3 is
            // returned as cached. Reached at depth 1, it falls through and is refilled with one
            // more level of its lists.
            if (currentDepth >= cachedObject.minDepth) {
                return (Item) cachedObject.object;
            }
            // The existing unmanaged object is reused and refilled in place, so every earlier
            // reference to it also sees the deeper copy.
            unmanagedObject = (Item) cachedObject.object;
            // Lowered before refilling, so recursion reaching this same object at the new depth or
            // deeper returns it instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$id(((ItemRealmProxyInterface) realmObject).realmGet$id());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$stock_code(((ItemRealmProxyInterface) realmObject).realmGet$stock_code());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$description(((ItemRealmProxyInterface) realmObject).realmGet$description());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$item_category_id(((ItemRealmProxyInterface) realmObject).realmGet$item_category_id());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$unit(((ItemRealmProxyInterface) realmObject).realmGet$unit());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$enabled(((ItemRealmProxyInterface) realmObject).realmGet$enabled());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$is_serialised(((ItemRealmProxyInterface) realmObject).realmGet$is_serialised());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$is_physical(((ItemRealmProxyInterface) realmObject).realmGet$is_physical());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$cost_price(((ItemRealmProxyInterface) realmObject).realmGet$cost_price());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$selling_price(((ItemRealmProxyInterface) realmObject).realmGet$selling_price());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$tax_type_id(((ItemRealmProxyInterface) realmObject).realmGet$tax_type_id());

        // Deep copy of tax_type
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$tax_type(Jb.a(((ItemRealmProxyInterface) realmObject).realmGet$tax_type(), currentDepth + 1, maxDepth, cache));
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$has_variants(((ItemRealmProxyInterface) realmObject).realmGet$has_variants());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$is_a_variant(((ItemRealmProxyInterface) realmObject).realmGet$is_a_variant());

        // Deep copy of attributes
        if (currentDepth == maxDepth) {
            ((ItemRealmProxyInterface) unmanagedObject).realmSet$attributes(null);
        } else {
            // Only reached below maxDepth; at maxDepth the attributes are set to null, not to an
            // empty list.
            RealmList<ItemAttribute> managedattributesList = ((ItemRealmProxyInterface) realmObject).realmGet$attributes();
            // The empty list is attached to the copy before it is filled, so the copy already
            // holds it while the entries are being created.
            RealmList<ItemAttribute> unmanagedattributesList = new RealmList<ItemAttribute>();
            ((ItemRealmProxyInterface) unmanagedObject).realmSet$attributes(unmanagedattributesList);
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                // Each entry is copied one level deeper through
                // ItemAttributeRealmProxy.createDetachedCopy with the same cache.
                ItemAttribute item = ItemAttributeRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }

        // Deep copy of variants
        if (currentDepth == maxDepth) {
            ((ItemRealmProxyInterface) unmanagedObject).realmSet$variants(null);
        } else {
            RealmList<Item> managedvariantsList = ((ItemRealmProxyInterface) realmObject).realmGet$variants();
            RealmList<Item> unmanagedvariantsList = new RealmList<Item>();
            ((ItemRealmProxyInterface) unmanagedObject).realmSet$variants(unmanagedvariantsList);
            int nextDepth = currentDepth + 1;
            int size = managedvariantsList.size();
            for (int i = 0; i < size; i++) {
                // Recursion into this method. The cache check at the top is what stops a variant
                // that lists its parent from recursing forever.
                Item item = createDetachedCopy(managedvariantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedvariantsList.add(item);
            }
        }

        // Deep copy of variant_attributes
        if (currentDepth == maxDepth) {
            ((ItemRealmProxyInterface) unmanagedObject).realmSet$variant_attributes(null);
        } else {
            RealmList<VariantAttribute> managedvariant_attributesList = ((ItemRealmProxyInterface) realmObject).realmGet$variant_attributes();
            RealmList<VariantAttribute> unmanagedvariant_attributesList = new RealmList<VariantAttribute>();
            ((ItemRealmProxyInterface) unmanagedObject).realmSet$variant_attributes(unmanagedvariant_attributesList);
            int nextDepth = currentDepth + 1;
            int size = managedvariant_attributesList.size();
            for (int i = 0; i < size; i++) {
                // VariantAttribute entries are copied one level deeper through Rb.a with the same
                // cache.
                VariantAttribute item = Rb.a(managedvariant_attributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvariant_attributesList.add(item);
            }
        }

        ((ItemRealmProxyInterface) unmanagedObject).realmSet$created_at(((ItemRealmProxyInterface) realmObject).realmGet$created_at());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$updated_at(((ItemRealmProxyInterface) realmObject).realmGet$updated_at());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$deleted_at(((ItemRealmProxyInterface) realmObject).realmGet$deleted_at());
        ((ItemRealmProxyInterface) unmanagedObject).realmSet$is_dirty(((ItemRealmProxyInterface) realmObject).realmGet$is_dirty());
        // The returned object is the one stored in cache for realmObject, possibly reused from an
        // earlier visit.
        return unmanagedObject;
    }

    /**
     * Overwrites all columns of the row behind realmObject with newObject's values in one builder
     * pass, then returns realmObject itself rather than a new proxy.
     */
    static Item update(Realm realm, ItemColumnInfo columnInfo, Item realmObject, Item newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(Item.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // id is included even though the row was found by this same value, so the builder receives
        // every column.
        builder.b(columnInfo.idIndex, ((ItemRealmProxyInterface) newObject).realmGet$id());
        builder.b(columnInfo.stockCodeIndex, ((ItemRealmProxyInterface) newObject).realmGet$stock_code());
        builder.b(columnInfo.descriptionIndex, ((ItemRealmProxyInterface) newObject).realmGet$description());
        builder.b(columnInfo.item_category_idIndex, ((ItemRealmProxyInterface) newObject).realmGet$item_category_id());
        builder.b(columnInfo.unitIndex, ((ItemRealmProxyInterface) newObject).realmGet$unit());
        builder.a(columnInfo.enabledIndex, ((ItemRealmProxyInterface) newObject).realmGet$enabled());
        builder.a(columnInfo.is_serialisedIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_serialised());
        builder.a(columnInfo.is_physicalIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_physical());
        builder.a(columnInfo.cost_priceIndex, ((ItemRealmProxyInterface) newObject).realmGet$cost_price());
        builder.a(columnInfo.selling_priceIndex, ((ItemRealmProxyInterface) newObject).realmGet$selling_price());
        builder.b(columnInfo.tax_type_idIndex, ((ItemRealmProxyInterface) newObject).realmGet$tax_type_id());

        TaxType tax_typeObj = ((ItemRealmProxyInterface) newObject).realmGet$tax_type();
        if (tax_typeObj == null) {
            // A null tax_type is given to the builder through h with the link's index, instead of
            // being left out.
            builder.h(columnInfo.tax_typeIndex);
        } else {
            TaxType cachetax_typeObj = (TaxType) cache.get(tax_typeObj);
            if (cachetax_typeObj != null) {
                builder.a(columnInfo.tax_typeIndex, cachetax_typeObj);
            } else {
                // Nested TaxType objects are converted with update forced to true, matching this
                // method's purpose.
                builder.a(columnInfo.tax_typeIndex, Jb.b(realm, (Jb.a_2) realm.l().a(TaxType.class), tax_typeObj, true, cache, flags));
            }
        }

        builder.a(columnInfo.has_variantsIndex, ((ItemRealmProxyInterface) newObject).realmGet$has_variants());
        builder.a(columnInfo.is_a_variantIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_a_variant());
        RealmList<ItemAttribute> attributesList = ((ItemRealmProxyInterface) newObject).realmGet$attributes();
        if (attributesList != null) {
            RealmList<ItemAttribute> attributesRealmList = new RealmList<ItemAttribute>();
            for (int i = 0; i < attributesList.size(); i++) {
                ItemAttribute attributesItem = attributesList.get(i);
                ItemAttribute cacheattributesItem = (ItemAttribute) cache.get(attributesItem);
                if (cacheattributesItem != null) {
                    attributesRealmList.add(cacheattributesItem);
                } else {
                    // Attributes not in cache go through ItemAttributeRealmProxy.copyOrUpdate with
                    // update true, so existing rows are updated rather than duplicated.
                    attributesRealmList.add(ItemAttributeRealmProxy.copyOrUpdate(realm, (ItemAttributeRealmProxy.ItemAttributeColumnInfo) realm.l().a(ItemAttribute.class), attributesItem, true, cache, flags));
                }
            }
            // The builder receives a new RealmList of converted entries, never newObject's own
            // list.
            builder.a(columnInfo.attributesIndex, attributesRealmList);
        } else {
            // A null source list is passed as an empty RealmList, not as null.
            builder.a(columnInfo.attributesIndex, new RealmList<ItemAttribute>());
        }

        RealmList<Item> variantsList = ((ItemRealmProxyInterface) newObject).realmGet$variants();
        if (variantsList != null) {
            RealmList<Item> variantsRealmList = new RealmList<Item>();
            for (int i = 0; i < variantsList.size(); i++) {
                Item variantsItem = variantsList.get(i);
                Item cachevariantsItem = (Item) cache.get(variantsItem);
                if (cachevariantsItem != null) {
                    variantsRealmList.add(cachevariantsItem);
                } else {
                    // Variants recurse into copyOrUpdate with update true; cache entries added by
                    // the caller stop cycles.
                    variantsRealmList.add(ItemRealmProxy.copyOrUpdate(realm, (ItemColumnInfo) realm.l().a(Item.class), variantsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.variantsIndex, variantsRealmList);
        } else {
            // A null variants list is likewise sent as an empty RealmList.
            builder.a(columnInfo.variantsIndex, new RealmList<Item>());
        }

        RealmList<VariantAttribute> variant_attributesList = ((ItemRealmProxyInterface) newObject).realmGet$variant_attributes();
        if (variant_attributesList != null) {
            RealmList<VariantAttribute> variant_attributesRealmList = new RealmList<VariantAttribute>();
            for (int i = 0; i < variant_attributesList.size(); i++) {
                VariantAttribute variant_attributesItem = variant_attributesList.get(i);
                VariantAttribute cachevariant_attributesItem = (VariantAttribute) cache.get(variant_attributesItem);
                if (cachevariant_attributesItem != null) {
                    variant_attributesRealmList.add(cachevariant_attributesItem);
                } else {
                    // VariantAttribute entries are converted through Rb.b with update true when
                    // not already in cache.
                    variant_attributesRealmList.add(Rb.b(realm, (Rb.a_2) realm.l().a(VariantAttribute.class), variant_attributesItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.variant_attributesIndex, variant_attributesRealmList);
        } else {
            // A null variant_attributes list is sent as an empty RealmList.
            builder.a(columnInfo.variant_attributesIndex, new RealmList<VariantAttribute>());
        }

        builder.a(columnInfo.created_atIndex, ((ItemRealmProxyInterface) newObject).realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, ((ItemRealmProxyInterface) newObject).realmGet$updated_at());
        builder.a(columnInfo.deleted_atIndex, ((ItemRealmProxyInterface) newObject).realmGet$deleted_at());
        builder.a(columnInfo.is_dirtyIndex, ((ItemRealmProxyInterface) newObject).realmGet$is_dirty());
        // Called once, after every column has been added to the builder.
        builder.b();
        // The proxy passed in is returned; it is the one copyOrUpdate created and cached for this
        // row.
        return realmObject;
    }

    /**
     * Returns the field as stored; it is null if neither realm$injectObjectContext nor
     * setProxyState has run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Plain assignment with no checks; the indices must come from a schema that matches this
     * proxy's realm.
     */
    public void setColumnInfo(ItemColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Replaces the proxy state outright. Unlike realm$injectObjectContext, it does not check
     * whether one is already set.
     */
    public void setProxyState(ProxyState<Item> proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Hashes the same three values equals compares: k() of proxyState.c(), the table's d() name,
     * and the row index. Two proxies equal under equals therefore get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // 17 seeds the hash and 31 multiplies each step; a null name adds 0 instead of its hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int with its high 32 bits. Example: rowIndex 5 gives 5 ^ 0 =
        // 5; rowIndex 2^32 gives 1 after the fold.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their k() values, table names and row indices all match, so
     * different proxy objects over the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain Item is never equal to an ItemRealmProxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        ItemRealmProxy aItem = (ItemRealmProxy)o;

        String path = proxyState.c().k();
        String otherPath = aItem.proxyState.c().k();
        // A null name equals only another null name, which keeps equals in line with the 0 that
        // hashCode adds for null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aItem.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, only after both the k() values and the table names have
        // matched.
        if (proxyState.d().getIndex() != aItem.proxyState.d().getIndex()) return false;

        return true;
    }

}
