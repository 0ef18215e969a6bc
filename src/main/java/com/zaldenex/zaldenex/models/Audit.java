/*
 * Records audit events in the default Realm and then asks the sync manager to push Audit records.
 * auditAction builds each record. It reads the store and user ids from the session store, stamps
 * the device id and current time, and formats the note. It writes the record in one transaction,
 * closes the Realm, and then triggers a sync of the Audit resource. Types lists the int codes
 * stored in audit_type, and uploaded starts false on every new record.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.utils.IDGenerator;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.ha;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import toothpick.Toothpick;

/**
 *
 * Audit - Simple audit log
 *
 */

@Api(method = "audit_events", pull = false)
@QueryKeys(descriptionKeys = "note", sortKey = "timestamp", sortOrder = Sort.DESCENDING)
public class Audit extends RealmObject implements ha {

    /**
     * Marker annotation with no members, placed on audit_type and on auditAction's type parameter,
     * where the int holds one of the Types codes.
     */
    public @interface AuditTypes {
    }

    /**
     * Codes 0 to 7 that auditAction stores in audit_type.
     */
    public class Types {
        public static final int STANDARD = 0;
        public static final int CANCELLED_CASH_UP = 1;
        public static final int CHANGE_CASH_UP_DUE = 2;
        public static final int SYSTEM_LOG = 3;
        public static final int ONLINE_CHECK = 4;
        public static final int EPSON_PRINTER_ERROR = 5;
        public static final int CASH_UP_LOG = 6;
        public static final int REPORT_ERROR = 7;

    }

    /**
     * Primary key; auditAction fills it with a freshly generated UUID string.
     */
    @PrimaryKey
    public String id;
    public String site_id;
    public String cashier_id;
    public String device_id;
    public String note;
    public Date timestamp;
    public String created_at;
    public String updated_at;
    @AuditTypes
    public int audit_type;

    /**
     * Marked IgnoreSerialization; both the constructor and auditAction set it false.
     */
    @IgnoreSerialization
    public boolean uploaded;

    public Audit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uploaded(false);
    }

    /**
     * Writes one audit record and triggers a sync. The note is String.format(caption, formatArgs).
     * With no extra arguments Java passes an empty array rather than null, so caption is still
     * formatted and a literal percent sign must be written as %%. Only an explicit null array
     * keeps caption verbatim. Example: type CASH_UP_LOG, caption "Till %s closed" and argument
     * "T1" give the note "Till T1 closed".
     */
    public static void auditAction(@AuditTypes int type, String caption, Object... formatArgs) {
        Realm realm = Realm.getDefaultInstance();

        SessionDataStore dataStore = Toothpick.openScope(Application.class).getInstance(SessionDataStore.class);

        // executeTransaction runs the body on the calling thread and commits before returning, so
        // the record is stored before the Realm is closed below.
        realm.executeTransaction((bgRealm) -> {
            Audit audit = realm.createObject(Audit.class, IDGenerator.generateUUIDString());
            audit.realmSet$timestamp(new Date());
            // site_id comes from the session's "store_id" key and cashier_id from "user_id";
            // either is null when its key is absent.
            audit.realmSet$site_id(dataStore.getString("store_id", null));
            audit.realmSet$device_id(Application.getInstance().getApplicationID());
            audit.realmSet$cashier_id(dataStore.getString("user_id", null));
            audit.realmSet$note(formatArgs != null ? String.format(caption, formatArgs) : caption);
            audit.realmSet$audit_type(type);
            audit.realmSet$uploaded(false);
        });
        // Releases this thread's reference to the default Realm; the record is already committed
        // at this point.
        realm.close();

        // Called after the commit, so the new record is already stored when the sync of the Audit
        // resource is requested.
        SyncApiSyncManager.synchronizeResource(Audit.class);


    }

    @Override
    public int realmGet$audit_type() {
        return audit_type;
    }

    @Override
    public String realmGet$cashier_id() {
        return cashier_id;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$device_id() {
        return device_id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$audit_type(int audit_type) {
        this.audit_type = audit_type;
    }

    @Override
    public void realmSet$cashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    @Override
    public void realmSet$created_at(String date) {
        this.created_at = date;
    }

    @Override
    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$updated_at(String date) {
        this.updated_at = date;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

}
