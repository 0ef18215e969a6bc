/*
 * A labelled button that lets the user pick one Realm record for a report filter, with an optional
 * cascade to dependent selectors. reportFilter maps the filter's resource name to a model class
 * and reads that class's QueryKeys annotation. query runs and sorts the results that
 * ReportResourceSelectionDialog offers. A pick from the dialog or from setSelectedItem sets the
 * button text from the description keys and notifies the listener. It then narrows each
 * dependent's first query by fields of the chosen record. The required order is reportFilter, then
 * query and onResourceSelected, then build.
 */
package com.zaldenex.zaldenex.reporting.views;

import androidx.core.util.Pair;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.utils.DateFormatter;

import timber.log.Timber;

import io.realm.DynamicRealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Locale;

public class ReportResourceSelector extends LinearLayout {

    /**
     * Gets the chosen record wrapped as a DynamicRealmObject, together with the model's QueryKeys.
     */
    public interface ResourceSelectedListener {
        void onResourceSelectedAction(DynamicRealmObject res, QueryKeys keys);
    }

    private ReportFilter filter = null;
    private Button button;
    /**
     * The results currently offered by the dialog; each call to query replaces them.
     */
    private RealmResults<RealmModel> adapterResults;
    private QueryKeys modelKeys;
    private ResourceSelectedListener listener;

    /**
     * Selectors that are narrowed whenever this selector's choice changes.
     */
    private ArrayList<ReportResourceSelector> subscribedDependents = new ArrayList<>();
    /**
     * Set by the parent's addDependent. Each pair's first names a field read from the selected
     * parent, and second names the key applied to this selector's query.
     */
    public Pair<String, String>[] dependencyFilterKeys;
    /**
     * The first query passed in. Dependency filtering restarts from it, so a second parent pick
     * replaces the first pick's filters instead of adding to them.
     */
    private RealmQuery originalQuery;

    public ReportResourceSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ReportResourceSelector(Context context, AttributeSet set) {
        super(context, set);
    }

    public ReportResourceSelector build() {
        TextView l = new TextView(getContext());
        l.setText(filter.realmGet$name());
        // The borderless style is applied through both the themed context and the default style
        // argument.
        button = new Button(new ContextThemeWrapper(getContext(), R.style.Widget_AppCompat_Button_Borderless), null, R.style.Widget_AppCompat_Button_Borderless);
        button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        button.setText(String.format("Select %s", filter.realmGet$name()));
        // The dialog is given the model class, the current results and the keys; its pick comes
        // back through onResourceSelected.
        button.setOnClickListener((a) -> new ReportResourceSelectionDialog<RealmModel>(getContext(), filter, (Class<RealmModel>) (Class<?>) getModelClassForResource(filter.realmGet$resource()),
                adapterResults, keys(filter.realmGet$resource()), this::onResourceSelected).show());
        addView(l);
        addView(button);
        return this;
    }

