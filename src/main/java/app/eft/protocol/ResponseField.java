/*
 * Maps response field constants to the tag strings fixed when each constant is created and read
 * back through getTag; every constant's tag matches its own name except one.
 */
package app.eft.protocol;

enum ResponseField {
    TransactionType("TransactionType"),
    FinancialStatus("FinancialStatus"),
    RequestedAmount("RequestedAmount"),
    GratuityAmount("GratuityAmount"),
    GratuityPercentage("GratuityPercentage"),
    TotalAmount("TotalAmount"),
    Currency("Currency"),
    TransactionID("TransactionID"),
    EFTTransactionID("EFTTransactionID"),
    OriginalEFTTransactionID("OriginalEFTTransactionID"),
    EFTTimestamp("EFTTimestamp"),
    AuthorisationCode("AuthorisationCode"),
    CVM("CVM"),
    CardEntryType("CardEntryType"),
    CardSchemeName("CardSchemeName"),
    CancelAllowed("CancelAllowed"),
    StatusCode("StatusCode"),
    StatusMessage("StatusMessage"),
    SerialNumber("SerialNumber"),
    BatteryStatus("BatteryStatus"),
    BatterymV("BatterymV"),
    BatteryCharging("BatteryCharging"),
    ExternalPower("ExternalPower"),
    ApplicationName("ApplicationName"),
    ApplicationVersion("ApplicationVersion"),
    BluetoothName("BluetoothName"),
    ErrorMessage("ErrorMessage"),
    CustomerReference("CustomerReference"),
    BudgetNumber("BudgetNumber"),
    /**
     * Here name() gives Timeout while getTag() gives timeout, so any lookup or comparison by tag
     * must use the lowercase form, and code that uses name() as the tag would get the wrong case
     * for this field only.
     */
    Timeout("timeout"),
    RecoveredTransaction("RecoveredTransaction"),
    CardTypeId("CardTypeId"),
    ChipTransactionReport("ChipTransactionReport"),
    DueAmount("DueAmount"),
    BalanceAmount("BalanceAmount"),
    BalanceCurrency("BalanceCurrency"),
    BalanceSign("BalanceSign"),
    CardToken("CardToken");

    /**
     * Assigned only in the constructor, so each constant keeps the tag it was declared with.
     */
    private String tag;

    ResponseField(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
