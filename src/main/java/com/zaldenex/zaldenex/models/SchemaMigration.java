package com.zaldenex.zaldenex.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldenex.zaldenex.Application;

import timber.log.Timber;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.Sort;

import java.util.Date;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

/**
 * Schema Migration
 */
public class SchemaMigration implements RealmMigration {

    public static final int SCHEMA_VERSION = 24;



    /**
     * Migrate the Realm database between the supplied version numbers.
     *
     * Version 1   - Add column 'country_code' to model Company.
     * Version 2   - Add column 'agent_id' to model PendingSale and offload data from 'cashier_id'.
     * Version 3   - Add column 'print_labels' to MoveLine model, remove ProductLabelBlacklist.
     * Version 4   - Create SageSettings model.
     * Version 5   - Create ReceiptPrinter model.
     * Version 6   - Create ReceiptLine model.
     * Version 7   - Reset column 'uploaded' in FavouriteCategory and Favourite models.
     * Version 8   - No changes.
     * Version 9   - Renumber sale line numbers in order of basket line.
     * Version 10  - Remove the relations of PendingSale and PendingBasket, store the active
     *               basket and active sale line as IDs.
     * Version 11  - Remove the product and parentBasket relations of PendingSaleLine.
     * Version 12  - Renumber 'line_number' in MoveLine and mark the lines as not uploaded.
     * Version 13  - Add Tender column pending_sale_id.
     * Version 14  - Remove Recipe key 'ingredient'.
     * Version 15  - Add column current_balance to Community model.
     * Version 16  - Create TenderType, CashUpLine, v3CustomCashUpLine and v3CustomCashUp models,
     *               add column tender_type_id to Tender.
     * Version 17  - Add new column unit_selling_is_dirty to MoveLine model.
     * Version 18  - Add Item model
     * Version 19  - Rename TaxType columns, link Item to TaxType, delete all Items and clear the
     *               API v2 sync registry.
     * Version 20  - Add note column to PendingSaleLine model.
     * Version 21  - Remove saleLines and tenders relations from Sale.
     * Version 22  - Create OnHand model.
     * Version 23  - Create PriceList, PriceListCustomer, PriceListItem and PriceListStore models,
     *               update some PendingSaleLine keys to be nullable.
     * Version 24  - Create key 'color' in Category model.
     *
     * @param realm         Realm instance
     * @param oldVersion    Old version number
     * @param newVersion    New version number
     */
    @Override
    @SuppressWarnings("deprecation")
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Get the schema
        RealmSchema schema = realm.getSchema();

        Timber.i("Updating schema. %s to %s", oldVersion, newVersion);

        // Migrate to version 1: Add column 'country_code' to Company
        if (oldVersion == 0) {
            schema.get("Company")
                    .addField("country_code", String.class);
            oldVersion++;
        }

        // Migrate to version 2: Create column 'agent_id' and offload data from 'cashier_id'
        if (oldVersion == 1) {
            schema.get("PendingSale")
                    .addField("agent_id", String.class);

            for (DynamicRealmObject sale : realm.where("PendingSale").findAll()) {

                sale.setString("agent_id", sale.getString("cashier_id"));

            }

            oldVersion++;
        }

        // Migrate to version 3: Add column 'print_labels'.
        if (oldVersion == 2) {
            schema.get("MoveLine")
                    .addField("print_labels", boolean.class);

            for (DynamicRealmObject moveLine : realm.where("MoveLine").findAll()) {

                moveLine.setBoolean("print_labels", true);

            }

            schema.remove("ProductLabelBlacklist");

            oldVersion++;
        }

        // Migrate to version 4: Create SageSettings models
        if (oldVersion == 3) {
            schema.create("SageSettings")
                    .addField("company_id", String.class)
                    .addField("company_name", String.class)
                    .addField("store_id", String.class, PRIMARY_KEY)
                    .addField("sales_summary", String.class);

            oldVersion++;
        }

        // Migrate to version 5: Create ReceiptPrinter models
        if (oldVersion == 4) {
            schema.create("ReceiptPrinter")
                    .addField("id", String.class)
                    .addField("store_id", String.class)
                    .addField("make", String.class)
                    .addField("model", String.class)
                    .addField("serial_number", String.class)
                    .addField("type", String.class)
                    .addField("address", String.class)
                    .addField("description", String.class)
                    .addField("status", String.class)
                    .addField("created_at", Date.class)
                    .addField("updated_at", Date.class)
                    .addField("deleted_at", Date.class)
                    .addField("uploaded", boolean.class)
                    .addPrimaryKey("id");

            oldVersion++;
        }

