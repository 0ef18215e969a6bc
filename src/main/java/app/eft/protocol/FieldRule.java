/*
 * Declares the fields of the device protocol. Each field has a name, a declared length, an
 * encoding and a flag marking it as a length prefix. A static map indexes the rules by name, and
 * lookups of unknown names fall back to the generic DATA rule. getLength turns the declared length
 * into a size that depends on the encoding, so callers should use it rather than the raw
 * constructor value.
 */
package app.eft.protocol;

import java.util.HashMap;
import java.util.Map;

enum FieldRule {
    COMM_BUFFER_SIZE("COMM_BUFFER_SIZE", 2, DataEncoding.BINARY, false),

    SERIAL_NUMBER("SERIAL_NUMBER", 12, DataEncoding.NUMERIC, false),
    PUBLIC_KEY_VER("PUBLIC_KEY_VER", 4, DataEncoding.NUMERIC, false),
    EMV_PARAM_VER("EMV_PARAM_VER", 4, DataEncoding.NUMERIC, false),
    GENERAL_PARAM_VER("GENERAL_PARAM_VER", 4, DataEncoding.NUMERIC, false),
    MANUFACTURER_CODE("MANUFACTURER_CODE", 2, DataEncoding.NUMERIC, false),
    MODEL_CODE("MODEL_CODE", 2, DataEncoding.NUMERIC, false),
    APPLICATION_NAME("APPLICATION_NAME", 8, DataEncoding.ALPHA, false),
    APPLICATION_VERSION("APPLICATION_VERSION", 4, DataEncoding.NUMERIC, false),

    EFT_DETAIL_DATA_LENGTH("EFT_DETAIL_DATA_LENGTH", 4, DataEncoding.BINARY, true),
    /**
     * A declared length of 0 marks a field whose size is not fixed here; most such entries, though
     * not COMMAND_PARAMETERS or COMMAND_RESPONSE, come right after an entry flagged as a length
     * field.
     */
    EFT_DETAIL_DATA("EFT_DETAIL_DATA", 0, DataEncoding.ALPHA, false),

    /**
     * The lookup name ("Currency") differs from the constant name, and getRule matches only the
     * string argument.
     */
    CURRENCY_CODE("Currency", 4, DataEncoding.NUMERIC, false),
    TRANS_AMOUNT("Amount", 4, DataEncoding.BINARY, false),
    CARD_PRESENT("CardholderPresent", 1, DataEncoding.BINARY, false),
    ORIG_TRANS_ID_LENGTH("ORIG_TRANS_ID_LENGTH", 1, DataEncoding.BINARY, true),
    ORIG_TRANS_ID("OriginalTransactionID", 0, DataEncoding.ALPHA, false),

    //Response fields
    XML_DATA_LENGTH("XML_DATA_LENGTH", 4, DataEncoding.BINARY, true),
    XML_DATA("XML_DATA", 0, DataEncoding.ALPHA, false),
    FINANCIAL_STATUS("FinancialStatus", 1, DataEncoding.BINARY, false),
    AUTHORISED_AMOUNT("AuthorisedAmount", 4, DataEncoding.BINARY, false),
    TRANSACTION_ID_LENGTH("TRANSACTION_ID_LENGTH", 1, DataEncoding.BINARY, true),
    TRANSACTION_ID("TransactionID", 0, DataEncoding.ALPHA, false),
    MERCHANT_RECEIPT_LENGTH("MERCHANT_RECEIPT_LENGTH", 2, DataEncoding.BINARY, true),
    MERCHANT_RECEIPT_DATA("MerchantReceipt", 0, DataEncoding.ALPHA, false),
    CUSTOMER_RECEIPT_LENGTH("CUSTOMER_RECEIPT_LENGTH", 2, DataEncoding.BINARY, true),
    CUSTOMER_RECEIPT_DATA("CustomerReceipt", 0, DataEncoding.ALPHA, false),

    REMOTE_ADD_LENGTH("REMOTE_ADD_LENGTH", 1, DataEncoding.BINARY, true),
    REMOTE_ADD("REMOTE_ADD", 0, DataEncoding.ALPHA, false),
    REMOTE_PORT("REMOTE_PORT", 2, DataEncoding.BINARY, false),
    TIMEOUT("TIMEOUT", 2, DataEncoding.BINARY, false),
    /**
     * DATA_LENGTH_2 and DATA_LENGTH_4 share the name "DATA_LENGTH". The map is filled in
     * declaration order, so getRule("DATA_LENGTH") returns DATA_LENGTH_4, and DATA_LENGTH_2 is
     * reachable only by its constant.
     */
    DATA_LENGTH_2("DATA_LENGTH", 2, DataEncoding.BINARY, true),
    DATA_LENGTH_4("DATA_LENGTH", 4, DataEncoding.BINARY, true),
    DATA("DATA", 0, DataEncoding.BINARY, false),
    RANDOM_NUMBER_LENGTH("RANDOM_NUMBER_LENGTH", 2, DataEncoding.BINARY, true),
    RANDOM_NUMBER_DATA("RANDOM_NUMBER_DATA", 0, DataEncoding.BINARY, false),
    Mx_INFO_LENGTH("Mx_INFO_LENGTH", 2, DataEncoding.BINARY, true),
    Mx_INFO_DATA("Mx_INFO_DATA", 0, DataEncoding.BINARY, false),
    Zx_INFO_LENGTH("Zx_INFO_LENGTH", 2, DataEncoding.BINARY, true),
    Zx_INFO_DATA("Zx_INFO_DATA", 0, DataEncoding.BINARY, false),
    LOG_LEVEL("LOG_LEVEL", 1, DataEncoding.BINARY, false),
    LOGGING_INFO_LENGTH("LOGGING_INFO_LENGTH", 4, DataEncoding.BINARY, true),
    LOGGING_INFO("LOGGING_INFO", 0, DataEncoding.ALPHA, false),

    COMMAND_PARAMETERS("COMMAND_PARAMETERS", 0, DataEncoding.ALPHA, false),
    COMMAND_RESPONSE("COMMAND_RESPONSE", 0, DataEncoding.ALPHA, false);

    private final String name;
    private final int length;
    private final DataEncoding format;
    private final boolean lengthField;

    FieldRule(String name, int length, DataEncoding format, boolean lengthField) {
        this.name = name;
        this.length = length;
        this.format = format;
        this.lengthField = lengthField;
    }

    /**
     * Filled once in the static block below, which runs after all constants exist, and only read
     * afterwards.
     */
    private static final Map<String, FieldRule> StringToCodeMap = new HashMap<>();

    static {
        for (FieldRule code : FieldRule.values()) {
            StringToCodeMap.put(code.name, code);
        }
    }

    public static FieldRule getRule(String code) {
        FieldRule result = StringToCodeMap.get(code);

        // An unknown name, or null, resolves to DATA rather than null, so callers can use the
        // result without a null check.
        return null == result ? DATA : result;
    }

    public DataEncoding getFormat() {
        return format;
    }

    public int getLength() {
        // NUMERIC lengths are halved: SERIAL_NUMBER declared as 12 gives 6 and MODEL_CODE declared
        // as 2 gives 1. BINARY and ALPHA lengths are returned unchanged.
        return format == DataEncoding.NUMERIC ? length / 2 : length;
    }

    public String getName() {
        return name;
    }

    public boolean isLengthField() {
        return lengthField;
    }
}
