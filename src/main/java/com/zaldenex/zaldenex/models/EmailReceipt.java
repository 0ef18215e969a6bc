/*
 * Records a request to email a sale's receipt as a Realm object and triggers an upload of such
 * records. sendReceiptEmail writes a new receipt inside a transaction on the default Realm and
 * fills it through setDetails. Once the transaction has committed, it asks SyncApiSyncManager to
 * synchronise the EmailReceipt resource. New instances start with a random id and with uploaded
 * set to false.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ta;

import java.util.UUID;

@Api(method = "email_receipts", pull = false)
public class EmailReceipt extends RealmObject implements ta {
    @PrimaryKey public String id;
    public String sale_id;
    public String recipient_name;
    public String recipient_email;
    /**
     * Holds a Types code, 1 or 2, which getTypeString turns into a label.
     */
    @EmailTypes public int email_type;

    @IgnoreSerialization public boolean uploaded;

    public EmailReceipt() {
        super();
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance gets its own random id and starts with uploaded false, unlike
        // Community and Company, whose constructors set it true.
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$uploaded(false);
    }

    /**
     * Writes first, then syncs. executeTransaction commits before it returns, so the sync started
     * afterwards runs after the new row is committed. The Realm is closed only once
     * synchronizeResource has returned.
     */
    public static void sendReceiptEmail(String saleId, String email, String name,
                                        @EmailTypes int type) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            EmailReceipt emailReceipt = realm.createObject(EmailReceipt.class, UUID.randomUUID().toString());
            // setDetails takes email, name, saleId, type, which is a different order from this
            // method's parameters, so anyone editing either must keep the mapping straight.
            emailReceipt.setDetails(email, name, saleId, type);
            realm.copyToRealmOrUpdate(emailReceipt);
        });

        SyncApiSyncManager.synchronizeResource(EmailReceipt.class);
        realm.close();
    }

    public void setDetails(String email, String name, String saleId, @EmailTypes int type) {
        this.realmSet$sale_id(saleId);
        this.realmSet$recipient_email(email);
        this.realmSet$recipient_name(name);
        this.realmSet$email_type(type);
    }

    /**
     * Maps 1 to Tax Invoice and 2 to Pro Forma. Any other code, such as 0, falls through to the
     * empty string.
     */
    public static String getTypeString(@EmailTypes int type) {
        switch (type) {
            case EmailReceipt.Types.TAX_INVOICE: return "Tax Invoice";
            case EmailReceipt.Types.PRO_FORMA: return "Pro Forma";
        }

        return "";
    }

    public @interface EmailTypes {
    }

    public class Types {
        public static final int TAX_INVOICE = 1;
        public static final int PRO_FORMA = 2;
    }

    @Override
    public int realmGet$email_type() {
        return email_type;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$recipient_email() {
        return recipient_email;
    }

    @Override
    public String realmGet$recipient_name() {
        return recipient_name;
    }

    @Override
    public String realmGet$sale_id() {
        return sale_id;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$email_type(int email_type) {
        this.email_type = email_type;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$recipient_email(String recipient_email) {
        this.recipient_email = recipient_email;
    }

    @Override
    public void realmSet$recipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    @Override
    public void realmSet$sale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
