/*
 * Realm-stored receipt printer with its store, identity, make, model, address and a status field
 * whose expected values are the Status constants. getMain() looks up the printer whose id is saved
 * under the POS_PRINTER_ID preference and returns a detached copy, so callers can use it after the
 * Realm is closed. The realmGet$ and realmSet$ methods and the two plain accessors read and write
 * the fields directly.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.coretools.PreferenceManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

@Api(method = "receipt_printers", limitToSite = true)
public class ReceiptPrinter extends RealmObject {
    /**
     * Marker annotation with no members, placed on the status field to tie it to the Status
     * values.
     */
    public @interface PrinterStatus {}
    public static class Status {
        /**
         * The status values this class names; status itself is a plain String and accepts any
         * value.
         */
        public static final String ONLINE = "online";
        public static final String MISSING = "missing";
    }

    @PrimaryKey public String id;
    public String store_id;
    public String serial_number;
    public String type;
    public String description;
    public String model;
    public String make;
    public String address;
    @PrinterStatus public String status;
    public Date deleted_at;
    public Date created_at;
    public Date updated_at;
    /**
     * Starts true in the constructor; nothing in this class changes it.
     */
    @IgnoreSerialization public boolean uploaded;

    public ReceiptPrinter() {
        uploaded = true;
    }

    // The printer chosen in the preferences, unless it has been deleted.
    public static ReceiptPrinter getMain() {
        Realm realm = Realm.getDefaultInstance();
        // Returns null when no printer matches, including when the saved id names a deleted
        // printer.
        String printerId = PreferenceManager.getString("POS_PRINTER_ID");
        RealmQuery<ReceiptPrinter> query = realm.where(ReceiptPrinter.class);
        query.equalTo("id", printerId);
        query.isNull("deleted_at");
        ReceiptPrinter printer = query.findFirst();
        if (printer != null) {
            // Copies the managed object out of the Realm, because the instance closes on the next
            // line and a managed object is not usable afterwards.
            printer = realm.copyFromRealm(printer);
        }
        realm.close();
        return printer;
    }

    public String realmGet$address() {
        return address;
    }

    public Date realmGet$created_at() {
        return created_at;
    }

    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$make() {
        return make;
    }

    public String realmGet$model() {
        return model;
    }

    public String realmGet$serial_number() {
        return serial_number;
    }

    public String realmGet$status() {
        return status;
    }

    public String realmGet$store_id() {
        return store_id;
    }

    public String realmGet$type() {
        return type;
    }

    public Date realmGet$updated_at() {
        return updated_at;
    }

    public boolean realmGet$uploaded() {
        return uploaded;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public String getMake() {
        return make;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