        // Migrate to version 6: Create ReceiptLine models
        if (oldVersion == 5) {
            schema.create("ReceiptLine")
                    .addField("id", String.class)
                    .addField("site_id", String.class)
                    .addField("is_top", boolean.class)
                    .addField("index", int.class)
                    .addField("slip_line", String.class)
                    .addField("is_live", boolean.class)
                    .addField("created_at", Date.class)
                    .addField("updated_at", Date.class)
                    .addField("deleted_at", Date.class)
                    .addField("uploaded", boolean.class)
                    .addPrimaryKey("id");

            oldVersion++;
        }

        // Migrate to version 7: Reset column 'uploaded'.
        if (oldVersion == 6) {
            for (DynamicRealmObject favouriteCategory : realm.where("FavouriteCategory").findAll()) {

                favouriteCategory.setBoolean("uploaded", false);

            }

            for (DynamicRealmObject favourite : realm.where("Favourite").findAll()) {

                favourite.setBoolean("uploaded", false);

            }

            oldVersion++;
        }

        // Migrate to version 8: No changes
        if (oldVersion == 7) {
            oldVersion++;
        }

        // Migrate to version 9: Fix set sales line numbers with large gaps between them
        if (oldVersion == 8) {
            for (DynamicRealmObject sale : realm.where("Sale").findAll()) {

                RealmQuery<DynamicRealmObject> query = realm.where("SaleLine");
                query.equalTo("sale_id", sale.getString("id"));

                int lineNumber = 0;
                for (DynamicRealmObject saleLine : query.findAll().sort("basket_line", Sort.ASCENDING)) {

                    lineNumber++;

                    saleLine.setInt("line_number", lineNumber);

                    Timber.i("Repaired sale line number. Sale %s, line %s, new number: %s",
                            sale.getString("id"),
                            saleLine.getString("id"),
                            lineNumber);

                }

            }

            oldVersion++;
        }

        // Migrate to version 10: Remove the relations between PendingBasket and PendingSale
        if (oldVersion == 9) {

            schema.get("PendingBasket")
                    .addIndex("sale_id");

            RealmQuery<DynamicRealmObject> query = realm.where("PendingBasket");
            query.sort("index", Sort.DESCENDING).distinct("sale_id");

            RealmResults<DynamicRealmObject> baskets = query.findAll();

            schema.get("PendingSale")
                    .removeField("baskets")
                    .removeField("tenders")
                    .removeField("activeBasket")
                    .addField("activeBasket", String.class);

            // Set the active basket
            for (DynamicRealmObject sale : realm.where("PendingSale").findAll()) {

                DynamicRealmObject basket = baskets.where().equalTo("sale_id", sale.getString("id")).findFirst();

                if (basket != null) {
                    Timber.i("Setting active basket ID. Sale %s, Basket %s", sale.getString("id"), basket.getString("id"));
                    sale.setString("activeBasket", basket.getString("id"));
                } else {
                    Timber.i("No baskets for sale %s, skip setting active basket", sale.getString("id"));
                }

            }

            schema.get("PendingBasket")
                    .removeField("saleLines")
                    .removeField("parentSale")
                    .removeField("activePendingSaleLine")
                    .addField("activePendingSaleLine", String.class);

            schema.get("PendingSaleLine")
                    .addIndex("basket_id")
                    .addIndex("sale_id");

            oldVersion++;
        }

        // Migrate to version 11: Remove the product and parentBasket relations of
        // PendingSaleLine
        if (oldVersion == 10) {

            schema.get("PendingSaleLine")
                . removeField("product")
                    .removeField("parentBasket");

            oldVersion++;
        }

        // Migrate to version 12: Clean out MoveHeader/MoveLine models
        if (oldVersion == 11) {

            schema.get("MoveHeader")
                    .removeField("lines");

            schema.get("MoveLine")
                    .removeField("product");

            // Populate the line number and set moves as not uploaded
            for (DynamicRealmObject moveHeader : realm.where("MoveHeader").findAll()) {

                RealmQuery<DynamicRealmObject> query = realm.where("MoveLine");
                query.equalTo("move_header_id", moveHeader.getString("id"));
                query.sort("line_number", Sort.ASCENDING);

                RealmResults<DynamicRealmObject> moveLines = query.findAll();

                int lineNumber = -1;
                for (DynamicRealmObject moveLine : moveLines) {

                    moveLine.setInt("line_number", ++lineNumber);
                    moveLine.setBoolean("uploaded", false);

                }

            }

            oldVersion++;
        }

