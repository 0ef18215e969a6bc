/*
 * Announces a newly added PendingBasket; the constructor stores the reference as given.
 */
package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.models.PendingBasket;

public class EventBasketAdded {
    public PendingBasket basket;

    public EventBasketAdded(PendingBasket basket) {
        this.basket = basket;
    }
}
