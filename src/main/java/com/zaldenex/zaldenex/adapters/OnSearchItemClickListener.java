package com.zaldenex.zaldenex.adapters;

import io.realm.RealmModel;

/**
 * Represents a class that listens to a search item selection, with the
 * selected item of generic class {@Link T}
 */
public interface OnSearchItemClickListener<T extends RealmModel> {
    /**
     * Called when an item is selected
     */
    void onClick(T target);
}
