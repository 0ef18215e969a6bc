package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

@Api(method = "receipt_line", limitToSite = true)
public class ReceiptLine extends RealmObject {
    @PrimaryKey
    public String id;
    public int index;
    public String slip_line;
    public boolean is_top;
    public boolean is_live;
    public String site_id;
    public Date deleted_at;
    public Date created_at;
    public Date updated_at;
    @IgnoreSerialization public boolean uploaded;

    /**
     * uploaded starts true as in the other models, and nothing in this class clears it.
     */
    public ReceiptLine() {
        uploaded = true;
    }
}
