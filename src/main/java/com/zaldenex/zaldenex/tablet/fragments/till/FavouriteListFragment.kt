/*
 * Shows one category's favourite tiles in a grid and turns taps on them into basket additions or
 * favourite edits. When the lifecycle view is ready, it sizes a GridLayoutManager from a stored
 * column count, observes the view model's tile list for the category and feeds it to the adapter,
 * and registers a preference listener that resizes the grid or redraws tiles. The adapter calls
 * back into this fragment to add, delete or select favourites. Selecting one looks the product up
 * in Realm and either adds it to the selected basket or first asks for a variant. Both view models
 * must be assigned before the view is ready, and the listener and adapter are released when it is
 * destroyed.
 */
package com.zaldenex.zaldenex.tablet.fragments.till

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.tablet.adapters.FavouriteRecycleAdapter
import com.zaldenex.zaldenex.tablet.dialogs.SelectItemDialog
import com.zaldenex.zaldenex.tablet.dialogs.SelectItemVariantDialog
import com.zaldenex.zaldenex.tablet.fragments.TabletTillFragment
import com.zaldenex.zaldenex.viewmodels.FavouriteTile
import com.zaldenex.zaldenex.viewmodels.FavouritesViewModel
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel

import timber.log.Timber

import io.realm.Realm

class FavouriteListFragment : LifecycleFragment(), FavouriteRecycleAdapter.FavouriteItemListener {

    lateinit var favouritesViewModel : FavouritesViewModel
    lateinit var pendingSaleViewModel : PendingSaleViewModel

    /**
     * Kept so the same instance can be unregistered later, and so something holds a strong
     * reference, which SharedPreferences does not keep for its listeners.
     */
    var gridCountListener : SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.favourites_container, container, false)

    }

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {

        val recyclerView = view.findViewById<RecyclerView>(R.id.favourites_recycler_view)

        // The grid uses 5 columns when the preference has never been set.
        val layoutManager = GridLayoutManager(context, PreferenceManager.getInt("FAVOURITES_COLUMN_COUNT", 5))

        recyclerView.layoutManager = layoutManager

        // Without a category_id argument, the fragment shows the "custom" category.
        val categoryId = arguments?.getString("category_id") ?: "custom"

        Timber.d("Pager for favourite category id: %s", categoryId)

        val liveDataSource = favouritesViewModel.favourites(categoryId)

        val adapter = FavouriteRecycleAdapter(this, categoryId)
        adapter.setFavouriteItemListener(this)

        // Refreshes the grid column count and the tiles when a favourites display preference changes
        gridCountListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {

                Timber.i("Updating column count for favourites")

                // The key may be null, and a null key matches none of these names, so nothing is
                // updated.
                if (key.equals("FAVOURITES_COLUMN_COUNT", true)) {
                    layoutManager.spanCount = PreferenceManager.getInt("FAVOURITES_COLUMN_COUNT")
                }

                if (key.equals("FAVOURITES_SHOW_PRICES", true)) {
                    // Price, unit and colour settings only change how tiles are drawn, so every
                    // tile is rebound in place instead of submitting a new list.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }

                if (key.equals("FAVOURITES_SHOW_UNITS", true)) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }

                if (key.equals("FAVOURITES_USE_CATEGORY_COLOR", true)) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }

            }

        }

        PreferenceManager.preferences().registerOnSharedPreferenceChangeListener(gridCountListener)

        liveDataSource.observe(this, object : Observer<List<FavouriteTile>> {
            override fun onChanged(tiles: List<FavouriteTile>?) {

                if (tiles != null) {

                    Timber.d("Favourites updated")

                    adapter.submitList(tiles)

                    // The adapter is attached only once the first non-null list arrives, so the
                    // grid stays empty until then. Later updates just submit the new list.
                    if (recyclerView.adapter == null) {

                        recyclerView.adapter = adapter

                    }

                }

            }

        })

    }

    override fun lifecycleViewDestroyed() {

        gridCountListener?.let { PreferenceManager.preferences().unregisterOnSharedPreferenceChangeListener(it) }
        gridCountListener = null

        // Detaching the adapter drops the RecyclerView's link to it once the view is gone.
        view?.findViewById<RecyclerView>(R.id.favourites_recycler_view)?.let { it.adapter = null }

    }

    override fun injectionScopes(): Array<Any> {

        return super.injectionScopes() + TabletTillFragment::class.java

    }

    override fun addNewFavourite(categoryId: String) {

        val fragment = SelectItemDialog()

        val bundle = Bundle()

        // The dialog is told to turn off variant selection. The chosen item's id is then stored
        // under the category that the adapter passed in.
        bundle.putBoolean("disable_variant_selection", true)

        fragment.arguments = bundle

        fragment.listener = object : OnSearchItemClickListener<Item> {
            override fun onClick(item: Item) {

                favouritesViewModel.addFavouriteToCategory(item.id, categoryId)

            }
        }

        fragment.show(childFragmentManager, "select-new-favourite-item")

    }

    override fun deleteFavourite(id: String) {

        favouritesViewModel.deleteFavourite(id)

    }

    override fun favouriteSelected(favouriteId: String, productId: String) {

        Timber.d("Add product from favourite productId=$productId favouriteId=$favouriteId")

        // If no basket is selected, tapping a favourite does nothing.
        val basketId = pendingSaleViewModel.selectedBasketId.value

        if ( basketId != null ) {

            // `use` closes this Realm instance when the block ends, even if it throws. The variant
            // dialog is given only the item id, because the managed Item is unusable after the
            // close.
            Realm.getDefaultInstance().use { realm ->

                val item = realm.where(Item::class.java).equalTo("id", productId).findFirst()

                // The `== true` check also covers a product id that is not in Realm. In that case
                // neither branch runs and nothing is added.
                if (item?.has_variants == true) {

                    val fragment = SelectItemVariantDialog()

                    val bundle = Bundle()

                    bundle.putString("item_id", item.id)

                    fragment.arguments = bundle

                    fragment.setOnVariantSelected {

                        // A null variant selection adds nothing to the basket.
                        if (it != null) {

                            pendingSaleViewModel.addItemToBasket(requireContext(), basketId, it)

                        }

                    }

                    fragment.show(fragmentManager, "select_variant")

                } else if (item != null) {

                    val context = requireContext()

                    // A product without variants is added straight away, while the Realm instance
                    // is still open.
                    pendingSaleViewModel.addItemToBasket(context, basketId, item)

                }


            }

        }
    }

}
