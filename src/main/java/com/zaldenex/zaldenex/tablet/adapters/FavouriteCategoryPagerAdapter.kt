package com.zaldenex.zaldenex.tablet.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import com.zaldenex.zaldenex.models.FavouriteCategory
import com.zaldenex.zaldenex.tablet.fragments.till.FavouriteListFragment

/**
 * Pages of the favourites panel: the custom favourites first, then one page per favourite
 * category, in the order of the list last submitted.
 */
class FavouriteCategoryPagerAdapter(fragment: Fragment, categories: LiveData<List<FavouriteCategory>>)
    : FragmentStatePagerAdapter(fragment.childFragmentManager) {

    private var categories: List<FavouriteCategory> = categories.value.orEmpty()

    fun submitList(categories: List<FavouriteCategory>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun getCount(): Int = categories.size + 1

    override fun getItem(position: Int): Fragment = FavouriteListFragment().apply {
        if (position > 0) arguments = Bundle().apply { putString("category_id", categories[position - 1].id) }
    }

    override fun getItemPosition(page: Any): Int = POSITION_NONE
}
