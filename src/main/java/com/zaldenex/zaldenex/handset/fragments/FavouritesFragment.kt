/*
 * Builds a grid of favourite tiles once the view exists and keeps the grid filled from
 * favouritesViewModel.allFavourites while the view lives. Tile events come back through the
 * FavouriteItemListener methods. Adding a favourite opens SelectItemDialog and files the picked
 * item under the category of the tile that asked. Deleting goes to favouritesViewModel. Selecting
 * a tile hands its product to pendingSaleViewModel for the selected basket.
 */
package com.zaldenex.zaldenex.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.tablet.adapters.FavouriteRecycleAdapter
import com.zaldenex.zaldenex.tablet.dialogs.SelectItemDialog
import com.zaldenex.zaldenex.viewmodels.FavouritesViewModel
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel

/**
 * First page of the handset till: every favourite as a tile; a tap adds the product to the
 * selected basket, the last tile adds a favourite.
 */
class FavouritesFragment : LifecycleFragment(), FavouriteRecycleAdapter.FavouriteItemListener {

    /**
     * None of these four is assigned here. Each must be set before lifecycleViewReady or a tile
     * event runs, or reading it throws.
     */
    lateinit var tillActivity: TillActivity
    lateinit var session: Session
    lateinit var favouritesViewModel: FavouritesViewModel
    lateinit var pendingSaleViewModel: PendingSaleViewModel

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.favourites_container, container, false)

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        val adapter = FavouriteRecycleAdapter(this, "custom")
        adapter.setFavouriteItemListener(this)
        with(view.findViewById<RecyclerView>(R.id.favourites_recycler_view)) {
            // The column count is read from the FAVOURITES_COLUMN_COUNT setting, with 3 passed as
            // the default.
            layoutManager = GridLayoutManager(context, PreferenceManager.getInt("FAVOURITES_COLUMN_COUNT", 3))
            // The local adapter shadows the RecyclerView's own property inside with, so this
            // assigns the local adapter to the view.
            this.adapter = adapter
        }
        // Observing with viewLifecycleOwner ends the updates when the view is destroyed, so a
        // rebuilt view doesn't leave an observer feeding the old adapter. A null list is skipped.
        favouritesViewModel.allFavourites.observe(viewLifecycleOwner, Observer { tiles -> tiles?.let { adapter.submitList(it) } })
    }

    /**
     * Nothing needs releasing, because the observer is bound to the view's lifecycle.
     */
    override fun lifecycleViewDestroyed() {}

    override fun addNewFavourite(favouriteCategoryId: String) {
        val dialog = SelectItemDialog()
        dialog.arguments = Bundle().apply { putBoolean("disable_variant_selection", true) }
        // The picked item's id is filed under the favouriteCategoryId of the tile that opened the
        // dialog.
        dialog.listener = OnSearchItemClickListener<Item> { favouritesViewModel.addFavouriteToCategory(it.id, favouriteCategoryId) }
        dialog.show(childFragmentManager, "select-new-favourite-item")
    }

    override fun deleteFavourite(favouriteId: String) = favouritesViewModel.deleteFavourite(favouriteId)

    override fun favouriteSelected(favouriteId: String, product_id: String) {
        // When no basket is selected the tap does nothing. Otherwise the product id is added to
        // the selected basket.
        pendingSaleViewModel.selectedBasketId.value?.let { pendingSaleViewModel.addItemToBasket(requireContext(), it, product_id) }
    }
}
