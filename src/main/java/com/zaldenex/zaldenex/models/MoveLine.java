/*
 * Models one line of a stock movement: a product, quantity, unit cost and selling price, plus
 * totals derived from them. calculateAndUpdateLineValues multiplies cost by quantity and adds tax
 * from the product's tax percentage when the owning MoveHeader includes tax. It stores line_cost,
 * line_tax and line_inclusive, which MoveHeader.updateTotals sums. setQuantity and setUnitCost
 * call the header's updateTotals, which recomputes every line of that header. The selling price
 * follows the product until setUnitSelling overrides it, and serial numbers kept as RealmString
 * entries drive the quantity and the listener notifications.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.SyncMultipleObjectCallback;
import com.zaldenex.zaldenex.utils.JSONQueryBuilder;

import io.realm.Fa;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@Api(method = "move_lines", pull = false, push = false, saveApiObjectResponseFromPush = false)
public class MoveLine extends RealmObject implements Fa {
    @PrimaryKey
    public String id;

    public String movement_id;
    public String move_header_id;
    public String product_id;

    public int line_number;
    public String description;
    public String serial_number;

    private double quantity;
    private double unit_cost;


    //set once the selling price has been overridden on this line.
    @IgnoreSerialization private boolean unit_selling_is_dirty;
    /**
     * Starts at Double.MIN_VALUE as a marker meaning no price has been set; createFromProduct,
     * createFromItem, setUnitSelling and updateUnitSelling replace it.
     */
    @IgnoreSerialization private Double unit_selling;
    /**
     * Captures the line_inclusive value held just before the first total calculation, so later
     * recalculations keep that first figure; Double.MIN_VALUE marks it as not yet captured.
     */
    @IgnoreSerialization public double original_line_inclusive;
    @IgnoreSerialization public boolean print_labels;


    // serial numbers held by this line.
    @IgnoreSerialization RealmList<RealmString> serials;
    /**
     * Filled by addOnSerialsChangedListener and called after addSerial and removeSerial; the list
     * itself is created in the constructor.
     */
    @IgnoreSerialization List<OnSerialChangedListener> listeners;

    // line totals, updated by calculateAndUpdateLineValues.
    private double line_cost;
    private double line_tax;
    private double line_inclusive;

    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    @IgnoreSerialization public boolean uploaded;

    /**
     * Sets a random UUID key, zero quantity, both markers, no price override, label printing on
     * and an empty serial list. Header link, product, cost and totals stay unset until
     * createFromProduct or createFromItem and a total calculation have run.
     */
    public MoveLine() {
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$quantity(0);
        this.realmSet$original_line_inclusive(Double.MIN_VALUE);
        this.realmSet$unit_selling(Double.MIN_VALUE);
        this.realmSet$unit_selling_is_dirty(false);
        this.realmSet$print_labels(true);
        this.realmSet$serials(new RealmList<>());
        this.listeners = new ArrayList<>();
    }

    public interface OnSerialChangedListener{
        void onChanged(List<MoveLineSerial> serials);
    }

    public void addOnSerialsChangedListener(OnSerialChangedListener listener){
        this.listeners.add(listener);
    }

    public void removeOnSerialsChangedListener(OnSerialChangedListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Calls serials() once for each listener, so every listener gets its own freshly built list,
     * and each call opens and closes a default Realm.
     */
    void notifyListenersOfChange() {
        for (OnSerialChangedListener listener : this.listeners) {
            listener.onChanged(serials());
        }
    }

    /**
     * Requests the serials matching this line's header and product. When the request completes, it
     * appends one RealmString per stored MoveLineSerial with the same header and product to this
     * line's list, using the default Realm opened before the request. Entries are appended without
     * checking hasSerial, quantity is not changed and listeners are not notified here.
     */
    public void loadSerials(){
        final Realm realm = Realm.getDefaultInstance();
        final MoveLine move_line= this;
        String query = new JSONQueryBuilder()
                .query("move_header_id", realmGet$move_header_id())
                .query("product_id", realmGet$product_id())
                .build();
        Http.get().move_line_serials(query).enqueue(new SyncMultipleObjectCallback<MoveLineSerial>() {
            @Override
            public void onComplete() {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<MoveLineSerial> results = realm.where(MoveLineSerial.class)
                                .equalTo("move_header_id", move_line.realmGet$move_header_id())
                                .equalTo("product_id", move_line.realmGet$product_id())
                                .findAll();
                        for(MoveLineSerial moveLineSerial : results){
                            // Each entry keeps the serial's id as well as its text; serials()
                            // later copies that id back into a MoveLineSerial.
                            realmGet$serials().add(new RealmString(moveLineSerial.realmGet$id(), moveLineSerial.realmGet$serial()));
                        }
                    }
                });
                // Closed here, as onComplete runs once after the response or the failure.
                realm.close();
            }
        });
    }

    /**
     * Returns the MoveHeader whose id equals move_header_id, or null when none is stored.
     * setQuantity and setUnitCost call updateTotals on the result directly, so a header must exist
     * before they are used.
     */
    public MoveHeader header(Realm realm) {
        RealmQuery<MoveHeader> realmQuery = realm.where(MoveHeader.class);
        realmQuery.equalTo("id", realmGet$move_header_id());
        return realmQuery.findFirst();
    }

    public Money getTotalLineCost() {
        return new Money(realmGet$line_cost());
    }

    private void setTotalLineCost(Money line_cost) {
        this.realmSet$line_cost(line_cost.getDoubleValue());
    }

    public Money getTotalLineTax() {
        return new Money(realmGet$line_tax());
    }

    /**
     * Throws when the header is missing. With the header's include_tax false, the computed tax is
     * discarded and 0 is stored, so 4.5 becomes 0.
     */
    private void setTotalLineTax(Realm realm, Money line_tax) {
        MoveHeader header = header(realm);
        if (header == null) {
            throw new NullPointerException("moveHeader cannot be null");
        }
        if (header.realmGet$include_tax()) {
            this.realmSet$line_tax(line_tax.getDoubleValue());
        } else {
            this.realmSet$line_tax(0);
        }
    }

    public Money getTotalLineInclusive() {
        return new Money(realmGet$line_inclusive());
    }

    /**
     * On the first call original_line_inclusive still holds the marker, so the current
     * line_inclusive is recorded before it is replaced. For a new line that value is 0; a line
     * already holding 34.5 keeps 34.5 as its original.
     */
    private void setTotalLineCostInclusive(Money line_inclusive) {
        //keep the original lines original_line_cost.
        if (realmGet$original_line_inclusive() == Double.MIN_VALUE) {
            this.realmSet$original_line_inclusive(getTotalLineInclusive().getDoubleValue());
        }
        this.realmSet$line_inclusive(line_inclusive.getDoubleValue());
    }

    public double getQuantity() {
        return realmGet$quantity();
    }

    /**
     * Example: unit cost 10, quantity 3 and product tax 15 give line_cost 30, line_tax 10 × 0.15 ×
     * 3 = 4.5 and line_inclusive 34.5. With include_tax false, the tax is 0 and the inclusive
     * total is 30. The inclusive total is set last because it reads the two stored values, and the
     * product must exist because its tax percentage is read without a null check.
     */
    public void calculateAndUpdateLineValues(Realm realm) {
        setTotalLineCost(getUnitCost().multiplyBy(getQuantity()));
        setTotalLineTax(realm, getUnitCost()
                .multiplyBy(product(realm).getTaxPercentage() / 100.0)
                .multiplyBy(getQuantity()));
        setTotalLineCostInclusive(getTotalLineTax().plus(getTotalLineCost()));
    }

    /**
     * Stores the quantity and then recomputes the whole header, which recalculates every line of
     * it in the default Realm; the call must run in a write transaction.
     */
    public void setQuantity(Realm realm, double quantity) {
        this.realmSet$quantity(quantity);
        header(realm).updateTotals();
    }

    public Money getUnitCost() {
        return new Money(realmGet$unit_cost());
    }

    public void setUnitCost(Realm realm, Money unit_cost) {
        this.realmSet$unit_cost(unit_cost.getDoubleValue());
        header(realm).updateTotals();
    }

    public Money getUnitSelling() {
        return new Money(realmGet$unit_selling());
    }

    /**
     * Set the unit selling price for the line. This effectively creates an override for the unit
     * selling price on the line item.
     * The override is valid only if it is different to the current selling price.
     */
    public void setUnitSelling(Money unit_selling) {
        // Prices are compared by value. Setting 5.00 when the price is already 5.00 does nothing,
        // while 6.00 is stored and sets the flag; after that, updateUnitSelling leaves the price
        // alone.
        if (unit_selling.equalValue(getUnitSelling())) {
            return;
        }
        this.realmSet$unit_selling(unit_selling.getDoubleValue());
        this.realmSet$unit_selling_is_dirty(true);
    }

    /**
     * Update the selling price of the line item to reflect whatever the current selling price is
     * on the database #item.
     */
    public boolean updateUnitSelling(Realm realm) {
        // Returns true when the product's price was copied in, and false when the line is
        // overridden or its product is missing; prepareLinesSellingPrice only logs the result.
        Item product = product(realm);
        if (!realmGet$unit_selling_is_dirty() && product != null) {
            this.realmSet$unit_selling(product.getSellingPrice().getDoubleValue()); // ensure selling price always reflects the database products
            return true;
        }
        return false;
    }

    public boolean isUnitSellingDirty() {
        return realmGet$unit_selling_is_dirty();
    }

    /**
     * Returns a detached copy made by copyFromRealm, or null when no Item matches product_id.
     * Edits to the copy are not saved, and the copy stays readable after the Realm closes.
     */
    public Item product(Realm realm) {
        RealmQuery<Item> query = realm.where(Item.class);
        query.equalTo("id", realmGet$product_id());
        Item first = query.findFirst();
        return first != null ? realm.copyFromRealm(first) : null;
    }

    /**
     * The product must exist, since its selling price is read without a null check. An overridden
     * line is reported even when its price happens to equal the product's.
     */
    public boolean hasDirtySellingPrice(Realm realm) {
        //the dirty flag indicates the line differs in some way from the movine that is incoming.
        //OR the line is dirty flag mayb not be set but the line price might be different from the
        //database line price, therefore we should also return true.
        return realmGet$unit_selling_is_dirty() ||
                !(product(realm).getSellingPrice().equalValue(new Money(realmGet$unit_selling())));
    }

    /**
     * Compares the two prices by value through Money; the product must exist.
     */
    public boolean hasDirtyCostPrice(Realm realm) {
        //true when the line's cost differs from the product's current cost price.
        return !(product(realm).getCostPrice().equalValue(new Money(realmGet$unit_cost())));
    }


    //used to create a line for an item.
    public void createFromProduct(Item item) {
        // Copies the item's id, description, cost and selling price. Quantity, header link,
        // override flag and totals are left as they are, so the totals mean nothing until
        // calculateAndUpdateLineValues runs.
        this.realmSet$product_id(item.getId());
        this.realmSet$description(item.getDescription());
        this.realmSet$unit_cost(item.getCostPrice().getDoubleValue());
        this.realmSet$unit_selling(item.getSellingPrice().getDoubleValue());
    }

    //used to create a line for an item.
    public void createFromItem(Item item) {
        // Makes the same assignments as createFromProduct.
        this.realmSet$product_id(item.getId());
        this.realmSet$description(item.getDescription());
        this.realmSet$unit_cost(item.getCostPrice().getDoubleValue());
        this.realmSet$unit_selling(item.getSellingPrice().getDoubleValue());
    }



    /**
     * Builds unmanaged MoveLineSerial objects from the stored entries. The id comes from the
     * entry, cost and product id from the current product, and direction is 1 when the header's
     * direction is "IN" in any case and -1 otherwise. It opens and closes its own default Realm,
     * needs the product and a header with a non-null direction, and returns an empty list when
     * there are no entries.
     */
    public List<MoveLineSerial> serials(){
        ArrayList<MoveLineSerial> tempList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for(RealmString realmString: (RealmList<RealmString>) realmGet$serials()){
            MoveLineSerial tempSerial = new MoveLineSerial();
            tempSerial.realmSet$id(realmString.realmGet$id());
            tempSerial.realmSet$cost(product(realm).getCostPrice().getDoubleValue());
            tempSerial.realmSet$product_id(product(realm).realmGet$id());
            tempSerial.realmSet$serial(realmString.toString());
            int direction = header(realm).realmGet$direction().equalsIgnoreCase("IN") ? 1 : -1;
            tempSerial.realmSet$direction(direction);
            tempSerial.realmSet$move_header_id(this.realmGet$move_header_id());
            tempList.add(tempSerial);
        }
        realm.close();
        return tempList;
    }

    /**
     * Appends without checking for duplicates and sets quantity to the list size, so 2 serials
     * plus one gives quantity 3; this also recomputes the header totals and must run in a write
     * transaction.
     */
    public void addSerial(Realm realm, String serial) {
        this.realmGet$serials().add(new RealmString(serial));
        setQuantity(realm, this.realmGet$serials().size()); // update the quantity with the size of the serial numbers
        notifyListenersOfChange();
    }

    public void removeSerial(Realm realm, String serial){
        // Deletes from Realm every entry whose value equals the serial exactly, so duplicates are
        // all removed. Matching here is case-sensitive, unlike hasSerial.
        realmGet$serials().where().equalTo("value", serial).findAll().deleteAllFromRealm();
        setQuantity(realm, this.realmGet$serials().size()); // update the quantity with the size of the serial numbers
        notifyListenersOfChange();
    }

    /**
     * Scans the entries in order and compares each value ignoring case.
     */
    public boolean hasSerial(String serial){
        for(RealmString realmString : (RealmList<RealmString>) realmGet$serials()){
            if(realmString.realmGet$value().equalsIgnoreCase(serial)){
                return true;
            };
        }
        return false;
    }

    /**
     * Plain accessors for the stored fields; the methods above go through them.
     */
    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$line_cost() {
        return line_cost;
    }

    @Override
    public double realmGet$line_inclusive() {
        return line_inclusive;
    }

    @Override
    public int realmGet$line_number() {
        return line_number;
    }

    @Override
    public double realmGet$line_tax() {
        return line_tax;
    }

    @Override
    public String realmGet$move_header_id() {
        return move_header_id;
    }

    @Override
    public String realmGet$movement_id() {
        return movement_id;
    }

    @Override
    public double realmGet$original_line_inclusive() {
        return original_line_inclusive;
    }

    @Override
    public boolean realmGet$print_labels() {
        return print_labels;
    }

    @Override
    public String realmGet$product_id() {
        return product_id;
    }

    @Override
    public double realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$serial_number() {
        return serial_number;
    }

    @Override
    public RealmList<RealmString> realmGet$serials() {
        return serials;
    }

    @Override
    public double realmGet$unit_cost() {
        return unit_cost;
    }

    /**
     * Boxed Double wrapped by getUnitSelling; the constructor sets it to the marker, so it is not
     * null for lines built there.
     */
    @Override
    public Double realmGet$unit_selling() {
        return unit_selling;
    }

    @Override
    public boolean realmGet$unit_selling_is_dirty() {
        return unit_selling_is_dirty;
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
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$line_cost(double line_cost) {
        this.line_cost = line_cost;
    }

    @Override
    public void realmSet$line_inclusive(double line_inclusive) {
        this.line_inclusive = line_inclusive;
    }

    @Override
    public void realmSet$line_number(int line_number) {
        this.line_number = line_number;
    }

    @Override
    public void realmSet$line_tax(double line_tax) {
        this.line_tax = line_tax;
    }

    @Override
    public void realmSet$move_header_id(String move_header_id) {
        this.move_header_id = move_header_id;
    }

    @Override
    public void realmSet$movement_id(String movement_id) {
        this.movement_id = movement_id;
    }

    @Override
    public void realmSet$original_line_inclusive(double original_line_inclusive) {
        this.original_line_inclusive = original_line_inclusive;
    }

    @Override
    public void realmSet$print_labels(boolean print_labels) {
        this.print_labels = print_labels;
    }

    @Override
    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }

    @Override
    public void realmSet$quantity(double quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$serial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    @Override
    public void realmSet$serials(RealmList<RealmString> serials) {
        this.serials = serials;
    }

    @Override
    public void realmSet$unit_cost(double unit_cost) {
        this.unit_cost = unit_cost;
    }

    @Override
    public void realmSet$unit_selling(Double unit_selling) {
        this.unit_selling = unit_selling;
    }

    @Override
    public void realmSet$unit_selling_is_dirty(boolean unit_selling_is_dirty) {
        this.unit_selling_is_dirty = unit_selling_is_dirty;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
