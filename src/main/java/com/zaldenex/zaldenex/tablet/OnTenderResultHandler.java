/*
 * Callbacks for the outcome of a checkout, each with an empty default body, so a subclass
 * overrides only the ones it needs.
 */
package com.zaldenex.zaldenex.tablet;

import com.zaldenex.zaldenex.models.PendingSale;

public abstract class  OnTenderResultHandler {

    public void onCheckoutCanceled() {};

    public void onTenderAdded() {};

    public void onCheckoutCompleted(PendingSale sale) {};

    public void onModalDismissed() {};

}
