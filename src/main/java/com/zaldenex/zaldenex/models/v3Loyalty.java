/*
 * Plain data holder, not a Realm object, for a loyalty result: code, document number, tender,
 * amount, status and reference.
 */
package com.zaldenex.zaldenex.models;

public class v3Loyalty {
    public String _render_time;

    public String _version;

    public String code;
    public String document_number;
    public Tender tender;
    public double amount;
    public String status;
    public String reference;
}
