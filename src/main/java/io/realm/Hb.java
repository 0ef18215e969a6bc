/*
 * Maps the Store model onto a Realm table named "Store". Hb is a proxy subclass that reads and
 * writes each of the 42 columns directly on one database row. Static helpers copy unmanaged Store
 * objects into a realm, insert or update rows by their string id, and copy managed objects back
 * into plain Store instances. StoreColumnInfo turns each column name into a numeric index once per
 * schema, and every getter, setter and static writer reaches columns through those indexes. A
 * proxy gets its realm, row and column info from the thread-local BaseRealm.objectContext:
 * copyOrUpdate and newProxyInstance stage that context just before constructing Hb and clear it
 * just after, and c() copies it into proxyState. copyOrUpdate picks update, which rewrites an
 * existing row found by id, or copy, which creates a new row, while the insertOrUpdate overloads
 * skip proxies and write columns through native table calls.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import com.zaldenex.zaldenex.models.Store;

import io.realm.exceptions.RealmException;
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
 * Extends Store so a managed object can be passed wherever a Store is expected, and implements
 * RealmObjectProxy so code holding any Store can reach its ProxyState through b(). Each instance
 * is tied to one row through proxyState and reads its column positions from columnInfo; neither
 * field is set by the constructor itself.
 */
@SuppressWarnings("all")
public class Hb extends Store
    implements RealmObjectProxy, Ib {

    /**
     * Holds the numeric position of each Store column as resolved against a live schema, so
     * accessors never search for columns by name. Proxies receive one of these through the object
     * context, and the static writers receive one as an argument or from the realm. The 42 passed
     * to super must match the number of index lookups in the constructor and the property count in
     * createExpectedObjectSchemaInfo.
     */
    static final class StoreColumnInfo extends ColumnInfo {

        /**
         * Position of the primary-key column. copyOrUpdate and both insertOrUpdate overloads
         * search this column to decide between rewriting an existing row and creating a new one.
         */
        long idColumnIndex;
        long companyIdColumnIndex;
        long nameColumnIndex;
        long storeTypeColumnIndex;
        long franchiseIdColumnIndex;
        long addressLine1ColumnIndex;
        long addressLine2ColumnIndex;
        long addressLine3ColumnIndex;
        long countryCodeColumnIndex;
        long faxNumberColumnIndex;
        long emailColumnIndex;
        long telephoneNumberColumnIndex;
        long vatNumberColumnIndex;
        long registrationNumberColumnIndex;
        long slipLine1ColumnIndex;
        long slipLine2ColumnIndex;
        long slipLine3ColumnIndex;
        long sageIdColumnIndex;
        long sageCompanyNameColumnIndex;
        long sageHashColumnIndex;
        /**
         * Refers to a BOOLEAN column whose last schema flag is true, so it always holds a value
         * and its getter returns a primitive boolean with no null check.
         */
        long isSageHashValidColumnIndex;
        long sageActivationDateColumnIndex;
        long sageTaxSystemIdColumnIndex;
        /**
         * Refers to a STRING column, so this count is read and written as text; the count fields
         * stored as integers are sage_customer_count and sage_supplier_count.
         */
        long sageItemCountColumnIndex;
        long sageBankAccountIdColumnIndex;
        long sageSalesAccountIdColumnIndex;
        long sageCashControlAccountIdColumnIndex;
        long sagePettyCashAccountIdColumnIndex;
        long sageSalaryAccountIdColumnIndex;
        /**
         * sage_customer_count and sage_supplier_count refer to INTEGER columns; their getters
         * narrow the stored long to int and their setters widen an int back to long.
         */
        long sageCustomerCountColumnIndex;
        long sageSupplierCountColumnIndex;
        /**
         * Refers to an INTEGER column despite the is_ prefix; it is read with getLong and narrowed
         * to int, and toString prints it as a number rather than true or false.
         */
        long isSnapscanEnabledColumnIndex;
        long snapscanMerchantIdColumnIndex;
        long snapscanWebhookColumnIndex;
        /**
         * Refers to a nullable STRING column, so unlike is_live and uploaded this flag-like field
         * can be null and is read and written as text.
         */
        long isECommerceEnabledColumnIndex;
        long eCommerceIdColumnIndex;
        long eCommerceDomainColumnIndex;
        long isLiveColumnIndex;
        /**
         * created_at, updated_at and deleted_at refer to nullable DATE columns; their getters test
         * isNull before reading, and insertOrUpdate stores them as millisecond timestamps.
         */
        long createdAtColumnIndex;
        long updatedAtColumnIndex;
        long deletedAtColumnIndex;
        /**
         * Refers to a BOOLEAN column that insertOrUpdate and the builders write on every call,
         * along with every other column.
         */
        long uploadedColumnIndex;
        /**
         * Not a column position: the value the object schema's a() returns once all lookups are
         * done, handed to each OsObjectBuilder constructor in copy and update, and copied by
         * a(src, dst) along with the positions.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every position against the schema's "Store" object schema. Each a(...) call
         * passes the column name twice plus the object schema and stores the returned position in
         * the matching field. Adding a column means adding a field, a call here, a line in a(src,
         * dst), a builder line in createExpectedObjectSchemaInfo, and raising the 42 both here and
         * there.
         */
        StoreColumnInfo(OsSchemaInfo schemaInfo) {
            // 42 is the number of columns; it equals the number of position lookups below and the
            // property count declared in createExpectedObjectSchemaInfo.
            super(42);
            // The object schema is fetched by the class name "Store", the same name
            // createExpectedObjectSchemaInfo builds, so the two names must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Store");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.companyIdColumnIndex = a("company_id", "company_id", objectSchemaInfo);
            this.nameColumnIndex = a("name", "name", objectSchemaInfo);
            this.storeTypeColumnIndex = a("store_type", "store_type", objectSchemaInfo);
            this.franchiseIdColumnIndex = a("franchise_id", "franchise_id", objectSchemaInfo);
            this.addressLine1ColumnIndex = a("address_line1", "address_line1", objectSchemaInfo);
            this.addressLine2ColumnIndex = a("address_line2", "address_line2", objectSchemaInfo);
            this.addressLine3ColumnIndex = a("address_line3", "address_line3", objectSchemaInfo);
            this.countryCodeColumnIndex = a("country_code", "country_code", objectSchemaInfo);
            this.faxNumberColumnIndex = a("fax_number", "fax_number", objectSchemaInfo);
            this.emailColumnIndex = a("email", "email", objectSchemaInfo);
            this.telephoneNumberColumnIndex = a("telephone_number", "telephone_number", objectSchemaInfo);
            this.vatNumberColumnIndex = a("vat_number", "vat_number", objectSchemaInfo);
            this.registrationNumberColumnIndex = a("registration_number", "registration_number", objectSchemaInfo);
            this.slipLine1ColumnIndex = a("slip_line1", "slip_line1", objectSchemaInfo);
            this.slipLine2ColumnIndex = a("slip_line2", "slip_line2", objectSchemaInfo);
            this.slipLine3ColumnIndex = a("slip_line3", "slip_line3", objectSchemaInfo);
            this.sageIdColumnIndex = a("sage_id", "sage_id", objectSchemaInfo);
            this.sageCompanyNameColumnIndex = a("sage_company_name", "sage_company_name", objectSchemaInfo);
            this.sageHashColumnIndex = a("sage_hash", "sage_hash", objectSchemaInfo);
            this.isSageHashValidColumnIndex = a("is_sage_hash_valid", "is_sage_hash_valid", objectSchemaInfo);
            this.sageActivationDateColumnIndex = a("sage_activation_date", "sage_activation_date", objectSchemaInfo);
            this.sageTaxSystemIdColumnIndex = a("sage_tax_system_id", "sage_tax_system_id", objectSchemaInfo);
            this.sageItemCountColumnIndex = a("sage_item_count", "sage_item_count", objectSchemaInfo);
            this.sageBankAccountIdColumnIndex = a("sage_bank_account_id", "sage_bank_account_id", objectSchemaInfo);
            this.sageSalesAccountIdColumnIndex = a("sage_sales_account_id", "sage_sales_account_id", objectSchemaInfo);
            this.sageCashControlAccountIdColumnIndex = a("sage_cash_control_account_id", "sage_cash_control_account_id", objectSchemaInfo);
            this.sagePettyCashAccountIdColumnIndex = a("sage_petty_cash_account_id", "sage_petty_cash_account_id", objectSchemaInfo);
            this.sageSalaryAccountIdColumnIndex = a("sage_salary_account_id", "sage_salary_account_id", objectSchemaInfo);
            this.sageCustomerCountColumnIndex = a("sage_customer_count", "sage_customer_count", objectSchemaInfo);
            this.sageSupplierCountColumnIndex = a("sage_supplier_count", "sage_supplier_count", objectSchemaInfo);
            this.isSnapscanEnabledColumnIndex = a("is_snapscan_enabled", "is_snapscan_enabled", objectSchemaInfo);
            this.snapscanMerchantIdColumnIndex = a("snapscan_merchant_id", "snapscan_merchant_id", objectSchemaInfo);
            this.snapscanWebhookColumnIndex = a("snapscan_webhook", "snapscan_webhook", objectSchemaInfo);
            this.isECommerceEnabledColumnIndex = a("is_e_commerce_enabled", "is_e_commerce_enabled", objectSchemaInfo);
            this.eCommerceIdColumnIndex = a("e_commerce_id", "e_commerce_id", objectSchemaInfo);
            this.eCommerceDomainColumnIndex = a("e_commerce_domain", "e_commerce_domain", objectSchemaInfo);
            this.isLiveColumnIndex = a("is_live", "is_live", objectSchemaInfo);
            this.createdAtColumnIndex = a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtColumnIndex = a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtColumnIndex = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedColumnIndex = a("uploaded", "uploaded", objectSchemaInfo);
            // Read after every position lookup, from the same object schema, so it is consistent
            // with the positions stored above.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every position from src into dst, overwriting dst in place so any object still
         * holding dst sees the new positions. Both arguments must be StoreColumnInfo, or the casts
         * below throw ClassCastException. A position field left out of this method keeps its old
         * value in dst, so any new field needs a line here.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final StoreColumnInfo srcInfo = (StoreColumnInfo) src;
            final StoreColumnInfo dstInfo = (StoreColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.companyIdColumnIndex = srcInfo.companyIdColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.storeTypeColumnIndex = srcInfo.storeTypeColumnIndex;
            dstInfo.franchiseIdColumnIndex = srcInfo.franchiseIdColumnIndex;
            dstInfo.addressLine1ColumnIndex = srcInfo.addressLine1ColumnIndex;
            dstInfo.addressLine2ColumnIndex = srcInfo.addressLine2ColumnIndex;
            dstInfo.addressLine3ColumnIndex = srcInfo.addressLine3ColumnIndex;
            dstInfo.countryCodeColumnIndex = srcInfo.countryCodeColumnIndex;
            dstInfo.faxNumberColumnIndex = srcInfo.faxNumberColumnIndex;
            dstInfo.emailColumnIndex = srcInfo.emailColumnIndex;
            dstInfo.telephoneNumberColumnIndex = srcInfo.telephoneNumberColumnIndex;
            dstInfo.vatNumberColumnIndex = srcInfo.vatNumberColumnIndex;
            dstInfo.registrationNumberColumnIndex = srcInfo.registrationNumberColumnIndex;
            dstInfo.slipLine1ColumnIndex = srcInfo.slipLine1ColumnIndex;
            dstInfo.slipLine2ColumnIndex = srcInfo.slipLine2ColumnIndex;
            dstInfo.slipLine3ColumnIndex = srcInfo.slipLine3ColumnIndex;
            dstInfo.sageIdColumnIndex = srcInfo.sageIdColumnIndex;
            dstInfo.sageCompanyNameColumnIndex = srcInfo.sageCompanyNameColumnIndex;
            dstInfo.sageHashColumnIndex = srcInfo.sageHashColumnIndex;
            dstInfo.isSageHashValidColumnIndex = srcInfo.isSageHashValidColumnIndex;
            dstInfo.sageActivationDateColumnIndex = srcInfo.sageActivationDateColumnIndex;
            dstInfo.sageTaxSystemIdColumnIndex = srcInfo.sageTaxSystemIdColumnIndex;
            dstInfo.sageItemCountColumnIndex = srcInfo.sageItemCountColumnIndex;
            dstInfo.sageBankAccountIdColumnIndex = srcInfo.sageBankAccountIdColumnIndex;
            dstInfo.sageSalesAccountIdColumnIndex = srcInfo.sageSalesAccountIdColumnIndex;
            dstInfo.sageCashControlAccountIdColumnIndex = srcInfo.sageCashControlAccountIdColumnIndex;
            dstInfo.sagePettyCashAccountIdColumnIndex = srcInfo.sagePettyCashAccountIdColumnIndex;
            dstInfo.sageSalaryAccountIdColumnIndex = srcInfo.sageSalaryAccountIdColumnIndex;
            dstInfo.sageCustomerCountColumnIndex = srcInfo.sageCustomerCountColumnIndex;
            dstInfo.sageSupplierCountColumnIndex = srcInfo.sageSupplierCountColumnIndex;
            dstInfo.isSnapscanEnabledColumnIndex = srcInfo.isSnapscanEnabledColumnIndex;
            dstInfo.snapscanMerchantIdColumnIndex = srcInfo.snapscanMerchantIdColumnIndex;
            dstInfo.snapscanWebhookColumnIndex = srcInfo.snapscanWebhookColumnIndex;
            dstInfo.isECommerceEnabledColumnIndex = srcInfo.isECommerceEnabledColumnIndex;
            dstInfo.eCommerceIdColumnIndex = srcInfo.eCommerceIdColumnIndex;
            dstInfo.eCommerceDomainColumnIndex = srcInfo.eCommerceDomainColumnIndex;
            dstInfo.isLiveColumnIndex = srcInfo.isLiveColumnIndex;
            dstInfo.createdAtColumnIndex = srcInfo.createdAtColumnIndex;
            dstInfo.updatedAtColumnIndex = srcInfo.updatedAtColumnIndex;
            dstInfo.deletedAtColumnIndex = srcInfo.deletedAtColumnIndex;
            dstInfo.uploadedColumnIndex = srcInfo.uploadedColumnIndex;
            // maxColumnIndexValue travels with the positions so that builders created from dst in
            // copy and update get the value that matches dst's positions.
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Set only by c(), from the column info staged in the thread-local context; every accessor
     * reads column positions from it, so it must describe the same schema as the row in
     * proxyState.
     */
    private Hb.StoreColumnInfo columnInfo;
    /**
     * Null until c() runs. It holds the realm, the row, the acceptDefaultValue flag and the
     * excluded fields, and its under-construction state decides which branch each setter takes.
     */
    private ProxyState<Store> proxyState;

    /**
     * Constructed in this class only by copyOrUpdate and newProxyInstance, each while
     * BaseRealm.objectContext holds a realm, row and column info. The body dereferences
     * proxyState, which only c() assigns, so c() must already have run when this line executes or
     * the constructor throws NullPointerException.
     */
    Hb() {
        // Ends the construction phase: afterwards the setters check the realm and write through
        // Row instead of taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a fresh StoreColumnInfo for schemaInfo; the result is what copyOrUpdate, copy and
     * update later receive as their columnInfo argument.
     */
    public static StoreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Store for object in realm, testing four outcomes in order: object itself
     * when it is already managed by a realm with the same path, a proxy already in cache, the
     * existing row with the same id rewritten by update when update is true, or a new row made by
     * copy. cache maps each source object to its proxy, so repeat calls for one source within one
     * operation return one proxy instead of writing twice.
     */
    public static Store copyOrUpdate(Realm realm, StoreColumnInfo columnInfo, Store object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // b() returns the incoming proxy's proxyState, so otherRealm is the realm that manages
            // object, or null if it has none.
            BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).b().getRealm$realm();
            // Proxies are bound to the thread that opened their realm; a managed object from
            // another thread's realm is rejected here, before any cache lookup or write.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this realm's file, so it is
            // returned unchanged and the cache is not touched. Example: a Store read from realm
            // and passed straight back returns itself.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache test because the update branch must stage realm, row and column
        // info in it before new Hb() lets c() read them.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reached only for unmanaged objects or objects from another realm file; a source copied
        // earlier in the same operation maps to its proxy here and is not written again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Store) cachedRealmObject;
        }

        Store realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row with the same id
        // exists, turning the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Store.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is a usable key value here: the null branch asks the table to search the
            // key column for a null entry instead of for a string.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row carries this id. Example: update true with id "s9" absent from the
            // table gives rowIndex -1, canUpdate false, and copy creates the row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Stages the found row for the constructor: c(), which runs during new Hb(),
                    // copies this context into the proxy. The false sets acceptDefaultValue off,
                    // so setters called while the proxy is under construction return without
                    // writing.
                    objectContext.set(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Hb();
                    // The proxy is cached before update runs, so the source keeps mapping to this
                    // proxy if the same source is met again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so that a failure while constructing the proxy cannot
                    // leave this row and realm in the thread-local context for the next proxy
                    // built on this thread.
                    objectContext.clear();
                }
            }
        }

        // update rewrites every column of the found row and returns the proxy built above; copy
        // inserts a new row and returns a new proxy. copy receives the caller's original update
        // flag, not canUpdate.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the schema built once when the class is initialized; every call returns that same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the Store table as this class expects it: 42 persisted properties and 0 computed
     * ones, in the same order as the StoreColumnInfo fields. Only id has its first two flags set,
     * and the last flag is true exactly for the BOOLEAN and INTEGER columns, which Java primitives
     * back in the getters and so never hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Store", 42, 0);
        // id is the primary key: copyOrUpdate and insertOrUpdate find rows by it, and realmSet$id
        // refuses to change it on a finished proxy.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("company_id", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("store_type", RealmFieldType.STRING, false, false, false);
        builder.a("franchise_id", RealmFieldType.STRING, false, false, false);
        builder.a("address_line1", RealmFieldType.STRING, false, false, false);
        builder.a("address_line2", RealmFieldType.STRING, false, false, false);
        builder.a("address_line3", RealmFieldType.STRING, false, false, false);
        builder.a("country_code", RealmFieldType.STRING, false, false, false);
        builder.a("fax_number", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("telephone_number", RealmFieldType.STRING, false, false, false);
        builder.a("vat_number", RealmFieldType.STRING, false, false, false);
        builder.a("registration_number", RealmFieldType.STRING, false, false, false);
        builder.a("slip_line1", RealmFieldType.STRING, false, false, false);
        builder.a("slip_line2", RealmFieldType.STRING, false, false, false);
        builder.a("slip_line3", RealmFieldType.STRING, false, false, false);
        builder.a("sage_id", RealmFieldType.STRING, false, false, false);
        builder.a("sage_company_name", RealmFieldType.STRING, false, false, false);
        builder.a("sage_hash", RealmFieldType.STRING, false, false, false);
        // The first column with its last flag true; its getter returns a primitive boolean, so the
        // column always has a value to return.
        builder.a("is_sage_hash_valid", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("sage_activation_date", RealmFieldType.STRING, false, false, false);
        builder.a("sage_tax_system_id", RealmFieldType.STRING, false, false, false);
        // Declared as STRING, so realmGet$sage_item_count returns text, which may be null, rather
        // than a number.
        builder.a("sage_item_count", RealmFieldType.STRING, false, false, false);
        builder.a("sage_bank_account_id", RealmFieldType.STRING, false, false, false);
        builder.a("sage_sales_account_id", RealmFieldType.STRING, false, false, false);
        builder.a("sage_cash_control_account_id", RealmFieldType.STRING, false, false, false);
        builder.a("sage_petty_cash_account_id", RealmFieldType.STRING, false, false, false);
        builder.a("sage_salary_account_id", RealmFieldType.STRING, false, false, false);
        // sage_customer_count and sage_supplier_count are INTEGER columns read into Java int; a
        // stored value outside the int range would wrap when read, while values written through
        // the int setters always fit.
        builder.a("sage_customer_count", RealmFieldType.INTEGER, false, false, true);
        builder.a("sage_supplier_count", RealmFieldType.INTEGER, false, false, true);
        // An INTEGER column with a flag-like name; this class sets and reads it only as an int, so
        // any int value, not just 0 and 1, can be stored.
        builder.a("is_snapscan_enabled", RealmFieldType.INTEGER, false, false, true);
        builder.a("snapscan_merchant_id", RealmFieldType.STRING, false, false, false);
        builder.a("snapscan_webhook", RealmFieldType.STRING, false, false, false);
        // A STRING column with its last flag false, so it may be null and holds whatever text was
        // written rather than a boolean.
        builder.a("is_e_commerce_enabled", RealmFieldType.STRING, false, false, false);
        builder.a("e_commerce_id", RealmFieldType.STRING, false, false, false);
        builder.a("e_commerce_domain", RealmFieldType.STRING, false, false, false);
        // is_live, like is_sage_hash_valid and uploaded, is BOOLEAN with its last flag true, and
        // its setter has no null branch.
        builder.a("is_live", RealmFieldType.BOOLEAN, false, false, true);
        // The three timestamp columns are nullable DATE types; every accessor and writer in this
        // class handles null as a separate case for them.
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Built once during class initialization and returned by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Copies the thread-local object context into this proxy. The early return makes repeat calls
     * no-ops, so once proxyState is set it is never replaced. It must run while a caller has
     * staged BaseRealm.objectContext, because every value assigned here is read from that context.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the staged column info is a StoreColumnInfo; both places in this class
        // that stage a context pass column info obtained for Store.
        this.columnInfo = (Hb.StoreColumnInfo) context.getColumnInfo();
        // proxyState is created here, which is what lets the constructor call
        // setConstructionFinished on it.
        proxyState = new ProxyState<Store>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // context.b() supplies the acceptDefaultValue flag; both calls to set in this class pass
        // false, so proxies built here ignore setter calls made while under construction.
        proxyState.setAcceptDefaultValue$realm(context.b());
        // Excluded fields come from the context; both calls to set in this class stage an empty
        // list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal when they point at the same row index in tables with the same name in
     * realms with the same path. Column values are never compared, so two rows with identical data
     * are unequal, and a plain Store is never equal to a proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so only exact Hb instances pass; an unmanaged
        // Store or any subclass of Hb returns false here.
        if (o == null || Hb.class != o.getClass()) {
            return false;
        }

        Hb aStore = (Hb)o;

        // Reads the other object's proxyState directly; both objects must have been through c(),
        // or these calls throw NullPointerException.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStore.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // Table names come from d() on each row's table and are compared with the same null
        // handling as the paths.
        String tableName = proxyState.getRow$realm().getTable().d();
        String otherTableName = aStore.proxyState.getRow$realm().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row index is the last test. Example: same path and table, indexes 4 and 7, returns
        // false; indexes 4 and 4 fall through to true.
        if (proxyState.getRow$realm().getIndex() != aStore.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same three values equals compares, in the same order, so equal proxies always
     * hash alike. It starts at 17 and multiplies the running total by 31 before adding each part;
     * a null path or table name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().d();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: path hash p, table hash t and rowIndex 5 give 31 * (31 * (31 * 17 + p) + t) +
        // 5, all in wrapping int arithmetic.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves. Example: rowIndex
        // 5 gives 5; rowIndex 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits
        // are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter first calls checkIfValid on the realm, so a read only reaches the row once the
     * realm passes its validity check, then reads the column at this proxy's row using the
     * position held in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_line1() {
        proxyState.getRealm$realm().checkIfValid();
        // String getters return getString's result as it comes, with no isNull test of their own;
        // toString treats a null result as the word null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine1ColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_line2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine2ColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_line3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine3ColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        // company_id is a nullable STRING column; a null written through realmSet$company_id or
        // insertOrUpdate is what this getter later returns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeColumnIndex);
    }

    /**
     * Date getters test isNull first and return null themselves instead of calling getDate on an
     * empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        // Example: a row written by insertOrUpdate with a null created_at took nativeSetNull, so
        // this test is true and the getter returns null.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$deleted_at() {
        // Same null-first read as realmGet$created_at; a deleted_at that was never given a Date,
        // or was cleared with null, reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedAtColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.deletedAtColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$e_commerce_domain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eCommerceDomainColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$e_commerce_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eCommerceIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fax_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faxNumberColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$franchise_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.franchiseIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key; copy and update hand it to the builder, and insertOrUpdate
        // searches the key column with the value a source object returns here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$is_e_commerce_enabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns text, possibly null, since this column is STRING; callers must interpret the
        // text themselves to get a flag.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isECommerceEnabledColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_live() {
        proxyState.getRealm$realm().checkIfValid();
        // BOOLEAN columns here are non-null, so the result needs no null check; the cast only
        // restates the type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLiveColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_sage_hash_valid() {
        proxyState.getRealm$realm().checkIfValid();
        // Same direct read as realmGet$is_live; insertOrUpdate writes this column with
        // nativeSetBoolean on every call.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSageHashValidColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_snapscan_enabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int. Example: a stored 4294967297 reads back as 1, while any
        // value written through realmSet$is_snapscan_enabled fits in int and reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isSnapscanEnabledColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registration_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationNumberColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_activation_date() {
        proxyState.getRealm$realm().checkIfValid();
        // A STRING column, so this returns the stored text and not a Date, unlike the DATE getters
        // with their isNull checks.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageActivationDateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_bank_account_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageBankAccountIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_cash_control_account_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageCashControlAccountIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_company_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageCompanyNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sage_customer_count() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as realmGet$is_snapscan_enabled; with a non-null INTEGER
        // column there is always a value to narrow.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sageCustomerCountColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_hash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageHashColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_item_count() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the count as text because its column is STRING, so it can be null, unlike the
        // two INTEGER count getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageItemCountColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_petty_cash_account_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sagePettyCashAccountIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_salary_account_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageSalaryAccountIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_sales_account_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageSalesAccountIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sage_supplier_count() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$sage_customer_count; a stored -1 reads back as -1 because the
        // cast keeps the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sageSupplierCountColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_tax_system_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sageTaxSystemIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slip_line1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slipLine1ColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slip_line2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slipLine2ColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slip_line3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slipLine3ColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$snapscan_merchant_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.snapscanMerchantIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$snapscan_webhook() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.snapscanWebhookColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$store_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeTypeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$telephone_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telephoneNumberColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColumnIndex)) {
            return null;
        }
        // Reached only when the cell holds a value; the cast to java.util.Date restates the return
        // type of getDate.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        proxyState.getRealm$realm().checkIfValid();
        // insertOrUpdate, copy and update write this flag together with every other column, so its
        // value reflects the most recent full write or the most recent setter call, whichever came
        // last.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.uploadedColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vat_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vatNumberColumnIndex);
    }

    /**
     * Every nullable-string setter follows this shape: while the proxy is under construction it
     * performs a default-value write through the Table, and afterwards it checks the realm and
     * writes through Row, with null and non-null values taking separate paths.
     */
    @Override
    public void realmSet$address_line1(String value) {
        // The under-construction branch writes through the Table with the trailing true argument
        // rather than through Row, and only when acceptDefaultValue is set.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as both set calls in this class stage it, the value
            // is dropped and the row keeps what was already there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null goes to the three-argument Table.a, which takes no value; a non-null string
                // uses the four-argument form that carries it.
                row.getTable().a(columnInfo.addressLine1ColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.addressLine1ColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction a write needs a valid realm; checkIfValid runs before the null test,
        // so an invalid realm fails even when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // address_line1 is nullable, so null clears the cell with setNull;
            // realmGet$address_line1 then returns null rather than an empty string.
            proxyState.getRow$realm().setNull(columnInfo.addressLine1ColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine1ColumnIndex, value);
    }

    /**
     * Same shape as realmSet$address_line1; copy, update and insertOrUpdate write this column
     * directly and do not call this setter.
     */
    @Override
    public void realmSet$address_line2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.addressLine2ColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.addressLine2ColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine2ColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine2ColumnIndex, value);
    }

    /**
     * Same shape as realmSet$address_line1; createDetachedCopy calls setters on a plain Store, so
     * it does not reach this proxy method either.
     */
    @Override
    public void realmSet$address_line3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.addressLine3ColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.addressLine3ColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine3ColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine3ColumnIndex, value);
    }

    /**
     * Same nullable-string shape; writing null here makes realmGet$company_id return null and
     * toString print {company_id:null}.
     */
    @Override
    public void realmSet$company_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.companyIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.companyIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdColumnIndex, value);
    }

    /**
     * Same shape as realmSet$address_line1, for the country_code column.
     */
    @Override
    public void realmSet$country_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.countryCodeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.countryCodeColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryCodeColumnIndex, value);
    }

    /**
     * Date setters pass the Date to Table.a during construction and to Row.setDate afterwards;
     * null clears the cell, so realmGet$created_at then returns null through its isNull check.
     */
    @Override
    public void realmSet$created_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColumnIndex);
            return;
        }
        // The cast to java.util.Date restates the parameter type and changes nothing.
        proxyState.getRow$realm().setDate(columnInfo.createdAtColumnIndex, (java.util.Date) value);
    }

    /**
     * Same Date shape as realmSet$created_at; passing null after a Date restores the null state
     * that realmGet$deleted_at reports.
     */
    @Override
    public void realmSet$deleted_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deletedAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedAtColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.deletedAtColumnIndex, (java.util.Date) value);
    }

    /**
     * Same nullable-string shape, for e_commerce_domain.
     */
    @Override
    public void realmSet$e_commerce_domain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.eCommerceDomainColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.eCommerceDomainColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eCommerceDomainColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eCommerceDomainColumnIndex, value);
    }

    /**
     * Same nullable-string shape, for e_commerce_id.
     */
    @Override
    public void realmSet$e_commerce_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.eCommerceIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.eCommerceIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eCommerceIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eCommerceIdColumnIndex, value);
    }

    /**
     * Same nullable-string shape; the string is stored exactly as passed, with no checks in this
     * method.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.emailColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.emailColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColumnIndex, value);
    }

    /**
     * Same nullable-string shape, for fax_number.
     */
    @Override
    public void realmSet$fax_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.faxNumberColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.faxNumberColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faxNumberColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faxNumberColumnIndex, value);
    }

    /**
     * Same nullable-string shape, for franchise_id.
     */
    @Override
    public void realmSet$franchise_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.franchiseIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.franchiseIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.franchiseIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.franchiseIdColumnIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
        // Unlike the other setters this ignores acceptDefaultValue; a new row gets its id from the
        // builder in copy or from createRowWithPrimaryKey in insertOrUpdate, not from this setter.
        if (proxyState.isUnderConstruction()) {
            // Calls made while the object is being constructed are ignored.
            return;
        }
        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Always throws on a finished proxy; checkIfValid runs first, so an invalid realm reports
        // its own error instead of this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Takes a String rather than a boolean, matching its STRING column; null is stored as null.
     */
    @Override
    public void realmSet$is_e_commerce_enabled(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.isECommerceEnabledColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.isECommerceEnabledColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isECommerceEnabledColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isECommerceEnabledColumnIndex, value);
    }

    /**
     * Boolean setters have no null branch since a primitive cannot be null; under construction
     * they pass the value straight to Table.a with the trailing true.
     */
    @Override
    public void realmSet$is_live(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isLiveColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLiveColumnIndex, (boolean) value);
    }

    /**
     * Same boolean shape as realmSet$is_live, for is_sage_hash_valid.
     */
    @Override
    public void realmSet$is_sage_hash_valid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isSageHashValidColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSageHashValidColumnIndex, (boolean) value);
    }

    /**
     * Under construction the int goes through Table.b instead of Table.a; afterwards setLong
     * widens it, so negative values keep their sign. Example: -1 is stored as -1L and reads back
     * as -1.
     */
    @Override
    public void realmSet$is_snapscan_enabled(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().b(columnInfo.isSnapscanEnabledColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isSnapscanEnabledColumnIndex, (long) value);
    }

    /**
     * Same nullable-string shape, for name; toString prints this value third, after id and
     * company_id.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.nameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    /**
     * Same nullable-string shape, for registration_number.
     */
    @Override
    public void realmSet$registration_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.registrationNumberColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.registrationNumberColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationNumberColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.registrationNumberColumnIndex, value);
    }

    /**
     * Takes a String because sage_activation_date is a STRING column, unlike the three DATE
     * columns, which have Date setters.
     */
    @Override
    public void realmSet$sage_activation_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageActivationDateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageActivationDateColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageActivationDateColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageActivationDateColumnIndex, value);
    }

    /**
     * Same nullable-string shape, for sage_bank_account_id.
     */
    @Override
    public void realmSet$sage_bank_account_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageBankAccountIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageBankAccountIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageBankAccountIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageBankAccountIdColumnIndex, value);
    }

    @Override
    public void realmSet$sage_cash_control_account_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageCashControlAccountIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageCashControlAccountIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageCashControlAccountIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageCashControlAccountIdColumnIndex, value);
    }

    @Override
    public void realmSet$sage_company_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageCompanyNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageCompanyNameColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageCompanyNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageCompanyNameColumnIndex, value);
    }

    /**
     * Same int-to-long write as realmSet$is_snapscan_enabled, with Table.b used while under
     * construction.
     */
    @Override
    public void realmSet$sage_customer_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().b(columnInfo.sageCustomerCountColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sageCustomerCountColumnIndex, (long) value);
    }

    /**
     * Same nullable-string shape, for sage_hash; the value is stored as given, with no link to
     * is_sage_hash_valid in this class.
     */
    @Override
    public void realmSet$sage_hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageHashColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageHashColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageHashColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageHashColumnIndex, value);
    }

    @Override
    public void realmSet$sage_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageIdColumnIndex, value);
    }

    /**
     * Takes a String even though the name suggests a count, because its column is STRING.
     */
    @Override
    public void realmSet$sage_item_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageItemCountColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageItemCountColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageItemCountColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageItemCountColumnIndex, value);
    }

    @Override
    public void realmSet$sage_petty_cash_account_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sagePettyCashAccountIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sagePettyCashAccountIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sagePettyCashAccountIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sagePettyCashAccountIdColumnIndex, value);
    }

    @Override
    public void realmSet$sage_salary_account_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageSalaryAccountIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageSalaryAccountIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageSalaryAccountIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageSalaryAccountIdColumnIndex, value);
    }

    @Override
    public void realmSet$sage_sales_account_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageSalesAccountIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageSalesAccountIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageSalesAccountIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageSalesAccountIdColumnIndex, value);
    }

    /**
     * Same int-to-long write as realmSet$sage_customer_count, for sage_supplier_count.
     */
    @Override
    public void realmSet$sage_supplier_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().b(columnInfo.sageSupplierCountColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sageSupplierCountColumnIndex, (long) value);
    }

    @Override
    public void realmSet$sage_tax_system_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sageTaxSystemIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sageTaxSystemIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sageTaxSystemIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sageTaxSystemIdColumnIndex, value);
    }

    @Override
    public void realmSet$slip_line1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.slipLine1ColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.slipLine1ColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slipLine1ColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slipLine1ColumnIndex, value);
    }

    @Override
    public void realmSet$slip_line2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.slipLine2ColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.slipLine2ColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slipLine2ColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slipLine2ColumnIndex, value);
    }

    @Override
    public void realmSet$slip_line3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.slipLine3ColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.slipLine3ColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slipLine3ColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slipLine3ColumnIndex, value);
    }

    @Override
    public void realmSet$snapscan_merchant_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.snapscanMerchantIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.snapscanMerchantIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.snapscanMerchantIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.snapscanMerchantIdColumnIndex, value);
    }

    @Override
    public void realmSet$snapscan_webhook(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.snapscanWebhookColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.snapscanWebhookColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.snapscanWebhookColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.snapscanWebhookColumnIndex, value);
    }

    /**
     * Same nullable-string shape, for store_type.
     */
    @Override
    public void realmSet$store_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.storeTypeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.storeTypeColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeTypeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeTypeColumnIndex, value);
    }

    @Override
    public void realmSet$telephone_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.telephoneNumberColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.telephoneNumberColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telephoneNumberColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telephoneNumberColumnIndex, value);
    }

    /**
     * Same Date shape as realmSet$created_at, for updated_at; nothing in this class sets it
     * automatically when other columns change.
     */
    @Override
    public void realmSet$updated_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updatedAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColumnIndex, (java.util.Date) value);
    }

    /**
     * Same boolean shape as realmSet$is_live, for uploaded.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.uploadedColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.uploadedColumnIndex, (boolean) value);
    }

    /**
     * Same nullable-string shape, for vat_number, the last setter in column order.
     */
    @Override
    public void realmSet$vat_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.vatNumberColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.vatNumberColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vatNumberColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vatNumberColumnIndex, value);
    }

    /**
     * Builds one line listing all 42 columns in schema order as {name:value} pairs inside "Store =
     * proxy[...]". When RealmObject.isValid reports false, it returns "Invalid object" without
     * reading any column, so no getter's checkIfValid runs.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Store = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Nullable columns call their getter twice, once to test and once to append, and print the
        // word null for a missing value. Example: id "s1" with company_id null starts the text as
        // Store = proxy[{id:s1},{company_id:null}.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("company_id:");
        stringBuilder.append(realmGet$company_id() != null ? realmGet$company_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("store_type:");
        stringBuilder.append(realmGet$store_type() != null ? realmGet$store_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("franchise_id:");
        stringBuilder.append(realmGet$franchise_id() != null ? realmGet$franchise_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address_line1:");
        stringBuilder.append(realmGet$address_line1() != null ? realmGet$address_line1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address_line2:");
        stringBuilder.append(realmGet$address_line2() != null ? realmGet$address_line2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address_line3:");
        stringBuilder.append(realmGet$address_line3() != null ? realmGet$address_line3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("country_code:");
        stringBuilder.append(realmGet$country_code() != null ? realmGet$country_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fax_number:");
        stringBuilder.append(realmGet$fax_number() != null ? realmGet$fax_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("telephone_number:");
        stringBuilder.append(realmGet$telephone_number() != null ? realmGet$telephone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("vat_number:");
        stringBuilder.append(realmGet$vat_number() != null ? realmGet$vat_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("registration_number:");
        stringBuilder.append(realmGet$registration_number() != null ? realmGet$registration_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("slip_line1:");
        stringBuilder.append(realmGet$slip_line1() != null ? realmGet$slip_line1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("slip_line2:");
        stringBuilder.append(realmGet$slip_line2() != null ? realmGet$slip_line2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("slip_line3:");
        stringBuilder.append(realmGet$slip_line3() != null ? realmGet$slip_line3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_id:");
        stringBuilder.append(realmGet$sage_id() != null ? realmGet$sage_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_company_name:");
        stringBuilder.append(realmGet$sage_company_name() != null ? realmGet$sage_company_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_hash:");
        stringBuilder.append(realmGet$sage_hash() != null ? realmGet$sage_hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_sage_hash_valid:");
        // Primitive columns append directly, so a false flag prints false and a zero count prints
        // 0.
        stringBuilder.append(realmGet$is_sage_hash_valid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_activation_date:");
        stringBuilder.append(realmGet$sage_activation_date() != null ? realmGet$sage_activation_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_tax_system_id:");
        stringBuilder.append(realmGet$sage_tax_system_id() != null ? realmGet$sage_tax_system_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_item_count:");
        stringBuilder.append(realmGet$sage_item_count() != null ? realmGet$sage_item_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_bank_account_id:");
        stringBuilder.append(realmGet$sage_bank_account_id() != null ? realmGet$sage_bank_account_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_sales_account_id:");
        stringBuilder.append(realmGet$sage_sales_account_id() != null ? realmGet$sage_sales_account_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_cash_control_account_id:");
        stringBuilder.append(realmGet$sage_cash_control_account_id() != null ? realmGet$sage_cash_control_account_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_petty_cash_account_id:");
        stringBuilder.append(realmGet$sage_petty_cash_account_id() != null ? realmGet$sage_petty_cash_account_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_salary_account_id:");
        stringBuilder.append(realmGet$sage_salary_account_id() != null ? realmGet$sage_salary_account_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_customer_count:");
        stringBuilder.append(realmGet$sage_customer_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sage_supplier_count:");
        stringBuilder.append(realmGet$sage_supplier_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_snapscan_enabled:");
        // Printed as a number, because this INTEGER column is read as an int.
        stringBuilder.append(realmGet$is_snapscan_enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("snapscan_merchant_id:");
        stringBuilder.append(realmGet$snapscan_merchant_id() != null ? realmGet$snapscan_merchant_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("snapscan_webhook:");
        stringBuilder.append(realmGet$snapscan_webhook() != null ? realmGet$snapscan_webhook() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_e_commerce_enabled:");
        stringBuilder.append(realmGet$is_e_commerce_enabled() != null ? realmGet$is_e_commerce_enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("e_commerce_id:");
        stringBuilder.append(realmGet$e_commerce_id() != null ? realmGet$e_commerce_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("e_commerce_domain:");
        stringBuilder.append(realmGet$e_commerce_domain() != null ? realmGet$e_commerce_domain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_live:");
        stringBuilder.append(realmGet$is_live());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("created_at:");
        // Dates append through Date.toString, which formats in the JVM's default time zone.
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted_at:");
        stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        // The list ends with uploaded and the closing bracket, with no trailing comma after the
        // last pair.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Wraps an existing row in a new proxy: it stages the realm, the row and the Store column info
     * in the thread-local context, constructs Hb so that c() picks them up, then clears the
     * context so the next construction on this thread starts clean.
     */
    private static Hb newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's own lookup for Store rather than from a caller, so it
        // always matches realm; acceptDefaultValue is false and no fields are excluded.
        objectContext.set(realm, row, realm.l().a(Store.class), false, Collections.<String> emptyList());
        Hb proxy = new Hb();
        objectContext.clear();
        return proxy;
    }

    /**
     * Creates a new row holding every column of newObject and returns a proxy over it. A source
     * already in cache returns its proxy instead, so one source becomes at most one row per
     * operation that shares the cache. The update argument is accepted but not read in this
     * method.
     */
    public static Store copy(Realm realm, StoreColumnInfo columnInfo, Store newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Store) cachedRealmObject;
        }

        Table table = realm.getTable(Store.class);
        // The builder gathers all 42 values before any row exists, and the caller's flags travel
        // with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id goes through builder.b like the other strings; on a finished proxy realmSet$id
        // would throw, so the key is set here at creation instead.
        builder.b(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.b(columnInfo.companyIdColumnIndex, newObject.realmGet$company_id());
        builder.b(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.b(columnInfo.storeTypeColumnIndex, newObject.realmGet$store_type());
        builder.b(columnInfo.franchiseIdColumnIndex, newObject.realmGet$franchise_id());
        builder.b(columnInfo.addressLine1ColumnIndex, newObject.realmGet$address_line1());
        builder.b(columnInfo.addressLine2ColumnIndex, newObject.realmGet$address_line2());
        builder.b(columnInfo.addressLine3ColumnIndex, newObject.realmGet$address_line3());
        builder.b(columnInfo.countryCodeColumnIndex, newObject.realmGet$country_code());
        builder.b(columnInfo.faxNumberColumnIndex, newObject.realmGet$fax_number());
        builder.b(columnInfo.emailColumnIndex, newObject.realmGet$email());
        builder.b(columnInfo.telephoneNumberColumnIndex, newObject.realmGet$telephone_number());
        builder.b(columnInfo.vatNumberColumnIndex, newObject.realmGet$vat_number());
        builder.b(columnInfo.registrationNumberColumnIndex, newObject.realmGet$registration_number());
        builder.b(columnInfo.slipLine1ColumnIndex, newObject.realmGet$slip_line1());
        builder.b(columnInfo.slipLine2ColumnIndex, newObject.realmGet$slip_line2());
        builder.b(columnInfo.slipLine3ColumnIndex, newObject.realmGet$slip_line3());
        builder.b(columnInfo.sageIdColumnIndex, newObject.realmGet$sage_id());
        builder.b(columnInfo.sageCompanyNameColumnIndex, newObject.realmGet$sage_company_name());
        builder.b(columnInfo.sageHashColumnIndex, newObject.realmGet$sage_hash());
        // Primitive values are boxed before reaching builder.a, the same method that receives the
        // Date values further down.
        builder.a(columnInfo.isSageHashValidColumnIndex, Boolean.valueOf(newObject.realmGet$is_sage_hash_valid()));
        builder.b(columnInfo.sageActivationDateColumnIndex, newObject.realmGet$sage_activation_date());
        builder.b(columnInfo.sageTaxSystemIdColumnIndex, newObject.realmGet$sage_tax_system_id());
        builder.b(columnInfo.sageItemCountColumnIndex, newObject.realmGet$sage_item_count());
        builder.b(columnInfo.sageBankAccountIdColumnIndex, newObject.realmGet$sage_bank_account_id());
        builder.b(columnInfo.sageSalesAccountIdColumnIndex, newObject.realmGet$sage_sales_account_id());
        builder.b(columnInfo.sageCashControlAccountIdColumnIndex, newObject.realmGet$sage_cash_control_account_id());
        builder.b(columnInfo.sagePettyCashAccountIdColumnIndex, newObject.realmGet$sage_petty_cash_account_id());
        builder.b(columnInfo.sageSalaryAccountIdColumnIndex, newObject.realmGet$sage_salary_account_id());
        // The int columns are boxed as Integer, so the builder receives them as objects, like the
        // booleans.
        builder.a(columnInfo.sageCustomerCountColumnIndex, Integer.valueOf(newObject.realmGet$sage_customer_count()));
        builder.a(columnInfo.sageSupplierCountColumnIndex, Integer.valueOf(newObject.realmGet$sage_supplier_count()));
        builder.a(columnInfo.isSnapscanEnabledColumnIndex, Integer.valueOf(newObject.realmGet$is_snapscan_enabled()));
        builder.b(columnInfo.snapscanMerchantIdColumnIndex, newObject.realmGet$snapscan_merchant_id());
        builder.b(columnInfo.snapscanWebhookColumnIndex, newObject.realmGet$snapscan_webhook());
        builder.b(columnInfo.isECommerceEnabledColumnIndex, newObject.realmGet$is_e_commerce_enabled());
        builder.b(columnInfo.eCommerceIdColumnIndex, newObject.realmGet$e_commerce_id());
        builder.b(columnInfo.eCommerceDomainColumnIndex, newObject.realmGet$e_commerce_domain());
        builder.a(columnInfo.isLiveColumnIndex, Boolean.valueOf(newObject.realmGet$is_live()));
        // Dates may be null here; they are passed on as they are, with no null test in this
        // method.
        builder.a(columnInfo.createdAtColumnIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtColumnIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumnIndex, newObject.realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumnIndex, Boolean.valueOf(newObject.realmGet$uploaded()));

        // builder.a() yields the new Row, and newProxyInstance wraps it in a proxy that has
        // acceptDefaultValue off.
        Hb proxy = newProxyInstance(realm, builder.a());
        // Cached once the row exists, so a later copy of the same source in this operation returns
        // this proxy.
        cache.put(newObject, proxy);
        return proxy;
    }

    /**
     * Writes object into the Store table without building a proxy and returns the row index. A
     * proxy managed by a realm with the same path returns its own row index and nothing is
     * written. Otherwise the row is found by id, created if missing, and every non-key column is
     * overwritten, null values included. This overload records its result in cache but does not
     * consult it first.
     */
    public static long insertOrUpdate(Realm realm, Store object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A matching path means the data is already stored. Example: a proxy read from realm
            // and passed back returns its row index at once.
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.b().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Store.class);
        // Fetched once and reused by every native write below.
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the realm's own Store column info, so this method needs no
        // columnInfo argument.
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.l().a(Store.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // The lookup mirrors copyOrUpdate: a null id searches the key column for a null entry, a
        // non-null id for an equal string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row has this id yet, so createRowWithPrimaryKey adds one with the key already set;
        // the writes below never touch the id column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the column writes, mapping the source object to its row.
        cache.put(object, rowIndex);
        String companyIdValue = object.realmGet$company_id();
        // Each nullable column takes one of two writes: nativeSetString for a value, nativeSetNull
        // for null, so a row updated with a null field loses its old value. The trailing false is
        // the default-value flag, off for all writes in this method.
        if (companyIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, companyIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String storeTypeValue = object.realmGet$store_type();
        if (storeTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTypeColumnIndex, rowIndex, storeTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeColumnIndex, rowIndex, false);
        }
        String franchiseIdValue = object.realmGet$franchise_id();
        if (franchiseIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.franchiseIdColumnIndex, rowIndex, franchiseIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.franchiseIdColumnIndex, rowIndex, false);
        }
        String addressLine1Value = object.realmGet$address_line1();
        if (addressLine1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColumnIndex, rowIndex, addressLine1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColumnIndex, rowIndex, false);
        }
        String addressLine2Value = object.realmGet$address_line2();
        if (addressLine2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColumnIndex, rowIndex, addressLine2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColumnIndex, rowIndex, false);
        }
        String addressLine3Value = object.realmGet$address_line3();
        if (addressLine3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColumnIndex, rowIndex, addressLine3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3ColumnIndex, rowIndex, false);
        }
        String countryCodeValue = object.realmGet$country_code();
        if (countryCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColumnIndex, rowIndex, countryCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColumnIndex, rowIndex, false);
        }
        String faxNumberValue = object.realmGet$fax_number();
        if (faxNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxNumberColumnIndex, rowIndex, faxNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faxNumberColumnIndex, rowIndex, false);
        }
        String emailValue = object.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
        }
        String telephoneNumberValue = object.realmGet$telephone_number();
        if (telephoneNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneNumberColumnIndex, rowIndex, telephoneNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneNumberColumnIndex, rowIndex, false);
        }
        String vatNumberValue = object.realmGet$vat_number();
        if (vatNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColumnIndex, rowIndex, vatNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberColumnIndex, rowIndex, false);
        }
        String registrationNumberValue = object.realmGet$registration_number();
        if (registrationNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColumnIndex, rowIndex, registrationNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationNumberColumnIndex, rowIndex, false);
        }
        String slipLine1Value = object.realmGet$slip_line1();
        if (slipLine1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slipLine1ColumnIndex, rowIndex, slipLine1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slipLine1ColumnIndex, rowIndex, false);
        }
        String slipLine2Value = object.realmGet$slip_line2();
        if (slipLine2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slipLine2ColumnIndex, rowIndex, slipLine2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slipLine2ColumnIndex, rowIndex, false);
        }
        String slipLine3Value = object.realmGet$slip_line3();
        if (slipLine3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slipLine3ColumnIndex, rowIndex, slipLine3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slipLine3ColumnIndex, rowIndex, false);
        }
        String sageIdValue = object.realmGet$sage_id();
        if (sageIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageIdColumnIndex, rowIndex, sageIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageIdColumnIndex, rowIndex, false);
        }
        String sageCompanyNameValue = object.realmGet$sage_company_name();
        if (sageCompanyNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageCompanyNameColumnIndex, rowIndex, sageCompanyNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageCompanyNameColumnIndex, rowIndex, false);
        }
        String sageHashValue = object.realmGet$sage_hash();
        if (sageHashValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageHashColumnIndex, rowIndex, sageHashValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageHashColumnIndex, rowIndex, false);
        }
        // Primitive columns skip the null test and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSageHashValidColumnIndex, rowIndex, object.realmGet$is_sage_hash_valid(), false);
        String sageActivationDateValue = object.realmGet$sage_activation_date();
        if (sageActivationDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageActivationDateColumnIndex, rowIndex, sageActivationDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageActivationDateColumnIndex, rowIndex, false);
        }
        String sageTaxSystemIdValue = object.realmGet$sage_tax_system_id();
        if (sageTaxSystemIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageTaxSystemIdColumnIndex, rowIndex, sageTaxSystemIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageTaxSystemIdColumnIndex, rowIndex, false);
        }
        // sage_item_count is STRING, so it takes the nullable-string path rather than
        // nativeSetLong.
        String sageItemCountValue = object.realmGet$sage_item_count();
        if (sageItemCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageItemCountColumnIndex, rowIndex, sageItemCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageItemCountColumnIndex, rowIndex, false);
        }
        String sageBankAccountIdValue = object.realmGet$sage_bank_account_id();
        if (sageBankAccountIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageBankAccountIdColumnIndex, rowIndex, sageBankAccountIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageBankAccountIdColumnIndex, rowIndex, false);
        }
        String sageSalesAccountIdValue = object.realmGet$sage_sales_account_id();
        if (sageSalesAccountIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageSalesAccountIdColumnIndex, rowIndex, sageSalesAccountIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageSalesAccountIdColumnIndex, rowIndex, false);
        }
        String sageCashControlAccountIdValue = object.realmGet$sage_cash_control_account_id();
        if (sageCashControlAccountIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageCashControlAccountIdColumnIndex, rowIndex, sageCashControlAccountIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageCashControlAccountIdColumnIndex, rowIndex, false);
        }
        String sagePettyCashAccountIdValue = object.realmGet$sage_petty_cash_account_id();
        if (sagePettyCashAccountIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sagePettyCashAccountIdColumnIndex, rowIndex, sagePettyCashAccountIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sagePettyCashAccountIdColumnIndex, rowIndex, false);
        }
        String sageSalaryAccountIdValue = object.realmGet$sage_salary_account_id();
        if (sageSalaryAccountIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sageSalaryAccountIdColumnIndex, rowIndex, sageSalaryAccountIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sageSalaryAccountIdColumnIndex, rowIndex, false);
        }
        // The int values widen to long for nativeSetLong; a negative int stays negative.
        Table.nativeSetLong(tableNativePtr, columnInfo.sageCustomerCountColumnIndex, rowIndex, object.realmGet$sage_customer_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sageSupplierCountColumnIndex, rowIndex, object.realmGet$sage_supplier_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSnapscanEnabledColumnIndex, rowIndex, object.realmGet$is_snapscan_enabled(), false);
        String snapscanMerchantIdValue = object.realmGet$snapscan_merchant_id();
        if (snapscanMerchantIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.snapscanMerchantIdColumnIndex, rowIndex, snapscanMerchantIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.snapscanMerchantIdColumnIndex, rowIndex, false);
        }
        String snapscanWebhookValue = object.realmGet$snapscan_webhook();
        if (snapscanWebhookValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.snapscanWebhookColumnIndex, rowIndex, snapscanWebhookValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.snapscanWebhookColumnIndex, rowIndex, false);
        }
        String isECommerceEnabledValue = object.realmGet$is_e_commerce_enabled();
        if (isECommerceEnabledValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isECommerceEnabledColumnIndex, rowIndex, isECommerceEnabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isECommerceEnabledColumnIndex, rowIndex, false);
        }
        String eCommerceIdValue = object.realmGet$e_commerce_id();
        if (eCommerceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eCommerceIdColumnIndex, rowIndex, eCommerceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eCommerceIdColumnIndex, rowIndex, false);
        }
        String eCommerceDomainValue = object.realmGet$e_commerce_domain();
        if (eCommerceDomainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eCommerceDomainColumnIndex, rowIndex, eCommerceDomainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eCommerceDomainColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColumnIndex, rowIndex, object.realmGet$is_live(), false);
        Date createdAtValue = object.realmGet$created_at();
        if (createdAtValue != null) {
            // Dates are stored as getTime(), milliseconds since the epoch. Example: a Date made
            // from 1500 ms is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, createdAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, false);
        }
        Date updatedAtValue = object.realmGet$updated_at();
        if (updatedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, updatedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, false);
        }
        Date deletedAtValue = object.realmGet$deleted_at();
        if (deletedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, deletedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, false);
        }
        // uploaded is the last column written; after this every one of the 41 non-key columns
        // holds the source's value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumnIndex, rowIndex, object.realmGet$uploaded(), false);
        // The same index was recorded in cache before the column writes.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table, native pointer and column info once,
     * then for each object skips it if cache already holds it, records same-realm proxies without
     * writing, and otherwise finds or creates the row by id and overwrites every non-key column.
     * Row indexes are left in cache rather than returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.l().a(Store.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            // Every element must be a Store; any other RealmModel in the iterator makes this cast
            // throw ClassCastException.
            Store object = (Store) objects.next();
            // An object that appears twice is written once: its second occurrence finds it in
            // cache and is skipped. Example: the sequence a, b, a writes a and b.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm file are recorded with their existing row
                    // index and not rewritten.
                    cache.put(object, proxy.b().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // Same id lookup as the single-object overload: null searches for the null key,
            // anything else for an equal string.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // A missing id creates a row with the key already set; two distinct objects
                // sharing an id land on the same row, and the later one's values win.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the writes, as in the single-object overload.
            cache.put(object, rowIndex);
            String companyIdValue = object.realmGet$company_id();
            // From here on the per-column writes match the single-object overload exactly, using
            // the positions resolved before the loop.
            if (companyIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, companyIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumnIndex, rowIndex, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            String storeTypeValue = object.realmGet$store_type();
            if (storeTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeTypeColumnIndex, rowIndex, storeTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeColumnIndex, rowIndex, false);
            }
            String franchiseIdValue = object.realmGet$franchise_id();
            if (franchiseIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.franchiseIdColumnIndex, rowIndex, franchiseIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.franchiseIdColumnIndex, rowIndex, false);
            }
            String addressLine1Value = object.realmGet$address_line1();
            if (addressLine1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColumnIndex, rowIndex, addressLine1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColumnIndex, rowIndex, false);
            }
            String addressLine2Value = object.realmGet$address_line2();
            if (addressLine2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColumnIndex, rowIndex, addressLine2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColumnIndex, rowIndex, false);
            }
            String addressLine3Value = object.realmGet$address_line3();
            if (addressLine3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColumnIndex, rowIndex, addressLine3Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3ColumnIndex, rowIndex, false);
            }
            String countryCodeValue = object.realmGet$country_code();
            if (countryCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColumnIndex, rowIndex, countryCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColumnIndex, rowIndex, false);
            }
            String faxNumberValue = object.realmGet$fax_number();
            if (faxNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxNumberColumnIndex, rowIndex, faxNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faxNumberColumnIndex, rowIndex, false);
            }
            String emailValue = object.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
            }
            String telephoneNumberValue = object.realmGet$telephone_number();
            if (telephoneNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telephoneNumberColumnIndex, rowIndex, telephoneNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telephoneNumberColumnIndex, rowIndex, false);
            }
            String vatNumberValue = object.realmGet$vat_number();
            if (vatNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColumnIndex, rowIndex, vatNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberColumnIndex, rowIndex, false);
            }
            String registrationNumberValue = object.realmGet$registration_number();
            if (registrationNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColumnIndex, rowIndex, registrationNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationNumberColumnIndex, rowIndex, false);
            }
            String slipLine1Value = object.realmGet$slip_line1();
            if (slipLine1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slipLine1ColumnIndex, rowIndex, slipLine1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slipLine1ColumnIndex, rowIndex, false);
            }
            String slipLine2Value = object.realmGet$slip_line2();
            if (slipLine2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slipLine2ColumnIndex, rowIndex, slipLine2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slipLine2ColumnIndex, rowIndex, false);
            }
            String slipLine3Value = object.realmGet$slip_line3();
            if (slipLine3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slipLine3ColumnIndex, rowIndex, slipLine3Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slipLine3ColumnIndex, rowIndex, false);
            }
            String sageIdValue = object.realmGet$sage_id();
            if (sageIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageIdColumnIndex, rowIndex, sageIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageIdColumnIndex, rowIndex, false);
            }
            String sageCompanyNameValue = object.realmGet$sage_company_name();
            if (sageCompanyNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageCompanyNameColumnIndex, rowIndex, sageCompanyNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageCompanyNameColumnIndex, rowIndex, false);
            }
            String sageHashValue = object.realmGet$sage_hash();
            if (sageHashValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageHashColumnIndex, rowIndex, sageHashValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageHashColumnIndex, rowIndex, false);
            }
            // Written without a null test because the column is a non-null BOOLEAN.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSageHashValidColumnIndex, rowIndex, object.realmGet$is_sage_hash_valid(), false);
            String sageActivationDateValue = object.realmGet$sage_activation_date();
            if (sageActivationDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageActivationDateColumnIndex, rowIndex, sageActivationDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageActivationDateColumnIndex, rowIndex, false);
            }
            String sageTaxSystemIdValue = object.realmGet$sage_tax_system_id();
            if (sageTaxSystemIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageTaxSystemIdColumnIndex, rowIndex, sageTaxSystemIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageTaxSystemIdColumnIndex, rowIndex, false);
            }
            String sageItemCountValue = object.realmGet$sage_item_count();
            if (sageItemCountValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageItemCountColumnIndex, rowIndex, sageItemCountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageItemCountColumnIndex, rowIndex, false);
            }
            String sageBankAccountIdValue = object.realmGet$sage_bank_account_id();
            if (sageBankAccountIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageBankAccountIdColumnIndex, rowIndex, sageBankAccountIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageBankAccountIdColumnIndex, rowIndex, false);
            }
            String sageSalesAccountIdValue = object.realmGet$sage_sales_account_id();
            if (sageSalesAccountIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageSalesAccountIdColumnIndex, rowIndex, sageSalesAccountIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageSalesAccountIdColumnIndex, rowIndex, false);
            }
            String sageCashControlAccountIdValue = object.realmGet$sage_cash_control_account_id();
            if (sageCashControlAccountIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageCashControlAccountIdColumnIndex, rowIndex, sageCashControlAccountIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageCashControlAccountIdColumnIndex, rowIndex, false);
            }
            String sagePettyCashAccountIdValue = object.realmGet$sage_petty_cash_account_id();
            if (sagePettyCashAccountIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sagePettyCashAccountIdColumnIndex, rowIndex, sagePettyCashAccountIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sagePettyCashAccountIdColumnIndex, rowIndex, false);
            }
            String sageSalaryAccountIdValue = object.realmGet$sage_salary_account_id();
            if (sageSalaryAccountIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sageSalaryAccountIdColumnIndex, rowIndex, sageSalaryAccountIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sageSalaryAccountIdColumnIndex, rowIndex, false);
            }
            // The three INTEGER columns widen from int to long.
            Table.nativeSetLong(tableNativePtr, columnInfo.sageCustomerCountColumnIndex, rowIndex, object.realmGet$sage_customer_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sageSupplierCountColumnIndex, rowIndex, object.realmGet$sage_supplier_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isSnapscanEnabledColumnIndex, rowIndex, object.realmGet$is_snapscan_enabled(), false);
            String snapscanMerchantIdValue = object.realmGet$snapscan_merchant_id();
            if (snapscanMerchantIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.snapscanMerchantIdColumnIndex, rowIndex, snapscanMerchantIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.snapscanMerchantIdColumnIndex, rowIndex, false);
            }
            String snapscanWebhookValue = object.realmGet$snapscan_webhook();
            if (snapscanWebhookValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.snapscanWebhookColumnIndex, rowIndex, snapscanWebhookValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.snapscanWebhookColumnIndex, rowIndex, false);
            }
            String isECommerceEnabledValue = object.realmGet$is_e_commerce_enabled();
            if (isECommerceEnabledValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isECommerceEnabledColumnIndex, rowIndex, isECommerceEnabledValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isECommerceEnabledColumnIndex, rowIndex, false);
            }
            String eCommerceIdValue = object.realmGet$e_commerce_id();
            if (eCommerceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eCommerceIdColumnIndex, rowIndex, eCommerceIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eCommerceIdColumnIndex, rowIndex, false);
            }
            String eCommerceDomainValue = object.realmGet$e_commerce_domain();
            if (eCommerceDomainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eCommerceDomainColumnIndex, rowIndex, eCommerceDomainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eCommerceDomainColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColumnIndex, rowIndex, object.realmGet$is_live(), false);
            Date createdAtValue = object.realmGet$created_at();
            if (createdAtValue != null) {
                // Stored as milliseconds from getTime(); null takes nativeSetNull instead.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, createdAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, false);
            }
            Date updatedAtValue = object.realmGet$updated_at();
            if (updatedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, updatedAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, false);
            }
            Date deletedAtValue = object.realmGet$deleted_at();
            if (deletedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, deletedAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumnIndex, rowIndex, false);
            }
            // Last write for this object; the loop then moves on without returning anything.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColumnIndex, rowIndex, object.realmGet$uploaded(), false);
        }
    }

    /**
     * Returns a plain Store holding the column values of realmObject, or null when realmObject is
     * null or currentDepth exceeds maxDepth. Example: currentDepth 3 with maxDepth 2 returns null.
     * cache records, for each source, the depth of its copy and the copy itself, so revisits reuse
     * one Store.
     */
    public static Store createDetachedCopy(Store realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Store unmanagedObject;
        if (cachedObject == null) {
            // The copy is a new Store, not an Hb, so the setters below are Store's own and do not
            // take the proxy branches; realmSet$id in particular does not throw here.
            unmanagedObject = new Store();
            // Cached before the fields are filled, so any later lookup of the same source in this
            // walk finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 1 and revisited at depth 2 returns the cached copy
                // untouched.
                return (Store) cachedObject.b;
            }
            unmanagedObject = (Store) cachedObject.b;
            // A shallower visit records the smaller depth and falls through to refill the same
            // object. Example: cached at 2 and revisited at 1 sets a to 1 and copies the fields
            // again.
            cachedObject.a = currentDepth;
        }
        // Each value is read through realmObject's getter, so when realmObject is an Hb every read
        // first passes that proxy's checkIfValid.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$company_id(realmObject.realmGet$company_id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$store_type(realmObject.realmGet$store_type());
        unmanagedObject.realmSet$franchise_id(realmObject.realmGet$franchise_id());
        unmanagedObject.realmSet$address_line1(realmObject.realmGet$address_line1());
        unmanagedObject.realmSet$address_line2(realmObject.realmGet$address_line2());
        unmanagedObject.realmSet$address_line3(realmObject.realmGet$address_line3());
        unmanagedObject.realmSet$country_code(realmObject.realmGet$country_code());
        unmanagedObject.realmSet$fax_number(realmObject.realmGet$fax_number());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$telephone_number(realmObject.realmGet$telephone_number());
        unmanagedObject.realmSet$vat_number(realmObject.realmGet$vat_number());
        unmanagedObject.realmSet$registration_number(realmObject.realmGet$registration_number());
        unmanagedObject.realmSet$slip_line1(realmObject.realmGet$slip_line1());
        unmanagedObject.realmSet$slip_line2(realmObject.realmGet$slip_line2());
        unmanagedObject.realmSet$slip_line3(realmObject.realmGet$slip_line3());
        unmanagedObject.realmSet$sage_id(realmObject.realmGet$sage_id());
        unmanagedObject.realmSet$sage_company_name(realmObject.realmGet$sage_company_name());
        unmanagedObject.realmSet$sage_hash(realmObject.realmGet$sage_hash());
        // Primitive values copy over directly; the Date values below pass on the same Date objects
        // the getters return.
        unmanagedObject.realmSet$is_sage_hash_valid(realmObject.realmGet$is_sage_hash_valid());
        unmanagedObject.realmSet$sage_activation_date(realmObject.realmGet$sage_activation_date());
        unmanagedObject.realmSet$sage_tax_system_id(realmObject.realmGet$sage_tax_system_id());
        unmanagedObject.realmSet$sage_item_count(realmObject.realmGet$sage_item_count());
        unmanagedObject.realmSet$sage_bank_account_id(realmObject.realmGet$sage_bank_account_id());
        unmanagedObject.realmSet$sage_sales_account_id(realmObject.realmGet$sage_sales_account_id());
        unmanagedObject.realmSet$sage_cash_control_account_id(realmObject.realmGet$sage_cash_control_account_id());
        unmanagedObject.realmSet$sage_petty_cash_account_id(realmObject.realmGet$sage_petty_cash_account_id());
        unmanagedObject.realmSet$sage_salary_account_id(realmObject.realmGet$sage_salary_account_id());
        unmanagedObject.realmSet$sage_customer_count(realmObject.realmGet$sage_customer_count());
        unmanagedObject.realmSet$sage_supplier_count(realmObject.realmGet$sage_supplier_count());
        unmanagedObject.realmSet$is_snapscan_enabled(realmObject.realmGet$is_snapscan_enabled());
        unmanagedObject.realmSet$snapscan_merchant_id(realmObject.realmGet$snapscan_merchant_id());
        unmanagedObject.realmSet$snapscan_webhook(realmObject.realmGet$snapscan_webhook());
        unmanagedObject.realmSet$is_e_commerce_enabled(realmObject.realmGet$is_e_commerce_enabled());
        unmanagedObject.realmSet$e_commerce_id(realmObject.realmGet$e_commerce_id());
        unmanagedObject.realmSet$e_commerce_domain(realmObject.realmGet$e_commerce_domain());
        unmanagedObject.realmSet$is_live(realmObject.realmGet$is_live());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        // The object is filled on first sight, and again only on a revisit at a shallower depth.
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the row behind realmObject with newObject's values and returns
     * realmObject itself, so the proxy copyOrUpdate cached stays the answer. cache is neither read
     * nor written here.
     */
    static Store update(Realm realm, StoreColumnInfo columnInfo, Store realmObject, Store newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Store.class);
        // Built with the same table, maxColumnIndexValue and flags as in copy, so both paths send
        // the same set of columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is sent with the rest; copyOrUpdate found this row by the same id, so the key
        // value does not change.
        builder.b(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.b(columnInfo.companyIdColumnIndex, newObject.realmGet$company_id());
        builder.b(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.b(columnInfo.storeTypeColumnIndex, newObject.realmGet$store_type());
        builder.b(columnInfo.franchiseIdColumnIndex, newObject.realmGet$franchise_id());
        builder.b(columnInfo.addressLine1ColumnIndex, newObject.realmGet$address_line1());
        builder.b(columnInfo.addressLine2ColumnIndex, newObject.realmGet$address_line2());
        builder.b(columnInfo.addressLine3ColumnIndex, newObject.realmGet$address_line3());
        builder.b(columnInfo.countryCodeColumnIndex, newObject.realmGet$country_code());
        builder.b(columnInfo.faxNumberColumnIndex, newObject.realmGet$fax_number());
        builder.b(columnInfo.emailColumnIndex, newObject.realmGet$email());
        builder.b(columnInfo.telephoneNumberColumnIndex, newObject.realmGet$telephone_number());
        builder.b(columnInfo.vatNumberColumnIndex, newObject.realmGet$vat_number());
        builder.b(columnInfo.registrationNumberColumnIndex, newObject.realmGet$registration_number());
        builder.b(columnInfo.slipLine1ColumnIndex, newObject.realmGet$slip_line1());
        builder.b(columnInfo.slipLine2ColumnIndex, newObject.realmGet$slip_line2());
        builder.b(columnInfo.slipLine3ColumnIndex, newObject.realmGet$slip_line3());
        builder.b(columnInfo.sageIdColumnIndex, newObject.realmGet$sage_id());
        builder.b(columnInfo.sageCompanyNameColumnIndex, newObject.realmGet$sage_company_name());
        builder.b(columnInfo.sageHashColumnIndex, newObject.realmGet$sage_hash());
        builder.a(columnInfo.isSageHashValidColumnIndex, Boolean.valueOf(newObject.realmGet$is_sage_hash_valid()));
        builder.b(columnInfo.sageActivationDateColumnIndex, newObject.realmGet$sage_activation_date());
        builder.b(columnInfo.sageTaxSystemIdColumnIndex, newObject.realmGet$sage_tax_system_id());
        builder.b(columnInfo.sageItemCountColumnIndex, newObject.realmGet$sage_item_count());
        builder.b(columnInfo.sageBankAccountIdColumnIndex, newObject.realmGet$sage_bank_account_id());
        builder.b(columnInfo.sageSalesAccountIdColumnIndex, newObject.realmGet$sage_sales_account_id());
        builder.b(columnInfo.sageCashControlAccountIdColumnIndex, newObject.realmGet$sage_cash_control_account_id());
        builder.b(columnInfo.sagePettyCashAccountIdColumnIndex, newObject.realmGet$sage_petty_cash_account_id());
        builder.b(columnInfo.sageSalaryAccountIdColumnIndex, newObject.realmGet$sage_salary_account_id());
        builder.a(columnInfo.sageCustomerCountColumnIndex, Integer.valueOf(newObject.realmGet$sage_customer_count()));
        builder.a(columnInfo.sageSupplierCountColumnIndex, Integer.valueOf(newObject.realmGet$sage_supplier_count()));
        builder.a(columnInfo.isSnapscanEnabledColumnIndex, Integer.valueOf(newObject.realmGet$is_snapscan_enabled()));
        builder.b(columnInfo.snapscanMerchantIdColumnIndex, newObject.realmGet$snapscan_merchant_id());
        builder.b(columnInfo.snapscanWebhookColumnIndex, newObject.realmGet$snapscan_webhook());
        builder.b(columnInfo.isECommerceEnabledColumnIndex, newObject.realmGet$is_e_commerce_enabled());
        builder.b(columnInfo.eCommerceIdColumnIndex, newObject.realmGet$e_commerce_id());
        builder.b(columnInfo.eCommerceDomainColumnIndex, newObject.realmGet$e_commerce_domain());
        // Like copy, every column is sent, so a null in newObject replaces whatever the row held.
        builder.a(columnInfo.isLiveColumnIndex, Boolean.valueOf(newObject.realmGet$is_live()));
        builder.a(columnInfo.createdAtColumnIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtColumnIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumnIndex, newObject.realmGet$deleted_at());
        builder.a(columnInfo.uploadedColumnIndex, Boolean.valueOf(newObject.realmGet$uploaded()));

        // builder.b() applies the gathered values; unlike copy, no Row is taken from the builder,
        // because realmObject already wraps the row.
        builder.b();
        return realmObject;
    }

    /**
     * Exposes proxyState; copyOrUpdate and both insertOrUpdate overloads call this on incoming
     * proxies to find their realm and row. It returns null until c() has run.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

}
