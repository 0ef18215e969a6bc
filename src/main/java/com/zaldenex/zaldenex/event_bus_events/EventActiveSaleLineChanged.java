/*
 * Carries the string keys of the sale line active before the change and the one active now.
 */
package com.zaldenex.zaldenex.event_bus_events;

public class EventActiveSaleLineChanged {
    public String previous;
    public String active;

    public EventActiveSaleLineChanged(String previous, String active){
        this.previous = previous;
        this.active = active;
    }
}
