/*
 * Adapts a Realm query result to a spinner, building each row's text by reading named fields
 * through DynamicRealmObject, so any model type can be shown. When the no-selection option is on,
 * a placeholder row sits at position 0 and each record moves down one place. getCount, getItem and
 * getPositionOfItem all apply that same offset of one, so a spinner position maps to the record
 * index plus one.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.utils.DateFormatter;

import timber.log.Timber;

import io.realm.RealmBaseAdapter;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.DynamicRealmObject;

import java.util.Date;
import java.util.Locale;

public class RealmSpinnerAdapter<T extends RealmObject> extends RealmBaseAdapter<T> {

    private Context context;
    String[] descriptionKeys = null;
    String valueKey = null;
    boolean displayValue = true;

    /**
     * When true, position 0 is the placeholder row showing noSelectionText, and getItem returns
     * null for it.
     */
    boolean canHaveNoSelection = false;
    String noSelectionText = "- No Selection -";

    public RealmSpinnerAdapter(Context context, RealmResults<T> adapterData, String[] descriptionKeys) {
        super(adapterData);
        this.context = context;
        this.descriptionKeys = descriptionKeys;

        this.displayValue = false;
    }

    public RealmSpinnerAdapter(Context context, RealmResults<T> adapterData, String[] descriptionKeys, boolean canHaveNoSelection, String noSelectionText) {
        super(adapterData);
        this.context = context;
        this.descriptionKeys = descriptionKeys;

        this.displayValue = false;

        this.canHaveNoSelection = canHaveNoSelection;
        this.noSelectionText = noSelectionText;
    }

    public RealmSpinnerAdapter(Context context, RealmResults<T> adapterData, String[] descriptionKeys, String valueKey) {
        super(adapterData);
        this.context = context;
        this.descriptionKeys = descriptionKeys;
        this.valueKey = valueKey;

        this.displayValue = true;
    }

    @Override
    public int getCount() {
        // Adds the placeholder row to the record count, so three records give four spinner rows.
        return super.getCount() + (canHaveNoSelection ? 1 : 0);
    }

    /**
     * Returns the spinner position, not the record index, of the first record whose indexKey field
     * equals indexValue, or -1 if none matches; with the placeholder on, a match at record index 2
     * returns 3. The field value must not be null, since equals is called on it.
     */
    public int getPositionOfItem(String indexKey, String indexValue) {
        for (int i = 0; i < adapterData.size(); ++i) {
            if (new DynamicRealmObject(getItem(i + (canHaveNoSelection ? 1 : 0))).get(indexKey).equals(indexValue)) {
                return i + (canHaveNoSelection ? 1 : 0);
            }
        }

        return -1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.simple_list_item_1, null);
        }

        String display = "";
        // Builds text only for real records; the placeholder row is filled in below instead.
        if (!canHaveNoSelection || (canHaveNoSelection && position > 0)) {

            DynamicRealmObject c = new DynamicRealmObject(getItem(position));
            try {

                // Each key the object has appends a space and its value, so values Till and T1
                // give " Till T1" with a leading space; a Date value is appended after " - " in
                // the day-month-year time pattern instead.
                for (String key : descriptionKeys) {
                    if (c.hasField(key)) {
                        if (c.get(key) instanceof Date)
                            display = String.format(Locale.ENGLISH, "%s - %s", display, DateFormatter.format((Date) c.get(key), "dd-MM-yyyy HH:mm:ss"));
                        else
                            display = String.format(Locale.ENGLISH, "%s %s", display, c.get(key));
                    }
                }

                // The value key, if set and present, is added in brackets, so a value of 5 turns "
                // Till T1" into " Till T1 (5)".
                if (this.valueKey != null) {
                    if (c.hasField(this.valueKey)) {
                        display = String.format(Locale.ENGLISH, "%s (%s)", display, c.get(this.valueKey));
                    }
                }
            } catch (Exception e) {
                // A failing field read is logged, and the row keeps the text built before the
                // failure.
                Timber.e(e);
            }
        }

        if (canHaveNoSelection && position == 0) {
            display = this.noSelectionText;
        }

        ((TextView) view.findViewById(android.R.id.text1)).setText(display);

        return view;
    }

    @Override
    public T getItem(int position) {
        if (position == 0 && canHaveNoSelection) {
            return null;
        }

        return adapterData.get(position - (canHaveNoSelection ? 1 : 0));
    }
}
