/*
 * Holds one line of a cash-up in Realm: a calculated amount and a declared amount, both kept as
 * doubles and exposed as Money. getDifference returns declared minus calculated. The id primary
 * key is not set by the constructor. prepareForLocalStore fills it with a generated UUID string,
 * and v3CustomCashUp.prepareForInitialLocalStore calls that for each of its lines.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.utils.IDGenerator;

import io.realm.RealmObject;
import io.realm.Ub;
import io.realm.annotations.PrimaryKey;

public class v3CustomCashUpLine extends RealmObject implements Ub {
    public String category;

    /**
     * calculated and declared are private, so the amounts are read through the Money getters or
     * the raw realmGet$ doubles.
     */
    private double calculated;
    private double declared;
    public String name;
    public int index;
    @IgnoreSerialization
    public String cashier_name;
    @IgnoreSerialization
    public String cashier_id;
    public String tender_type_id;
    @PrimaryKey
    private String id;

    public v3CustomCashUpLine() {
        super();
        // declared starts at 0.0. A line with nothing declared therefore shows a difference equal
        // to minus its calculated amount.
        this.realmSet$declared(0.0);
    }

    public Money getCalculated() {
        return new Money(this.realmGet$calculated());
    }

    public Money getDeclared() {
        return new Money(this.realmGet$declared());
    }

    public Money getDifference() {
        // Example: declared 100.00 and calculated 120.00 give -20.00. The result is negative
        // whenever less was declared than calculated.
        return this.getDeclared().minus(this.getCalculated());
    }

    public void prepareForLocalStore(){
        // Overwrites any id already present, so each call gives the line a new key.
        this.realmSet$id(IDGenerator.generateUUIDString());
    }

    public void setDeclared(Money declared) {
        this.realmSet$declared(declared.getDoubleValue());
    }

    public double realmGet$calculated() {
        return calculated;
    }

    public void realmSet$calculated(double calculated) {
        this.calculated = calculated;
    }

    public String realmGet$category() {
        return category;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public double realmGet$declared() {
        return declared;
    }

    public void realmSet$declared(double declared) {
        this.declared = declared;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public int realmGet$index() {
        return index;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$tender_type_id() {
        return tender_type_id;
    }

    public void realmSet$tender_type_id(String tender_type_id) {
        this.tender_type_id = tender_type_id;
    }
}
