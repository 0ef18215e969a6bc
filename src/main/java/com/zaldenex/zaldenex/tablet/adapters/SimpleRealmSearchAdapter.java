/*
 * Turns a SearchView into a live, sorted filter over the records of one Realm model class. On
 * construction and on every text change, updateQuery rebuilds a query on the default Realm. The
 * query drops deleted or not-live records unless inactive items were requested, narrows to a
 * case-insensitive substring match on one text field, sorts ascending on that field, and passes
 * the results to the base adapter. Each row shows that same field, read through a dynamic object,
 * marks the record inactive from is_live or deleted_at, and reports taps to the click listener.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener;

import timber.log.Timber;

import io.realm.Case;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Sort;
import io.realm.RealmObject;

import java.lang.reflect.Field;

public class SimpleRealmSearchAdapter<T extends RealmObject> extends RealmRecyclerViewAdapter<T, SimpleRealmSearchAdapter<T>.ViewHolder> {
    Class<T> realmClass;

    /**
     * This one field drives filtering, sorting and the row label. The constructor keeps
     * description when the class has it, switches to name otherwise, and leaves description in
     * place when neither exists.
     */
    String filterKey = "description";

    boolean includeInactiveResults = false;
    OnSearchItemClickListener<T> clickListener;
    SearchView inputToWatch;

    /**
     * @deprecated Use the alternate constructor defined here.
     */
    @Deprecated
    public SimpleRealmSearchAdapter(Realm realm, Class<T> realmClass, SearchView input, OnSearchItemClickListener<T> clickListener) {
        this(realmClass, input, clickListener);
    }

    /**
     * Reflection with getField sees only public fields, including inherited ones. A null return is
     * how callers learn that the model lacks a column; any lookup failure is treated as absence.
     */
    private Field classField(String fieldName) {
        try {
            return realmClass.getField(fieldName);
        } catch (Exception ignored) {
            return null;
        }
    }

    private void updateQuery() {

        Realm realm = Realm.getDefaultInstance();

        RealmQuery query = realm.where(realmClass);

        Timber.d("%s", inputToWatch);
        Timber.d("%s", inputToWatch.getQuery());

        String queryText = inputToWatch.getQuery().toString();

        // Hide deleted or inactive records unless they were asked for
        if (!includeInactiveResults) {
            if (classField("deleted_at") != null) {
                query.isNull("deleted_at");
            }
            // is_live may be declared as an int or as a boolean. The declared Java type picks
            // which comparison is added: an int column keeps rows equal to 1, a boolean column
            // keeps rows equal to true.
            if (classField("is_live") != null && classField("is_live").getGenericType() == int.class) {
                query.equalTo("is_live", Integer.valueOf(1));
            }
            if (classField("is_live") != null && classField("is_live").getGenericType() == boolean.class) {
                query.equalTo("is_live", Boolean.valueOf(true));
            }
        }

        // An empty search adds no text filter, so every record that passes the activity checks is
        // listed.
        if (!queryText.isEmpty()) {
            query.contains(filterKey, queryText, Case.INSENSITIVE);
        }

        query.sort(filterKey, Sort.ASCENDING);
        updateData(query.findAll());
        realm.close();
    }

    public void setInactiveItemsVisible(boolean visible) {
        this.includeInactiveResults = visible;
        updateQuery();
    }

    public SimpleRealmSearchAdapter(Class<T> realmClass, SearchView input, OnSearchItemClickListener<T> clickListener) {
        // The adapter starts with no data and with auto-update on. The fields must be assigned
        // before the updateQuery call at the end, which reads inputToWatch, realmClass and
        // filterKey.
        super(null, true);

        this.clickListener = clickListener;
        this.realmClass = realmClass;
        this.inputToWatch = input;

        if (classField("description") != null) {
            filterKey = "description";
        } else if (classField("name") != null) {
            filterKey = "name";
        }

        this.inputToWatch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling, because
                // filtering already runs on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                updateQuery();
                return true;
            }
        });

        updateQuery();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemDescription;

        TextView itemInactive;

        RelativeLayout itemLayout;

        T item;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.itemLayout.setOnClickListener(v -> {
                clickListener.onClick(item);
            });
        }

        public void updateHolder(T item) {
            this.item = item;

            DynamicRealmObject connector = new DynamicRealmObject(this.item);

            this.itemDescription.setText(connector.getString(filterKey));

            // is_live takes precedence over deleted_at. A boolean false, any int other than 1, or
            // a non-null deleted_at shows the inactive marker. When neither field exists, the
            // marker keeps whatever visibility it already had.
            if (connector.hasField("is_live")) {
                if (connector.getFieldType("is_live") == RealmFieldType.BOOLEAN) {
                    itemInactive.setVisibility(!connector.getBoolean("is_live") ? View.VISIBLE : View.INVISIBLE);
                } else {
                    itemInactive.setVisibility(connector.getInt("is_live") != 1 ? View.VISIBLE : View.INVISIBLE);
                }
            } else if (connector.hasField("deleted_at")){
                itemInactive.setVisibility(connector.getDate("deleted_at") != null ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = getData().get(holder.getAdapterPosition());
        holder.updateHolder(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_item, parent, false);
        return new ViewHolder(view);
    }
}
