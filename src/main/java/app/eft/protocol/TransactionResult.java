package app.eft.protocol;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * An object describing the result of a reader response containing data of the
 * finished transaction.
 */
public class TransactionResult {

    /**
     * Status message received from the reader.
     */
    private String statusMessage;

    /**
     * EFT transaction type.
     */
    private TransactionType transactionType;

    /**
     * Transaction financial status.
     */
    private TransactionResult2 financialStatus;

    /**
     * Requested amount.
     */
    private BigInteger requestedAmount;

    /**
     * Amount given by the customer as tip.
     */
    private BigInteger gratuityAmount;

    /**
     * The gratuity percentage, divided by 100.
     */
    private double gratuityPercentage;

    /**
     * Total amount of the transaction.
     */
    private BigInteger totalAmount;

    /**
     * Currency that was used for the transaction.
     */
    private Currency currency;

    /**
     * Transaction ID.
     */
    private String transactionId;

    /**
     * Unique transaction ID in the EFT terminal.
     */
    private String eftTransactionId;

    /**
     * EFT transaction ID of the original transaction.
     */
    private String originalEftTransactionId;

    /**
     * Timestamp of the transaction in the EFT terminal.
     */
    private Date eftTimestamp;

    /**
     * Authorisation code of the transaction.
     */
    private String authorisationCode;

    /**
     * Cardholder verification method.
     */
    private VerificationMethod cvm;

    /**
     * The way the card was entered.
     */
    private ReadMode cardEntryType;

    private String cardSchemeName;

    /**
     * Error message, or an explanation string.
     */
    private String errorMessage;

    /**
     * Customer reference passed with the request.
     */
    private String customerReference;

    private String budgetNumber;

    /**
     * Flag indicating whether this object represents a recovered transaction.
     */
    private boolean recovered;

    /**
     * ID of the card scheme as defined by the device.
     */
    private String cardTypeId;

    /**
     * Receipt data to re-print the receipt for the merchant.
     */
    private String merchantReceiptData;

    /**
     * Receipt data to re-print the receipt for the customer.
     */
    private String customerReceiptData;

    /**
     * The status of the device after executing the finished transaction.
     */
    private DeviceStatus deviceStatus;

    /**
     * The string containing the optional chip transaction report.
     */
    private String chipTransactionReport;

    /**
     * Optional due amount, zero when absent.
     */
    private BigInteger dueAmount;

    /**
     * Optional balance on the card.
     */
    private Balance balance;

    private String cardToken;

