/*
 * Wraps a basket header as a footer slice. Equality also compares the basket's note, telephone and
 * email.
 */
package com.zaldenex.zaldenex.tablet.adapters

data class BasketFooter(val header: BasketHeader) : BasketSlice() {

    override fun recycleId(): Long {
        return hashCode().toLong();
    }

    override fun equals(other: Any?): Boolean {
        return other is BasketFooter &&
                other.header == header &&
                other.header.basket.note == header.basket.note &&
                other.header.basket.telephone == header.basket.telephone &&
                other.header.basket.email == header.basket.email;
    }

    /**
     * Hashing only the header keeps equal footers hashing alike, since equality already requires
     * equal headers.
     */
    override fun hashCode(): Int {
        return header.hashCode();
    }
}
