/*
 * submitData replaces the basket list and notifies the pager. Because getItemPosition answers
 * POSITION_NONE for every page, each notify makes the pager drop and rebuild all its fragments,
 * and basket pages are read again by index.
 */
package com.zaldenex.zaldenex.handset

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zaldenex.zaldenex.handset.fragments.BasketFragment
import com.zaldenex.zaldenex.handset.fragments.FavouritesFragment
import com.zaldenex.zaldenex.handset.fragments.TenderFragment
import com.zaldenex.zaldenex.models.PendingBasket

/**
 * Pages of the handset till: favourites first, then one page per basket of the sale, then the
 * tenders. Pages are rebuilt whenever the baskets change.
 */
class TillPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private var baskets: List<PendingBasket> = emptyList()

    fun submitData(baskets: List<PendingBasket>) {
        this.baskets = baskets
        notifyDataSetChanged()
    }

    /**
     * The two fixed pages are added to the baskets: two baskets give four pages, at positions 0 to
     * 3, and no baskets still give the favourites and tenders pages.
     */
    override fun getCount(): Int = baskets.size + 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FavouritesFragment()
        count - 1 -> TenderFragment()
        else -> BasketFragment().apply {
            // Basket pages sit one place after the favourites page, so position 2 shows
            // baskets[1].
            arguments = Bundle().apply { putString("pending_basket_id", baskets[position - 1].id) }
        }
    }

    override fun getItemPosition(page: Any): Int = POSITION_NONE

    /**
     * Basket titles use the page position, so the first basket is titled "Basket 1".
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> "Favourites"
        count - 1 -> "Tenders"
        else -> "Basket $position"
    }
}
