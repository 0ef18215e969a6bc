/*
 * Callbacks for reordering tender types: one for each drag step and one after each accepted move.
 */
package com.zaldenex.zaldenex.tablet;

public interface TenderTypesDragInterface
{
    void onItemDragged(int from, int to);
    void onItemDropped(int fromPosition, int toPosition);
}
