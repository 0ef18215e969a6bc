/*
 * Stores the added PendingSaleLine reference without copying it, so handlers see later changes.
 */
package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.models.PendingSaleLine;

/** 草稿结账单有加入一个新sale line
 * */
public class EventSaleLineAdded {
    public PendingSaleLine saleline;

    public EventSaleLineAdded(PendingSaleLine saleline) {
        this.saleline = saleline;
    }
}