        // Migrate to version 13: Create tender column pending_sale_id
        if (oldVersion == 12) {

            schema.get("Tender")
                    .addField("pending_sale_id", String.class);

            oldVersion++;
        }

        // Migrate to version 14: Remove 'ingredient' from Recipe
        if (oldVersion == 13) {

            if (schema.get("Recipe").hasField("ingredient")) {
                schema.get("Recipe")
                        .removeField("ingredient");
            }

            oldVersion++;
        }

        // Migrate to version 15: Add current_balance to Community
        if (oldVersion == 14) {

            schema.get("Community")
                    .addField("current_balance", double.class);

            oldVersion++;
        }

        // Migrate to version 16: Create TenderType, CashUpLine, v3CustomCashUpLine and
        // v3CustomCashUp models, add tender_type_id to Tender.
        if (oldVersion == 15) {

            // Create new TenderType schema for migration
            schema.create("TenderType")
                    .addField("id", String.class, PRIMARY_KEY)
                    .addField("company_id", String.class)
                    .addField("category", String.class)
                    .addField("name", String.class)
                    .addField("index", int.class)
                    .addField("created_at", Date.class)
                    .addField("updated_at", Date.class)
                    .addField("deleted_at", Date.class)
                    .addField("is_dirty", boolean.class);

            // Create new CashUpLine schema for migration
            schema.create("CashUpLine")
                    .addField("id", String.class, PRIMARY_KEY)
                    .addField("cashup_id", String.class)
                    .addField("cashup_line", int.class)
                    .addField("tender_type_id", String.class)
                    .addField("category", String.class)
                    .addField("name", String.class)
                    .addField("calculated", double.class)
                    .addField("declared", double.class)
                    .addField("created_at", Date.class)
                    .addField("updated_at", Date.class)
                    .addField("deleted_at", Date.class);

            // Add tender_type_id to Tender
            schema.get("Tender")
                    .addField("tender_type_id", String.class);

            RealmObjectSchema v3CustomCashUpLine = schema.create("v3CustomCashUpLine")
                    .addField("id", String.class, PRIMARY_KEY)
                    .addField("tender_type_id", String.class)
                    .addField("index", int.class)
                    .addField("category", String.class)
                    .addField("name", String.class)
                    .addField("calculated", double.class)
                    .addField("declared", double.class);


            schema.create("v3CustomCashUp")
                    .addField("cashup_id", String.class, PRIMARY_KEY)
                    .addField("cashier_id", String.class)
                    .addField("store_id", String.class)
                    .addRealmListField("lines", v3CustomCashUpLine)
                    .addField("cashup_type", int.class)
                    .addField("transactions", int.class)
                    .addField("user_id", String.class)
                    .addField("note", String.class)
                    .addField("device_id", String.class)
                    .addField("device_name", String.class)
                    .addField("bank", double.class)
                    .addField("datetime", Date.class);

            oldVersion++;
        }

        // Migrate to version 17: Add column unit_selling_is_dirty to MoveLine.
        if (oldVersion == 16) {

            schema.get("MoveLine")
                    .addField("unit_selling_is_dirty", boolean.class);

            oldVersion++;
        }

        // Migrate to version 18: Create Item model
        if (oldVersion == 17) {

            RealmObjectSchema itemAttributeSchema = schema.create("ItemAttribute")
                    .addField("id", String.class, PRIMARY_KEY)
                    .addField("item_id", String.class, INDEXED)
                    .addField("name", String.class)
                    .addRealmListField("values", String.class)
                    .addField("index", int.class)
                    .addField("created_at", Date.class)
                    .addField("updated_at", Date.class);

            RealmObjectSchema variantAttributeSchema = schema.create("VariantAttribute")
                    .addField("id", String.class)
                    .addField("index", int.class)
                    .addField("name", String.class)
                    .addField("value", String.class)
                    .addField("created_at", Date.class)
                    .addField("updated_at", Date.class);

            RealmObjectSchema itemSchemaBeforeUpdate = schema.create("Item")
                    .addField("id", String.class, PRIMARY_KEY)
                    .addField("stock_code", String.class, INDEXED)
                    .addField("description", String.class, INDEXED)
                    .addField("item_category_id", String.class)
                    .addField("unit", String.class)
                    .addField("tax_type_id", String.class)
                    .addField("cost_price", double.class)
                    .addField("selling_price", double.class)
                    .addField("enabled", boolean.class)
                    .addField("is_serialised", boolean.class)
                    .addField("is_physical", boolean.class)
                    .addField("has_variants", boolean.class)
                    .addField("is_a_variant", boolean.class)
                    .addField("is_dirty", boolean.class)
                    .addField("created_at", Date.class)
                    .addField("updated_at", Date.class)
                    .addField("deleted_at", Date.class);

            itemSchemaBeforeUpdate.addRealmListField("attributes", itemAttributeSchema);
            itemSchemaBeforeUpdate.addRealmListField("variants", itemSchemaBeforeUpdate);
            itemSchemaBeforeUpdate.addRealmListField("variant_attributes", variantAttributeSchema);

            oldVersion++;
        }

