package com.zaldenex.zaldenex.viewmodels

import com.zaldenex.zaldenex.models.Favourite
import com.zaldenex.zaldenex.models.Item

/** A favourite with its product, as one tile of the favourites grid. */
data class FavouriteTile(val favourite: Favourite, val item: Item)
