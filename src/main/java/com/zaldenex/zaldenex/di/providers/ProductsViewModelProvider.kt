/*
 * Supplies the ItemViewModel scoped to the given activity, and ViewModelProviders hands back the
 * same stored instance on every get.
 */
package com.zaldenex.zaldenex.di.providers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.zaldenex.zaldenex.viewmodels.ItemViewModel
import javax.inject.Provider

class ProductsViewModelProvider(val owner: FragmentActivity) : Provider<ItemViewModel> {

    override fun get(): ItemViewModel {
        return ViewModelProviders.of(owner).get(ItemViewModel::class.java)
    }
}
