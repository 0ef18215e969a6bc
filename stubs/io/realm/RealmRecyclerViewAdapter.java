// Stand-in for Realm's adapters library (io.realm.RealmRecyclerViewAdapter, not served by any registry): a
// RecyclerView adapter over an OrderedRealmCollection that refreshes itself after each commit when autoUpdate is set.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every change calls notifyDataSetChanged() and updateOnModification is ignored, whereas Realm
 * notifies item ranges; autoUpdate on an unmanaged list is accepted but never refreshed, whereas
 * Realm throws IllegalStateException.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final boolean autoUpdate;
    private OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this(data, autoUpdate, true);
    }

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate) {
            RealmResults.listen(adapterData, listener, true);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (autoUpdate) {
            RealmResults.listen(adapterData, listener, false);
        }
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    public T getItem(int index) {
        return adapterData == null || index < 0 || index >= adapterData.size() ? null : adapterData.get(index);
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        if (autoUpdate) {
            RealmResults.listen(adapterData, listener, false);
            RealmResults.listen(data, listener, true);
        }
        adapterData = data;
        notifyDataSetChanged();
    }
}