    /**
     * Creates an instance of this class.
     *
     * @param data the map of data parameters received in a response.
     */
    TransactionResult(final Map<String, String> data) {
        // Text fields fall back to an empty string when their tag is absent, so a missing key
        // never leaves them null.
        this.statusMessage =
                data.containsKey(ResponseField.StatusMessage.getTag()) ?
                        data.get(ResponseField.StatusMessage.getTag()) :
                        "";

        try
        {
            // valueOf needs the exact constant name. A missing tag throws NullPointerException and
            // an unknown name throws IllegalArgumentException; both map to UNDEFINED.
            this.transactionType =
                    TransactionType.valueOf(
                            data.get(ResponseField.TransactionType.getTag()));
        }
        catch (Exception e)
        {
            this.transactionType = TransactionType.UNDEFINED;
        }

        try
        {
            this.financialStatus =
                    TransactionResult2.valueOf(
                            data.get(ResponseField.FinancialStatus.getTag()));
        }
        catch (Exception e)
        {
            this.financialStatus = TransactionResult2.UNDEFINED;
        }

        try
        {
            // Amounts are parsed as whole integers: "1250" gives 1250, while "12.50", a missing
            // tag or other text gives zero. A parsed zero therefore looks the same as an absent
            // amount.
            this.requestedAmount = new BigInteger(
                    data.get(ResponseField.RequestedAmount.getTag()));
        }
        catch (Exception e)
        {
            this.requestedAmount = BigInteger.ZERO;
        }

        try
        {
            this.gratuityAmount = new BigInteger(
                    data.get(ResponseField.GratuityAmount.getTag()));
        }
        catch (Exception e)
        {
            this.gratuityAmount = BigInteger.ZERO;
        }

        try
        {
            // A whole number divided by 100 as a double: "15" gives 0.15 and "125" gives 1.25. A
            // fractional text such as "15.5" fails parseInt and gives 0.
            this.gratuityPercentage = (double) Integer.parseInt(
                    data.get(ResponseField.GratuityPercentage.getTag())) / 100;
        }
        catch (Exception e)
        {
            this.gratuityPercentage = 0;
        }

        try
        {
            this.totalAmount = new BigInteger(
                    data.get(ResponseField.TotalAmount.getTag()));
        }
        catch (Exception e)
        {
            this.totalAmount = BigInteger.ZERO;
        }

        try
        {
            // The currency arrives as a decimal integer code. A missing or non-numeric code, or
            // any exception from the lookup, gives Currency.Unknown.
            this.currency = Currency.getCurrency(Integer.parseInt(
                    data.get(ResponseField.Currency.getTag())));
        }
        catch (Exception e)
        {
            this.currency = Currency.Unknown;
        }

        this.transactionId =
                data.containsKey(ResponseField.TransactionID.getTag()) ?
                        data.get(ResponseField.TransactionID.getTag()) :
                        "";

        this.eftTransactionId =
                data.containsKey(ResponseField.EFTTransactionID.getTag()) ?
                        data.get(ResponseField.EFTTransactionID.getTag()) :
                        "";

        this.originalEftTransactionId = data.containsKey(
                ResponseField.OriginalEFTTransactionID.getTag()) ? data.get(
                ResponseField.OriginalEFTTransactionID.getTag()) : "";

        try
        {
            // Expects exactly the 14-digit pattern from year to seconds with no separators, read
            // in the device's default time zone. An absent or unparsable value becomes the current
            // time instead of null.
            this.eftTimestamp =
                    new SimpleDateFormat("yyyyMMddHHmmss").parse(
                            data.get(ResponseField.EFTTimestamp.getTag()));
        }
        catch (Exception e)
        {
            // A parse failure is therefore indistinguishable from a transaction stamped at the
            // moment of parsing.
            this.eftTimestamp = new Date();
        }

        this.authorisationCode =
                data.containsKey(ResponseField.AuthorisationCode.getTag()) ?
                        data.get(ResponseField.AuthorisationCode.getTag()) :
                        "";

        try
        {
            this.cvm = VerificationMethod.valueOf(
                    data.get(ResponseField.CVM.getTag()));
        }
        catch (Exception e)
        {
            this.cvm = VerificationMethod.UNDEFINED;
        }

        try
        {
            this.cardEntryType = ReadMode.valueOf(
                    data.get(ResponseField.CardEntryType.getTag()));
        }
        catch (Exception e)
        {
            this.cardEntryType = ReadMode.UNDEFINED;
        }

        this.cardSchemeName =
                data.containsKey(ResponseField.CardSchemeName.getTag()) ?
                        data.get(ResponseField.CardSchemeName.getTag()) :
                        "";

        this.errorMessage =
                data.containsKey(ResponseField.ErrorMessage.getTag()) ?
                        data.get(ResponseField.ErrorMessage.getTag()) :
                        "";

        this.customerReference =
                data.containsKey(ResponseField.CustomerReference.getTag()) ?
                        data.get(ResponseField.CustomerReference.getTag()) :
                        "";

        this.budgetNumber =
                data.containsKey(ResponseField.BudgetNumber.getTag()) ?
                        data.get(ResponseField.BudgetNumber.getTag()) :
                        "";

        try
        {
            // parseBoolean does not throw; null or any text other than "true", in any letter case,
            // gives false.
            this.recovered =
                    Boolean.parseBoolean(data.get(
                            ResponseField.RecoveredTransaction.getTag()));
        }
        catch (Exception e)
        {
            this.recovered = false;
        }

        this.cardTypeId =
                data.containsKey(ResponseField.CardTypeId.getTag()) ?
                        data.get(ResponseField.CardTypeId.getTag()) :
                        "";

        // Receipt data is keyed by FieldRule names rather than ResponseField tags.
        this.merchantReceiptData =
                data.containsKey(FieldRule.MERCHANT_RECEIPT_DATA.getName()) ?
                        data.get(FieldRule.MERCHANT_RECEIPT_DATA.getName()) :
                        "";

        this.customerReceiptData =
                data.containsKey(FieldRule.CUSTOMER_RECEIPT_DATA.getName()) ?
                        data.get(FieldRule.CUSTOMER_RECEIPT_DATA.getName()) :
                        "";

        this.deviceStatus = new DeviceStatus(data);

        this.chipTransactionReport =
                data.containsKey(ResponseField.ChipTransactionReport.getTag()) ?
                        data.get(ResponseField.ChipTransactionReport.getTag()) :
                        "";

        // The due amount is zero when its tag is absent or its value is not a whole integer.
        if (data.containsKey(ResponseField.DueAmount.getTag())) {

            try {
                this.dueAmount =
                        new BigInteger(data.get(ResponseField.DueAmount.getTag()));
            } catch (NumberFormatException e) {
                this.dueAmount = BigInteger.ZERO;
            }
        } else {

            dueAmount = BigInteger.ZERO;
        }

        // The NumberFormatException thrown by parseBalance is a subclass of
        // IllegalArgumentException, so every exception parseBalance raises itself is caught here.
        try
        {
            this.balance = parseBalance(data);
        }
        catch (IllegalArgumentException e)
        {
            Logger.log(LogLevel.Info, "Error reading balance,exception: " +
                    e.toString());
            // balance is null both when no balance was sent and when the balance was invalid.
            this.balance = null;
        }

        this.cardToken =
                data.containsKey(ResponseField.CardToken.getTag()) ?
                data.get(ResponseField.CardToken.getTag()) :
                "";
    }

