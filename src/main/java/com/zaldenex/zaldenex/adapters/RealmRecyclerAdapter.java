/*
 * Lists any Realm model type, building each row's text from the fields named by the model class's
 * QueryKeys annotation. onBindViewHolder reads the row object through DynamicRealmObject so that
 * fields are fetched by name. It joins the formatted values with spaces. It then installs click
 * and long-click handlers that report the object at the holder's current position to optional
 * listeners. Listeners can be set or replaced at any time because the handlers read the listener
 * fields when clicked.
 */
package com.zaldenex.zaldenex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.utils.DateFormatter;

import timber.log.Timber;

import io.realm.DynamicRealmObject;
import io.realm.OrderedRealmCollection;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Date;
import java.util.Locale;

public class RealmRecyclerAdapter<T extends RealmModel> extends RealmRecyclerViewAdapter<T, RealmRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Model class whose QueryKeys annotation supplies the description field names; its annotation
     * is looked up again on every bind.
     */
    private Class cls;

    public interface OnItemClickedListener<T> {
        void onItemClicked(T itemClicked);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView subDescription;
        public RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemLongClickedListener<T> {
        void onItemLongClicked(T itemClicked);
    }

    protected OnItemClickedListener<T> listener;
    protected OnItemLongClickedListener<T> longListener;

    public RealmRecyclerAdapter(Context context, OrderedRealmCollection<T> data, Class<T> cls, boolean autoUpdate) {
        super(data, autoUpdate);
        Timber.w("Constructed RealmRecyclerAdapter");
        this.cls = cls;
        this.context = context;
    }

    public void setOnItemClickedListener(OnItemClickedListener<T> listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickedListener(OnItemLongClickedListener<T> longListener) {
        this.longListener = longListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        DynamicRealmObject objectHelper = new DynamicRealmObject(getData().get(holder.getAdapterPosition()));
        // Clearing first matters because the loop appends to the text already shown, so a recycled
        // row would otherwise keep the previous item's description.
        holder.description.setText(null);
        Timber.d("Object: %s", getData().get(i).getClass());
        try {
            // Without a QueryKeys annotation, getAnnotation returns null and the next line throws,
            // so the catch logs it and the row keeps an empty description; a key naming no field
            // also stops the loop there, keeping the values gathered so far.
            QueryKeys queryKeys = (QueryKeys) cls.getAnnotation(QueryKeys.class);
            String[] keys = queryKeys.descriptionKeys();
            for (String key : keys) {
                RealmFieldType fieldType = objectHelper.getFieldType(key);
                String toAdd;
                switch (fieldType) {
                    case DATE:
                        Date date = objectHelper.getDate(key);
                        toAdd = DateFormatter.format(date, "dd-MM-yyyy HH:mm:ss");
                        break;
                    default:
                        // Every field type other than DATE is converted to a string; a null value
                        // stays null.
                        toAdd = objectHelper.isNull(key) ? null : String.valueOf(objectHelper.<Object>get(key));
                        break;
                }
                String currentDescription = holder.description.getText().toString();
                // Values are joined by single spaces: keys name and price holding Tea and 2.5 give
                // "Tea 2.5". A null first value leaves the text empty so the next value starts
                // fresh, while a later null appends "null".
                if (holder.description.getText().length() > 0) {
                    toAdd = String.format(Locale.ENGLISH, "%s %s", currentDescription, toAdd);
                }
                holder.description.setText(toAdd);
            }
        }
        catch (Exception ex) {
            Timber.e(ex, "Item doesn't have QueryKeys annotation");
        }
        holder.layout.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            // The position is read again at click time because it can change after binding;
            // NO_POSITION, such as during removal of the row, is ignored.
            if (listener != null && position != RecyclerView.NO_POSITION) listener.onItemClicked(getData().get(position));
        });
        holder.layout.setOnLongClickListener(view -> {
            int position = holder.getAdapterPosition();
            // Returning false when no listener handles the long press leaves the event unconsumed
            // for the view.
            if (longListener == null || position == RecyclerView.NO_POSITION) return false;
            longListener.onItemLongClicked(getData().get(position));
            return true;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_item, parent, false));
    }
}