    public ReportResourceSelector onResourceSelected(ResourceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A selector added twice is notified twice. If one selector depends on two parents, the later
     * call's key pairs replace the earlier ones.
     */
    public ReportResourceSelector addDependent(ReportResourceSelector selector, Pair<String, String> ...keys) {
        this.subscribedDependents.add(selector);
        selector.dependencyFilterKeys = keys;
        return this;
    }

    public ReportResourceSelector query(RealmQuery query) {
        // Only the first query is kept, because later calls come from dependency filtering.
        if (originalQuery == null) {
            originalQuery = query;
        }
        adapterResults = query.findAll();
        // modelKeys comes from reportFilter, which must run first. Sorting is applied only when
        // the annotation names a non-empty sort key.
        if (!modelKeys.sortKey().isEmpty()) {
            adapterResults = adapterResults.sort(modelKeys.sortKey(), modelKeys.sortOrder());
        }
        return this;
    }

    // just set, do any query changes in the query method
    public ReportResourceSelector reportFilter(ReportFilter filter) {
        this.filter = filter;
        modelKeys = keys(filter.realmGet$resource());
        return this;
    }

    /**
     * Searches only the current results, so a value already filtered out by a parent's choice is
     * not found and nothing changes. Only the first match is used.
     */
    public void setSelectedItem(String keyName, String value) {
        RealmQuery<RealmModel> query = adapterResults.where();
        query.equalTo(keyName, value);
        RealmModel found = query.findFirst();
        if (found != null) {
            onResourceSelected(found);
        }
    }

    /**
     * Maps several resource names onto a shared model, then turns the hyphenated name into a class
     * name; "serial-item" becomes "product" and then "Product", and "item-category" becomes
     * "ProductCategory". Returns null when no such class exists.
     */
    public Class<? extends RealmObject> getModelClassForResource(String resource) {
        switch (resource) {
            case "customer-account":
            case "supplier-account":
                resource = "community";
                break;
            case "item":
            case "serial-item":
                resource = "product";
                break;
            case "item-category":
                resource = "product-category";
                break;
            case "serial-number":
                resource = "serial-movement";
                break;
            case "stock-take":
            case "stock-adjustment":
            case "supplier-order":
            case "supplier-transaction":
            case "branch-transaction":
                resource = "move-header";
                break;
            default:
                Timber.w("Did not change resource definition for QueryKeys, maintaining %s", resource);
                break;

        }
        Timber.d("Resource: %s", resource);
        String[] parts = resource.split("-");
        StringBuilder builder = new StringBuilder();
        for (String part: parts) {
            // Each part gets its first letter upper-cased and the rest lower-cased, so
            // "move-header" becomes "MoveHeader". An empty part, such as one from a doubled
            // hyphen, makes charAt throw.
            builder.append(String.valueOf(part.charAt(0)).toUpperCase()).append(part.substring(1).toLowerCase());
        }
        String className = builder.toString();
        Class<? extends RealmObject> klass = null;
        try {
            klass = (Class<? extends RealmObject>) Class.forName("com.zaldenex.zaldenex.models." + className);
        } catch (Exception e) {
            // no model class for this resource
        }
        return klass;
    }

    /**
     * Returns null when there is no model class (the NullPointerException is swallowed) or when
     * the class has no QueryKeys annotation.
     */
    public QueryKeys keys(String resource) {
        QueryKeys keys = null;
        try {
            keys = getModelClassForResource(resource).getAnnotation(QueryKeys.class);
        } catch (Exception e) {
            // no class for given resource
        }
        return keys;
    }

    /**
     * Joins the values of the description keys with single spaces, formatting dates as
     * day-month-year time. Because an empty first value is replaced rather than padded, values
     * null and "B" give "B", while "A" and null give "A ".
     */
    public String descriptionForObject(DynamicRealmObject obj, QueryKeys keys) {
        String toReturn = "";
        for (String key : keys.descriptionKeys()) {
            String value;
            switch (obj.getFieldType(key)) {
                case DATE:
                    value = DateFormatter.format(obj.getDate(key), "dd-MM-yyyy HH:mm:ss");
                    break;
                default:
                    value = obj.isNull(key) ? "" : obj.getString(key);
            }
            if (toReturn.length() > 0) {
                toReturn = String.format(Locale.ENGLISH, "%s %s", toReturn, value);
            } else {
                toReturn = value;
            }
        }
        return toReturn;
    }

    /**
     * The button text is updated first, then the listener, then the dependents; a listener must be
     * set before any selection.
     */
    public void onResourceSelected(RealmModel obj) {
        DynamicRealmObject res = new DynamicRealmObject(obj);
        button.setText(descriptionForObject(res, modelKeys));
        listener.onResourceSelectedAction(res, modelKeys);
        // pass on info to dependent selectors
        for (ReportResourceSelector selector : subscribedDependents) {
            selector.onUpdateWithSelectedResource(res);
        }
    }

    void onUpdateWithSelectedResource(DynamicRealmObject parent) {
        // Starts from a fresh copy of the first query's results, so it needs query to have been
        // called on this dependent already.
        RealmQuery query = originalQuery.findAll().where();
        // apply filter to our query
        for (Pair<String, String> eachFilter : dependencyFilterKeys) {
            // For each pair, the parent's field (read as a string) must equal this model's field;
            // several pairs combine with AND.
            query.equalTo(eachFilter.second, parent.getString(eachFilter.first));
        }
        query(query);
    }
}
