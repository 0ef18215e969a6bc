/*
 * Adapts Realm query results for a list view, showing per row a description, optionally prefixed
 * by a bold quantity, and a value. All three are read by field name through DynamicRealmObject.
 * The caller passes the field names, and a null quantity name drops the prefix. The row count and
 * items come straight from the live results, not from the ArrayAdapter's own storage, which is
 * left empty.
 */
package com.zaldenex.zaldenex.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zaldenex.zaldenex.R;

import timber.log.Timber;

import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Locale;

public class SearchSaleProductTenderListItemAdapter<T extends RealmObject> extends ArrayAdapter {

    private String qtyFieldName;
    private String descriptionFieldName;
    private String valueFieldName;

    RealmResults<T> objects;

    public SearchSaleProductTenderListItemAdapter(Context context, RealmResults<T> objects, String qtyFieldName,
                                                  String descriptionFieldName, String valueFieldName) {
        // The super call gets only the layout, so the base item list stays empty; getCount and
        // getItem are overridden to read objects instead.
        super(context, R.layout.search_sales_product_tender_list_item);
        this.qtyFieldName = qtyFieldName;
        this.descriptionFieldName = descriptionFieldName;
        this.valueFieldName = valueFieldName;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row view is reused, and only its two texts are rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_sales_product_tender_list_item, parent, false);
        }

        TextView description = convertView.findViewById(android.R.id.text1);
        TextView value = convertView.findViewById(android.R.id.text2);

        DynamicRealmObject object = new DynamicRealmObject(getItem(position));

        String qtyDescription = object.get(descriptionFieldName);

        if (qtyFieldName != null) {
            // For example, quantity 3 and description Coffee give "3 X Coffee".
            qtyDescription = String.format(Locale.ENGLISH, "%s X %s", object.get(qtyFieldName), qtyDescription);
        }

        SpannableString descriptionSpan = new SpannableString(qtyDescription);

        if (qtyFieldName != null) {
            // Bolds only the quantity's text: for "3 X Coffee" the span covers index 0 to 1,
            // leaving " X Coffee" in normal weight.
            descriptionSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, object.get(qtyFieldName).toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        description.setText(descriptionSpan);
        Object valueObject = object.get(valueFieldName);
        value.setText((valueObject).toString());
        Timber.d("Created view for listadapter");
        return convertView;
    }

    @Override
    public T getItem(int position) {
        return objects.get(position);
    }
}
