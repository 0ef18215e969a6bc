package com.zaldenex.zaldenex.models;

/**
 * Carries a cash-up's string identifiers, message, int type, transaction count and several double
 * amounts. It has no behaviour or checks of its own.
 */
public class v3Cashup {
    public String tokenguid;
    public String cashupguid;
    public String cashierguid;
    public String siteguid;
    public int cashup_type;
    public String message;
    public double cash;
    public double snapscan;
    public double card;
    public double acc;
    public double payout;
    public int transactions;
    public String _render_time;
    public String _version;
}
