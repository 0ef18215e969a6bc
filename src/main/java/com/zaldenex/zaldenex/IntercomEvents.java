/*
 * Holds the event-name strings as shared constants so each caller uses one spelling. The nested
 * Transition class groups the names that start with "screen-".
 */
package com.zaldenex.zaldenex;

public class IntercomEvents {

    /**
     * The values are lowercase hyphenated words; changing one renames the event for anything that
     * records or filters on that string.
     */
    public static final String SALE_COMPLETE = "sale-completed";

    public static final String PRODUCT_ADD = "product-add";

    public static final String CATEGORY_ADD = "category-add";

    public static final String SALE_CUSTOMER_ADD = "sale-customer-add";

    public static final String CUSTOMER_ADD = "customer-add";

    public static final String LINKED_LOYALTY = "linked-loyalty";

    public static final String LINKED_BLUMOBI = "linked-blumobi";

    public static final String LINKED_SNAPSCAN = "linked-snapscan";

    public static final String LINKED_ZIPZAP = "linked-zipzap";

    public static final String CASH_UP_COMPLETED = "cash-up-completed";

    public static final String VIEWED_REPORT = "viewed-report";

    public static final String SIGN_IN_SUCCESS = "sign-in-success";

    public static final String SIGN_IN_FIRST = "sign-in-first";

    public static final String SIGN_IN_FAIL = "sign-in-fail";

    /**
     * Transition is an inner class, but its fields are compile-time constants, so they can be read
     * as IntercomEvents.Transition.TILL without an enclosing instance.
     */
    public class Transition {

        public static final String TILL = "screen-till";

        public static final String STOCK = "screen-stock";

        public static final String CASH_UP = "screen-cash-up";

        public static final String REPORT = "screen-report";

        public static final String SETTING = "screen-setting";

        public static final String REFER = "screen-refer";

        public static final String LOCK = "screen-lock";

    }

}