    /**
     * Returns null when no balance amount is present. Once an amount exists, currency and sign are
     * required, and a missing or invalid one throws IllegalArgumentException.
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public static Balance parseBalance(Map<String, String> data) {
        if (!data.containsKey(ResponseField.BalanceAmount.getTag()))
            return null;

        BigInteger balanceAmount;
        try {
            balanceAmount = new BigInteger(
                    data.get(ResponseField.BalanceAmount.getTag()));
        } catch (NumberFormatException e) {
            // Replaces the parse error with a message naming the balance; it is still a
            // NumberFormatException.
            throw new NumberFormatException("Balance, invalid value for amount.");
        }

        Currency balanceCurrency;
        if (!data.containsKey(ResponseField.BalanceCurrency.getTag()))
            throw new IllegalArgumentException("Currency field required for balance but missing.");

        String currencyCode = data.get(ResponseField.BalanceCurrency.getTag());
        try {
            // Unlike the transaction currency, the balance currency is looked up by valueOf on the
            // raw text, not by an integer code.
            balanceCurrency = Currency.valueOf(currencyCode);
        } catch (Exception ex) {
            throw new IllegalArgumentException("Balance, invalid value for currency: " + currencyCode);
        }

        if (!data.containsKey(ResponseField.BalanceSign.getTag()))
            throw new IllegalArgumentException("Sign field required for balance but missing.");

        String signText = data.get(ResponseField.BalanceSign.getTag());
        if (signText.isEmpty())
            throw new IllegalArgumentException("Balance, invalid value for sign.");

        // Only the first character of the sign field is kept.
        char balanceSign = signText.charAt(0);

        return new Balance(balanceAmount, balanceCurrency, balanceSign);
    }

    /**
     * Returns the customer re-print receipt string.
     *
     * @return the customer re-print receipt string.
     */
    public String getCustomerReceiptData() {

        return customerReceiptData;
    }

    /**
     * Returns the error message.
     *
     * @return the error message.
     */
    public String getErrorMessage() {

        return errorMessage;
    }

    /**
     * Returns the financial status of the transaction.
     *
     * @return the financial status of the transaction.
     */
    public TransactionResult2 getFinancialStatus() {

        return financialStatus;
    }

    /**
     * Returns the merchant re-print receipt string.
     *
     * @return the merchant re-print receipt string.
     */
    public String getMerchantReceiptData() {

        return merchantReceiptData;
    }

    /**
     * Returns the status message of the transaction.
     *
     * @return the status message of the transaction.
     */
    public String getStatusMessage() {

        return statusMessage;
    }

    public String getAuthorisationCode() {
        return this.authorisationCode;
    }

    /**
     * Returns the total amount of the transaction.
     *
     * @return the total amount of the transaction.
     */
    public BigInteger getTotalAmount() {

        return this.totalAmount;
    }

    /**
     * Returns whether this is a recovered transaction.
     *
     * @return whether this is a recovered transaction.
     */
    public boolean isRecovered() {

        return this.recovered;
    }

    @Override
    public String toString() {

        return "TransactionResult{" +
                "StatusMessage='" +
                statusMessage +
                '\'' +
                ",\n" +
                "Type=" +
                transactionType +
                '\'' +
                ",\n" +
                "FinStatus=" +
                financialStatus +
                '\'' +
                ",\n" +
                "RequestedAmount=" +
                requestedAmount +
                '\'' +
                ",\n" +
                "GratuityAmount=" +
                gratuityAmount +
                '\'' +
                ",\n" +
                "GratuityPercentage=" +
                gratuityPercentage +
                '\'' +
                ",\n" +
                "TotalAmount=" +
                totalAmount +
                '\'' +
                ",\n" +
                "Currency=" +
                currency.getAlpha() +
                '\'' +
                ",\n" +
                "TransactionID=" +
                transactionId +
                '\'' +
                ",\n" +
                "EFTTransactionID=" +
                eftTransactionId +
                '\'' +
                ",\n" +
                "OriginalEFTTransactionID=" +
                originalEftTransactionId +
                '\'' +
                ",\n" +
                "EFTTimestamp=" +
                eftTimestamp +
                '\'' +
                ",\n" +
                "AuthCode=" +
                authorisationCode +
                '\'' +
                ",\n" +
                "CVM=" +
                cvm +
                '\'' +
                ",\n" +
                "CardEntryType=" +
                cardEntryType +
                '\'' +
                ",\n" +
                "CardTypeID=" +
                cardTypeId +
                '\'' +
                ",\n" +
                "CardSchemeName=" +
                cardSchemeName +
                '\'' +
                ",\n" +
                "ErrorMessage=" +
                errorMessage +
                '\'' +
                ",\n" +
                "CustomerReference=" +
                customerReference +
                '\'' +
                ",\n" +
                "IsRecovered=" +
                isRecovered() +
                '\'' +
                ",\n" +
                "DeviceStatus=" +
                deviceStatus +
                '\'' +
                ",\n" +
                "ChipTransationReport=" +
                chipTransactionReport +
                '\'' +
                ",\n" +
                "DueAmount=" +
                dueAmount +
                '\'' +
                "\nCardToken=" +
                cardToken +
                '\'' +
                '\n' +
                '}';
    }

}
