package app.eft.protocol;

/**
 * ISO 4217 currencies a terminal can take: the alphabetic code and the numeric code, which goes to
 * the terminal as four digits (ZAR is "0710").
 */
public enum Currency {
    Unknown("", 0),
    ZAR("ZAR", 710),
    BWP("BWP", 72),
    NAD("NAD", 516),
    KES("KES", 404),
    NGN("NGN", 566),
    USD("USD", 840),
    EUR("EUR", 978),
    GBP("GBP", 826),
    AUD("AUD", 36),
    NZD("NZD", 554),
    CAD("CAD", 124),
    ISK("ISK", 352);

    private final String alpha;
    private final int code;

    Currency(String alpha, int code) {
        this.alpha = alpha;
        this.code = code;
    }

    public String getAlpha() {
        return alpha;
    }

    public String getSendableCurrencyCode() {
        return String.format(java.util.Locale.ENGLISH, "%04d", code);
    }

    /** The currency of this numeric code, or Unknown. */
    public static Currency getCurrency(int isoNumeric) {
        for (Currency currency : values()) {
            if (currency.code == isoNumeric) return currency;
        }
        return Unknown;
    }
}
