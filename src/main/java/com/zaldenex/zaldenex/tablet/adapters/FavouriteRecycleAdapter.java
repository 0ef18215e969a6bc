/*
 * Shows favourite tiles as coloured card buttons followed by one add tile, with list diffing left
 * to DiffingRecyclerAdapter through areTheSameItem and haveTheSameContents. Each holder receives
 * the category id and listener when it is created and keeps them, so setFavouriteCategoryId and
 * setFavouriteItemListener only affect holders created after the call. A click on a tile reports
 * the favourite and product ids, a click on the add tile asks to add a favourite, and a long press
 * asks for confirmation before reporting a delete. bindTo resets every view first, then fills in
 * colour, description, price and unit from the tile's Item.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.utils.Utils;
import com.zaldenex.zaldenex.viewmodels.FavouriteTile;

import kotlin.text.StringsKt;

/**
 * One item more than the favourites is generated, so that an add favourite button
 * can be shown as the last button.
 */

public class FavouriteRecycleAdapter extends DiffingRecyclerAdapter<FavouriteTile, FavouriteRecycleAdapter.FavouriteViewHolder> {

    /**
     * Read only in onCreateViewHolder, so a new value reaches new holders, not existing ones.
     */
    private String favourite_category_id;
    private FavouriteItemListener favouriteItemListener;

    LifecycleOwner owner;

    public interface FavouriteItemListener {
        void addNewFavourite(String favouriteCategoryId);
        void deleteFavourite(String favouriteId);
        void favouriteSelected(String favouriteId, String product_id);
    }

    public FavouriteRecycleAdapter(LifecycleOwner lifecycleOwner, String category_id) {
        super();
        this.owner = lifecycleOwner;
        this.favourite_category_id = category_id;
    }

    @Override
    public int getItemCount() {
        // 1 extra to generate the add button
        return super.getItemCount() + 1;
    }

    public void setFavouriteCategoryId(String favourite_category_id) {
        this.favourite_category_id = favourite_category_id;
    }

    public void setFavouriteItemListener(FavouriteItemListener favouriteItemListener) {
        this.favouriteItemListener = favouriteItemListener;
    }

    @Override
    public boolean areTheSameItem(FavouriteTile oldItem, FavouriteTile newItem) {
        // Two tiles are the same item when their favourite ids match as strings.
        return oldItem.getFavourite().realmGet$id().contentEquals( newItem.getFavourite().realmGet$id());
    }

    @Override
    public boolean haveTheSameContents(FavouriteTile oldItem, FavouriteTile newItem) {
        // If either updated_at is null the contents count as different and the tile is rebound;
        // otherwise both the timestamp and the order must match, e.g. equal timestamps with order
        // 2 and 3 still differ.
        boolean updated_at_check = false;
        if ((oldItem.getFavourite().realmGet$updated_at() != null) && (newItem.getFavourite().realmGet$updated_at() != null)) {
            updated_at_check = oldItem.getFavourite().realmGet$updated_at().compareTo(newItem.getFavourite().realmGet$updated_at()) == 0;
        }
        boolean order_check = oldItem.getFavourite().realmGet$order() == newItem.getFavourite().realmGet$order();
        return updated_at_check && order_check;
    }

    public static class FavouriteViewHolder extends ViewHolder<FavouriteTile>{
        FavouriteTile tile = null;
        TextView productDescription;
        ImageView  addProductImage;
        ImageView  loadWarningIcon;
        TextView   loadWarningDescription;
        CardView   recycleView;
        LifecycleOwner owner;
        String sProductDescription = null;
        /**
         * Held without a '#'; since useCategoryColor is fixed for a holder, the branch that
         * rewrites this with a '#' never runs in the same holder as the branch that prefixes one.
         */
        String sCategoryColor = "4D4F53"; // Default color
        boolean productLoadError = false;
        /**
         * Read once when the holder is created, so a preference change only shows on newly created
         * holders.
         */
        boolean useCategoryColor = PreferenceManager.getBoolean("FAVOURITES_USE_CATEGORY_COLOR");

