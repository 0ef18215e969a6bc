/*
 * Models the header of a stock movement stored in Realm: its type, direction, reference,
 * originating device and the money totals of its lines. Lines are MoveLine rows linked by
 * move_header_id. lines() queries them, and loadLines fetches more from the server when fewer are
 * stored than line_count says. prepareLinesSellingPrice refreshes each line's selling price and
 * then calls updateTotals, which recomputes every line in the default Realm and sums the results
 * into the three totals. Static helpers map a move type constant to display names and to an IN or
 * OUT direction.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.SyncMultipleObjectCallback;
import com.zaldenex.zaldenex.utils.JSONQueryBuilder;

import timber.log.Timber;

import io.realm.Da;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.UUID;

@Api(method = "move_headers", limitToSite = true, push = false)
@QueryKeys(
        descriptionKeys = {"reference", "timestamp"},
        sortKey = "timestamp",
        sortOrder = Sort.DESCENDING
)
public class MoveHeader extends RealmObject implements Da{
    public String company_id;
    public  String site_id;
    @PrimaryKey public  String id;
    public Date timestamp;
    public  String reference;
    public int state;
    // Stored as text; MoveLine.serials treats it as inbound when it equals "IN" ignoring case and
    // as outbound otherwise, so it must not be null when serials are built.
    public  String direction;
    // Holds one of the Types constants; the name and direction helpers map it, and any other value
    // gives "Unknown Type".
    public int move_type_id; // see types
    public  String transfer_id;
    public String account_id;
    public String account;

    // The three totals are written only by updateTotals from the sums of the lines' line_cost,
    // line_tax and line_inclusive columns; for example, lines costing 10 and 5.5 give
    // total_exclusive 15.5.
    public double total_exclusive;
    public double total_tax;
    public double total_inclusive;
    // Number of lines the header is expected to have; loadLines asks the server for lines only
    // when fewer than this are stored locally. It starts at 0, so a freshly built header never
    // triggers a fetch.
    public int line_count;

    public String user_id;
    public String device_id;
    public String device_name;

    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    @IgnoreSerialization public boolean uploaded;
    // Read by MoveLine.setTotalLineTax: when false every line stores a tax of 0, so total_tax
    // becomes 0 and total_inclusive equals total_exclusive. Defaults to true in the constructor.
    @IgnoreSerialization public boolean include_tax;

    // Marks int parameters that are meant to carry a Types constant; it is kept only in source and
    // adds no runtime check.
    @Retention(RetentionPolicy.SOURCE)
    public @interface MoveType{}
    // Values 5, 7 and 8 have no constant here; any value without a constant reaches the default
    // branch of each switch below.
    public static class Types{
        public final static int SUPPLIER_ORDER = 0;
        public final static int SUPPLIER_INVOICE = 1;
        public final static int SUPPLIER_RETURNS = 2;
        public final static int BRANCH_TRANSFER_IN = 3;
        public final static int BRANCH_TRANSFER_OUT = 4;
        public final static int STOCK_TAKE = 6;
        public final static int ADJUSTMENT_IN = 9;
        public final static int ADJUSTMENT_OUT = 10;
    }

    // The instance forms apply the static lookups to this header's stored move_type_id.
    public String getPluralTypeName() {
        return getPluralTypeName(realmGet$move_type_id());
    }
    public String getSingularTypeName(){
        return getSingularTypeName(realmGet$move_type_id());
    }

    // Plural display label for a type; for example ADJUSTMENT_IN (9) gives "Adjustments In".
    // STOCK_TAKE has the same label in both the plural and the singular form.
    public static String getPluralTypeName(@MoveType int type){
        switch (type){
            case Types.SUPPLIER_ORDER:
                return "Supplier Orders";
            case Types.SUPPLIER_INVOICE:
                return "Supplier Invoices";
            case Types.SUPPLIER_RETURNS:
                return "Supplier Returns";
            case Types.BRANCH_TRANSFER_IN:
                return "Transfers In";
            case Types.BRANCH_TRANSFER_OUT:
                return "Transfers Out";
            case Types.STOCK_TAKE:
                return "Stock Take";
            case Types.ADJUSTMENT_IN:
                return "Adjustments In";
            case Types.ADJUSTMENT_OUT:
                return "Adjustments Out";
            default:
                return "Unknown Type";
        }
    }

    public static String getSingularTypeName(@MoveType int type){
        switch (type){
            case Types.SUPPLIER_ORDER:
                return "Supplier Order";
            case Types.SUPPLIER_INVOICE:
                return "Supplier Invoice";
            case Types.SUPPLIER_RETURNS:
                return "Supplier Return";
            case Types.BRANCH_TRANSFER_IN:
                return "Transfer In";
            case Types.BRANCH_TRANSFER_OUT:
                return "Transfer Out";
            case Types.STOCK_TAKE:
                return "Stock Take";
            case Types.ADJUSTMENT_IN:
                return "Adjustment In";
            case Types.ADJUSTMENT_OUT:
                return "Adjustment Out";
            default:
                return "Unknown Type";
        }
    }


    // These values are compared with the stored direction text, for example in MoveLine.serials.
    public static class Direction{
        public static final String IN = "IN";
        public static final String OUT = "OUT";
    }
    // Orders, invoices, transfers in, stock takes and adjustments in map to IN; returns, transfers
    // out and adjustments out map to OUT. An unlisted type returns "Unknown Type", which equals
    // neither Direction constant.
    public static String getDirectionForType(@MoveType int type){
        switch (type){
            case Types.SUPPLIER_ORDER:
                return Direction.IN;
            case Types.SUPPLIER_INVOICE:
                return Direction.IN;
            case Types.SUPPLIER_RETURNS:
                return Direction.OUT;
            case Types.BRANCH_TRANSFER_IN:
                return Direction.IN;
            case Types.BRANCH_TRANSFER_OUT:
                return Direction.OUT;
            case Types.STOCK_TAKE:
                return Direction.IN;
            case Types.ADJUSTMENT_IN:
                return Direction.IN;
            case Types.ADJUSTMENT_OUT:
                return Direction.OUT;
            default:
                return "Unknown Type";
        }
    }
    // Live query, against the Realm passed in, of the MoveLine rows whose move_header_id equals
    // this id; an empty result means no lines are stored yet.
    public RealmResults<MoveLine> lines(Realm realm) {
        return realm.where(MoveLine.class).equalTo("move_header_id", realmGet$id()).findAll();
    }

    // Each new header gets a random UUID primary key and the current time, with an empty
    // reference, state 0 and no expected lines. Device id and name come from the Application
    // singleton, so it must be available whenever a header is built.
    public MoveHeader(){
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$timestamp(new Date());
        this.realmSet$reference(new String());
        this.realmSet$state(0);
        this.realmSet$device_id( Application.getInstance().getApplicationID());
        this.realmSet$device_name(Application.getInstance().getDeviceName());
        this.realmSet$line_count(0);
        this.realmSet$uploaded(false);
        this.realmSet$include_tax(true);
    }

    // Reconciles the local lines with line_count, then recalculates. When fewer lines are stored
    // than expected, say 2 of 5, it requests move_lines filtered by this header's id. When that
    // request completes, the callback opens its own default Realm, runs prepareLinesSellingPrice
    // in a transaction and closes that Realm. Separately, the lines already stored are refreshed
    // at once in a transaction on the given Realm, so the caller must not already be inside a
    // transaction on it.
    public void loadLines(final Realm realm){
        final String query = new JSONQueryBuilder().query("move_header_id", realmGet$id()).build();
        final int actualLines  = lines(realm).size();
        final int totalExpectedLines = realmGet$line_count();
        if (actualLines < totalExpectedLines){
            Http.get().move_lines(query).enqueue(new SyncMultipleObjectCallback<MoveLine>(){
                @Override
                public void onComplete() {
                    // The callback runs after loadLines has returned, so it opens its own Realm
                    // rather than using the parameter; the finally block closes it even when the
                    // transaction throws.
                    final Realm realm = Realm.getDefaultInstance();
                    try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            prepareLinesSellingPrice(realm);
                        }
                    });
                    } finally {
                        realm.close();
                    }
                }
            });
        }
        // ensure the lines are always up to date.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This step does not wait for the server request, so it works on whatever lines
                // are already stored.
                prepareLinesSellingPrice(realm);
            }
        });
    }

    // Must run inside a write transaction on the given Realm. Each line of this header takes its
    // product's current selling price unless its price was overridden, in which case
    // updateUnitSelling returns false; the outcome is only logged. Afterwards updateTotals
    // recomputes the header totals.
    public void prepareLinesSellingPrice(Realm realm) {
            RealmResults<MoveLine> localLines = realm.where(MoveLine.class).equalTo("move_header_id", realmGet$id()).findAll();
            for (MoveLine localLine : localLines){
                boolean updated =localLine.updateUnitSelling(realm);
                if(updated){
                    // product(realm) is looked up again only for the log; it is non-null here
                    // because updateUnitSelling returns true only when the product exists.
                    Timber.d("Setting line %s selling price to %s (%s)",
                            localLine.realmGet$id(),
                            localLine.product(realm).getSellingPrice(),
                            localLine.toString());
                }else{
                    Timber.d("Maintaining line %s selling price of %s (%s)",
                            localLine.realmGet$id(),
                            localLine.getUnitSelling(),
                            localLine.toString());
                }
            }
            updateTotals();
    }


    // Recomputes every line, then stores the three column sums on the header. It always uses the
    // default Realm, not the caller's, and closes it in finally; the lines and this header are
    // written there, so the call needs an open write transaction. The lines must be recalculated
    // before summing, because the sums read their stored column values.
    public void updateTotals(){
        Realm defaultRealm = Realm.getDefaultInstance();
        try {

        for (MoveLine moveLine : lines(defaultRealm)){
            moveLine.calculateAndUpdateLineValues(defaultRealm);
        }

        // Each sum passes through Money before it is stored; a header with no lines sums to 0.
        double total_exclusive = lines(defaultRealm).sum("line_cost").doubleValue();
        realmSet$total_exclusive(new Money(total_exclusive).getDoubleValue());

        double total_tax= lines(defaultRealm).sum("line_tax").doubleValue();
        realmSet$total_tax(new Money(total_tax).getDoubleValue());

        double total_inclusive= lines(defaultRealm).sum("line_inclusive").doubleValue();
        realmSet$total_inclusive(new Money(total_inclusive).getDoubleValue());

        } finally {
            defaultRealm.close();
        }
    }


    // Plain accessors for the stored fields; the methods above read and write fields only through
    // them.
    @Override
    public String realmGet$account() {
        return account;
    }

    @Override
    public String realmGet$account_id() {
        return account_id;
    }

    @Override
    public String realmGet$company_id() {
        return company_id;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public String realmGet$device_id() {
        return device_id;
    }

    @Override
    public String realmGet$device_name() {
        return device_name;
    }

    @Override
    public String realmGet$direction() {
        return direction;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$include_tax() {
        return include_tax;
    }

    @Override
    public int realmGet$line_count() {
        return line_count;
    }

    @Override
    public int realmGet$move_type_id() {
        return move_type_id;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public double realmGet$total_exclusive() {
        return total_exclusive;
    }

    @Override
    public double realmGet$total_inclusive() {
        return total_inclusive;
    }

    @Override
    public double realmGet$total_tax() {
        return total_tax;
    }

    @Override
    public String realmGet$transfer_id() {
        return transfer_id;
    }

    @Override
    public Date realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$account(String account) {
        this.account = account;
    }

    @Override
    public void realmSet$account_id(String account_id) {
        this.account_id = account_id;
    }

    @Override
    public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    @Override
    public void realmSet$device_name(String device_name) {
        this.device_name = device_name;
    }

    @Override
    public void realmSet$direction(String direction) {
        this.direction = direction;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$include_tax(boolean include_tax) {
        this.include_tax = include_tax;
    }

    @Override
    public void realmSet$line_count(int line_count) {
        this.line_count = line_count;
    }

    @Override
    public void realmSet$move_type_id(int move_type_id) {
        this.move_type_id = move_type_id;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$total_exclusive(double total_exclusive) {
        this.total_exclusive = total_exclusive;
    }

    @Override
    public void realmSet$total_inclusive(double total_inclusive) {
        this.total_inclusive = total_inclusive;
    }

    @Override
    public void realmSet$total_tax(double total_tax) {
        this.total_tax = total_tax;
    }

    @Override
    public void realmSet$transfer_id(String transfer_id) {
        this.transfer_id = transfer_id;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
}