        // Migrate to version 19: Update TaxType schema:
        //
        // country_code => country_id
        // no_tax => is_no_tax
        // description => name
        if (oldVersion == 18) {

            schema.get("TaxType")
                .renameField("country_code", "country_id")
                .renameField("no_tax", "is_no_tax")
                .renameField("description", "name");

            schema.get("Item")
                    .addRealmObjectField("tax_type", schema.get("TaxType"));

            realm.delete("Item");

            // Clear the API v2 sync registry
            SharedPreferences sharedPreferences = Application.getInstance().getSharedPreferences("api_v2_sync_registry", Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();

            oldVersion++;
        }

        // Migrate to version 20: Add note column to PendingSaleLine model.
        if (oldVersion == 19) {

            schema.get("PendingSaleLine").addField("note", String.class);

            oldVersion++;
        }

        // Migrate to version 21: Remove saleLines and tenders relations from the Sale model.
        if (oldVersion == 20) {

            schema.get("Sale")
                  .removeField("saleLines")
                  .removeField("tenders");

            oldVersion++;
        }

        // Migrate to version 22: Create OnHand model
        if (oldVersion == 21) {

            schema.create("OnHand")
                  .addField("_internalKey", String.class, PRIMARY_KEY)
                  .addField("product_id", String.class, INDEXED)
                  .addField("site_id", String.class, INDEXED)
                  .addField("quantity", Long.class)
                  .addField("created_at", Date.class)
                  .addField("updated_at", Date.class);

            oldVersion++;

        }

        // Migrate to version 23: Create PriceList, PriceListCustomer, PriceListItem and
        // PriceListStore models.
        if (oldVersion == 22) {

            RealmObjectSchema priceListItem = schema.create("PriceListItem")
                .addField("id", String.class, PRIMARY_KEY)
                .addField("price_list_id", String.class, INDEXED)
                .addField("item_id", String.class, INDEXED)
                .addField("discount_percentage", Double.class)
                .addField("price_inclusive", Double.class)
                .addField("quantity_minimum", Double.class)
                .addField("quantity_maximum", Double.class)
                .addField("created_at", Date.class)
                .addField("updated_at", Date.class)
                .addField("deleted_at", Date.class)
                .addField("is_dirty", Boolean.class);

            RealmObjectSchema priceListCustomer = schema.create("PriceListCustomer")
                .addField("id", Integer.class)
                .addField("price_list_id", String.class, INDEXED)
                .addField("customer_id", String.class, INDEXED)
                .addField("is_dirty", Boolean.class);

            RealmObjectSchema priceListStore = schema.create("PriceListStore")
                .addField("id", Integer.class)
                .addField("price_list_id", String.class, INDEXED)
                .addField("store_id", String.class, INDEXED)
                .addField("is_dirty", Boolean.class);

            // Create PriceList schema on top of that
            schema.create("PriceList")
                .addField("id", String.class, PRIMARY_KEY)
                .addField("company_id", String.class)
                .addField("name", String.class, INDEXED)
                .addField("date_start", Date.class)
                .addField("date_end", Date.class)
                .addField("created_at", Date.class)
                .addField("updated_at", Date.class)
                .addField("deleted_at", Date.class)
                .addField("is_dirty", Boolean.class, REQUIRED)
                .addRealmListField("items", priceListItem)
                .addRealmListField("customers", priceListCustomer)
                .addRealmListField("stores", priceListStore);

            // Allow certain keys of the PendingSaleLine to be null.
            schema.get("PendingSaleLine")
                .setNullable("unit_cost_price", true)
                .setNullable("unit_selling_price", true)
                .setNullable("unit_discount_amount", true)
                .setNullable("basket_line", true)
                .setNullable("unit_vat_amount", true)
                .setNullable("discount_percentage", true)
                .setNullable("vat_percentage", true)
                .setNullable("unit_rebate_amount", true)
                .setNullable("printed_quantity", true);

            oldVersion++;

        }

        // Migrate to version 24: Create `color` key in Category model.
        if (oldVersion == 23) {

            schema.get("Category")
                .addField("color", String.class);

        }

    }

}