        public FavouriteViewHolder(View itemView, LifecycleOwner lifecycleOwner, String category_id, FavouriteItemListener callback) {
            super(itemView);
            this.owner = lifecycleOwner;
            productDescription    = itemView.findViewById(R.id.favourite_product_description);
            addProductImage       = (ImageView) itemView.findViewById(R.id.favourite_product_add_product);
            loadWarningDescription = (TextView) itemView.findViewById(R.id.favourite_product_warning_description);
            loadWarningIcon =  (ImageView) itemView.findViewById(R.id.favourite_product_warning_symbol);

            recycleView = (CardView) itemView.findViewById(R.id.favourite_product_container);
            recycleView.setOnClickListener((View view) -> {
                // A null tile means this holder is showing the add tile.
                if (tile != null) {
                    // Selected an item already on the list
                    callback.favouriteSelected(tile.getFavourite().realmGet$id(), tile.getFavourite().realmGet$product_id());
                } else {
                    // Selected the add new item field.
                    // Debounced so repeated clicks do not open the add favourite action more than once.
                    Utils.debounceClick(view, () -> {
                        // category_id is the value passed when this holder was created.
                        callback.addNewFavourite(category_id);
                        return null;
                    });

                }
            });
            recycleView.setOnLongClickListener(v -> {
                if (tile == null) {
                    // Returning false on the add tile leaves the long press unconsumed.
                    return false;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
                builder.setTitle("Remove Favourite");
                builder.setMessage("Are you sure you want to remove the favourite: " + sProductDescription);
                builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // The tile is checked again because the holder may have been rebound while the
                    // dialog was open.
                    if ((callback != null) && (tile != null)) {
                        callback.deleteFavourite(tile.getFavourite().realmGet$id());
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return true;
            });

        }

        @Override
        public void bindTo(FavouriteTile tile) {
            this.tile = tile;
            // Holders are recycled, so every view is reset before the branches below set what this
            // tile needs.
            this.productLoadError = false;
            this.loadWarningDescription.setVisibility(View.GONE);
            this.loadWarningIcon.setVisibility(View.GONE);
            this.addProductImage.setVisibility(View.VISIBLE);
            this.productDescription.setVisibility(View.VISIBLE);

            if (tile != null) {
                productDescription.setVisibility(View.VISIBLE);
                this.addProductImage.setVisibility(View.GONE);
                Item item = tile.getItem();
                // Get the color from the category and set it as the background of the button
                if (useCategoryColor) {
                    sCategoryColor = "#" + item.getCategoryColor();
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read; a category colour "FF0000" becomes "#FF0000".
                    this.itemView.setBackgroundColor(Color.parseColor(sCategoryColor));
                } else {
                    this.itemView.setBackgroundColor(Color.parseColor("#" + this.sCategoryColor));
                }
                sProductDescription = item.getDescription();
                if (PreferenceManager.getBoolean("FAVOURITES_SHOW_PRICES")) {
                    // A description "Coffee" becomes "Coffee", a line break, then "@ " and the
                    // selling price; a non-blank unit is appended after a space.
                    sProductDescription = String.format("%s\n@ %s", sProductDescription, item.getSellingPrice());
                }
                if (PreferenceManager.getBoolean("FAVOURITES_SHOW_UNITS") && item.getUnit() != null && !StringsKt.isBlank(item.getUnit())) {
                    sProductDescription = String.format("%s %s", sProductDescription, item.getUnit());
                }
                // trim removes surrounding whitespace before display.
                productDescription.setText(sProductDescription.trim());
                productDescription.setTextColor(Color.WHITE);
            } else {
                productDescription.setVisibility(View.INVISIBLE);
                this.addProductImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_product_button, parent, false);
        // Passes the listener and category id current at creation time; later setter calls do not
        // reach this holder.
        return new FavouriteViewHolder(view, owner, favourite_category_id, this.favouriteItemListener);
    }


    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        // The last position is the add favourite button
        if (position == getItemCount() - 1) {
            holder.bindTo(null);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

}
