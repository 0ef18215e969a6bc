// Stand-in for Realm's adapters library (io.realm.RealmBaseAdapter, not served by any registry): a BaseAdapter
// over an OrderedRealmCollection that refreshes itself after each commit.
package io.realm;

import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {
    protected OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    public RealmBaseAdapter(OrderedRealmCollection<T> data) {
        adapterData = data;
        RealmResults.listen(adapterData, listener, true);
    }

    @Override
    public int getCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Override
    public T getItem(int position) {
        return adapterData == null ? null : adapterData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        RealmResults.listen(adapterData, listener, false);
        adapterData = data;
        RealmResults.listen(adapterData, listener, true);
        notifyDataSetChanged();
    }
}
