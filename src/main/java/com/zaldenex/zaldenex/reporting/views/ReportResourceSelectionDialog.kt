/*
 * Shows a searchable list of Realm records for a report filter and passes the one tapped to a
 * listener, then dismisses itself. The adapter starts on the full collection. Each change of the
 * search text rebuilds a query over that same collection, matching the searchable description keys
 * case-insensitively, sorts it by the configured key and order, and swaps the result into the
 * adapter.
 */
package com.zaldenex.zaldenex.reporting.views

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.adapters.RealmRecyclerAdapter
import com.zaldenex.zaldenex.annotations.QueryKeys
import com.zaldenex.zaldenex.models.ReportFilter
import io.realm.Case
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmModel

class ReportResourceSelectionDialog<T: RealmModel>(
    context: Context,
    filter: ReportFilter,
    collectionClass: Class<T>,
    collection: OrderedRealmCollection<T>,
    queryKeys: QueryKeys,
    onItemSelectedListener: OnSearchItemClickListener<T>
) : Dialog(context, R.style.HumbleDialog_Medium) {

    val adapter: RealmRecyclerAdapter<T> by lazy {
        RealmRecyclerAdapter(this@ReportResourceSelectionDialog.context, collection, collectionClass, true)
    }

    /**
     * A filter whose resource is "cash-up", in any letter case, gets "Notes" appended; a filter
     * named Sales would read "Search Sales Notes".
     */
    private val searchHint: String by lazy {
        val baseHint = "Search ${filter.name}"
        if (filter.resource.equals("cash-up", ignoreCase = true)) {
            "$baseHint Notes"
        } else {
            baseHint
        }
    }

    private val queryListener = object : SearchView.OnQueryTextListener {
        // Only description keys backed by a public String field of the model class are searchable
        val searchableKeys: List<String> by lazy {
            // Computed once, on the first text change. Class.fields lists only public fields,
            // inherited ones included, and the declared type must be exactly String.
            queryKeys.descriptionKeys.filter { attrName ->
                collectionClass.fields.any { field ->
                    field.name == attrName && field.genericType == String::class.java
                }
            }
        }
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returning false leaves submit to the SearchView default, since results already
            // follow every text change.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            val query = collection.where()
            // Null or blank text, or no searchable keys, adds no condition, so the whole
            // collection comes back sorted. With keys name and notes, the query becomes
            // contains(name) OR contains(notes).
            if (!newText.isNullOrBlank()) {
                Realm.getDefaultInstance().use {
                    searchableKeys.forEachIndexed { i, key ->
                        if (i > 0) query.or()
                        query.contains(key, newText, Case.INSENSITIVE)
                    }
                }
            }
            query.sort(queryKeys.sortKey, queryKeys.sortOrder)
            adapter.updateData(query.findAll())
            return true
        }
    }

    /**
     * Android requires window features to be requested before setContentView. The findViewById
     * calls below only work once the layout is set.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.product_selection_activity)

        findViewById<SearchView>(R.id.product_selection_search_input).queryHint = searchHint
        val linearLayoutManager = LinearLayoutManager(this.context)

        findViewById<RecyclerView>(R.id.product_selection_result_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.product_selection_result_list).adapter = adapter
        adapter.setOnItemClickedListener(object: RealmRecyclerAdapter.OnItemClickedListener<T> {
            override fun onItemClicked(item: T) {
                onItemSelectedListener.onClick(item)
                dismiss()
            }
        })
        findViewById<RecyclerView>(R.id.product_selection_result_list).addItemDecoration(
            DividerItemDecoration(this.context, linearLayoutManager.orientation)
        )

        // The listener is attached last, so the adapter is already in place before any text change
        // reaches onQueryTextChange.
        findViewById<SearchView>(R.id.product_selection_search_input).setOnQueryTextListener(queryListener)
    }
}
