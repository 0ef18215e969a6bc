/*
 * Receives swipe triggers and swipe state changes for sale line rows, typed to the view holder the
 * adapter uses.
 */
package com.zaldenex.zaldenex.tablet;

import androidx.recyclerview.widget.RecyclerView;

public interface SaleLineSwipeInterface<T extends RecyclerView.ViewHolder>
{
    void onItemTriggerSwipe(T viewHolder, int direction);

    void onItemSwipeStateChanged(T viewHolder, int actionState, float dX, float dY);
}
