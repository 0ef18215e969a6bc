/*
 * Declares getter and setter pairs for four String fields, with no list, date or parent members as
 * in ItemAttributeRealmInterface.
 */
package io.realm;

public interface StoreSalesSummaryRealmInterface {
    String realmGet$store_id();
    void realmSet$store_id(String value);

    String realmGet$company_id();
    void realmSet$company_id(String value);

    String realmGet$company_name();
    void realmSet$company_name(String value);

    String realmGet$sales_summary();
    void realmSet$sales_summary(String value);
}
