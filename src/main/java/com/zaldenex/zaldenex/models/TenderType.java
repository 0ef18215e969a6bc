/*
 * Describes a company's payment method, kept in Realm and tied by annotation to the "tender_types"
 * method and the company-scoped "tender-types" path. The public setters stamp updated_at with the
 * current time and set is_dirty, so local edits are flagged. The realmSet$ methods write without
 * touching either field. Categories holds the category codes, their display titles and the lists
 * built from them. Tender uses getCategoryTitle to describe a tender.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.Api2;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

import timber.log.Timber;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Api(method = "tender_types")
@Api2(path = "tender-types", scoped_to_company = true, scoped_to_store = false)
public class TenderType implements RealmModel {

    @PrimaryKey
    public String id;

    @TenderCategory
    private String category;

    private String name;

    public String company_id;

    private int index;

    public Date updated_at;

    private Date created_at;

    private Date deleted_at;

    /**
     * This starts false and is set to true by the public setters and markAsDeleted. It is left out
     * of JSON.
     */
    @IgnoreSerialization
    public boolean is_dirty;

    public TenderType() {

        this.is_dirty = false;

    }

    /**
     * This soft-deletes by stamping deleted_at and flagging the row. Unlike setDeleted_at, it
     * leaves updated_at unchanged.
     */
    public void markAsDeleted() {
        this.deleted_at = new Date();
        this.is_dirty = true;
    }

    /**
     * This marker has no members. It only tags strings that are meant to hold one of the
     * Categories codes.
     */
    public @interface TenderCategory {
    }

    public static class Categories {
        public static final String ACCOUNT = "acc";
        public static final String CARD = "card";
        public static final String SNAPSCAN = "snapscan";
        public static final String SURESWIPE = "sureswipe";
        public static final String CASH = "cash";
        public static final String EFT = "eft";
        public static final String LOYALTY = "loyalty";
        public static final String ZAPPER = "zapper";
        public static final String MASTERPASS = "masterpass";
        public static final String BLUMOBI = "blumobi";

        /**
         * Returns a new array holding seven of the ten codes. ZAPPER, MASTERPASS and BLUMOBI are
         * left out, so lists built from it never offer them, though getCategoryTitle still names
         * them.
         */
        public static String[] asArray() {
            return new String[]{
                    ACCOUNT,
                    CARD,
                    CASH,
                    EFT,
                    SNAPSCAN,
                    SURESWIPE,
                    LOYALTY
            };
        }

        /**
         * Builds one map per code in asArray order. For example, CARD gives {"name": "Card",
         * "value": "card"}.
         */
        public static List<Map<String, String>> asListMap() {

            List<Map<String, String>> categories = new ArrayList<>();
            for (String cat : asArray()) {
                Map<String, String> item = new HashMap<>();
                item.put("name", getCategoryTitle(cat));
                item.put("value", cat);
                categories.add(item);
            }

            return categories;
        }

        /**
         * A code that isn't listed, such as "change" from changeType, returns "Unknown Tender
         * Category". A null category throws a NullPointerException at the switch.
         */
        public static String getCategoryTitle(@TenderCategory String category) {
            Timber.d("Getting title for category: %s", category);
            switch (category) {
                case ACCOUNT:
                    return "Account";
                case CARD:
                    return "Card";
                case CASH:
                    return "Cash";
                case EFT:
                    return "EFT";
                case SNAPSCAN:
                    return "SnapScan";
                case SURESWIPE:
                    return "SureSwipe";
                case ZAPPER:
                    return "Zapper";
                case LOYALTY:
                    return "Loyalty";
                case MASTERPASS:
                    return "MasterPass";
                case BLUMOBI:
                    return "BluMobi";
            }
            return "Unknown Tender Category";
        }

    }

    /**
     * Builds an unsaved tender type with no id and the category "change", which is not one of the
     * Categories codes. It sets the field directly, so is_dirty stays false and updated_at stays
     * null.
     */
    public static TenderType changeType() {
        TenderType changeType = new TenderType();
        changeType.category = "change";
        return changeType;
    }

    public String getCategory() {
        return this.category;
    }

    public String getName() {
        return this.name;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Every public setter stamps updated_at and sets is_dirty before it stores the value.
     */
    public void setCategory(String category) {
        this.updated_at = new Date();
        this.is_dirty = true;
        this.category = category;
    }

    public void setIndex(int index) {
        this.updated_at = new Date();
        this.is_dirty = true;
        this.index = index;
    }

    public void setName(String name) {
        this.updated_at = new Date();
        this.is_dirty = true;
        this.name = name;
    }

    // Dates

    public Date getDeleted_at() {
        return this.deleted_at;
    }

    public Date getCreated_at() {
        return this.created_at;
    }

    public void setDeleted_at(Date deleted_at) {
        this.updated_at = new Date();
        this.is_dirty = true;
        this.deleted_at = deleted_at;
    }

    public void setCreated_at(Date created_at) {
        this.updated_at = new Date();
        this.is_dirty = true;
        this.created_at = created_at;
    }

    /**
     * The realmSet$ methods store the value only, with no dirty flag or timestamp.
     */
    public void realmSet$category(String category) {
        this.category = category;
    }

    public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public void realmSet$is_dirty(boolean is_dirty) {
        this.is_dirty = is_dirty;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }
}
