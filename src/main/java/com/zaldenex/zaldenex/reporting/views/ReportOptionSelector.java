/*
 * A labelled spinner for a report filter with a fixed list of options. setFilter turns the
 * filter's options into name/value maps and puts an "All" row with a null value in front when the
 * filter is optional. build() attaches an adapter that shows each map's "name" and forwards the
 * whole chosen map to the listener. Call onItemSelected before build, because the spinner reports
 * selections straight to that listener.
 */
package com.zaldenex.zaldenex.reporting.views;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.models.ReportOptionsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportOptionSelector extends LinearLayout {

    /**
     * Receives the chosen row's map with "name" and "value" keys; the value is null for the "All"
     * row.
     */
    public interface OptionSelectedListener {
        void onItemSelected(Map<String, String> o);
    }

    private ReportFilter filter = null;
    private List<Map<String, String>> mapList;
    private Spinner spinner;
    private OptionSelectedListener listener;

    TextView label;

    /**
     * Only this constructor creates the label and the spinner.
     */
    public ReportOptionSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        label = new TextView(getContext());
        spinner = new Spinner(getContext());
        addView(label);
        addView(spinner);
    }

    public ReportOptionSelector(Context context, AttributeSet set) {
        super(context, set);
    }

    public ReportOptionSelector onItemSelected(OptionSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ReportOptionSelector setFilter(ReportFilter filter) {
        this.filter = filter;
        setLabel(filter.realmGet$name());
        loadFilterOptions(filter.realmGet$items());
        return this;
    }

    public ReportOptionSelector setLabel(String label) {
        this.label.setText(label);
        return this;
    }

    /**
     * Replaces the list but not an adapter already attached; the list reaches the spinner at the
     * next build, which creates the adapter from it.
     */
    public ReportOptionSelector setItems(List<Map<String, String>> items) {
        this.mapList = items;
        return this;
    }

    public SimpleAdapter buildAdapter() {
        // Only the "name" key is shown, in text1 of the platform dropdown row; "value" reaches the
        // listener only through the map.
        return new SimpleAdapter(getContext(), mapList, android.R.layout.simple_spinner_dropdown_item, new String[]{"name"}, new int[]{android.R.id.text1});
    }

    public ReportOptionSelector build() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mapList directly. When the "All" row is present, position 0
                // is "All" and option n sits at position n+1.
                listener.onItemSelected(mapList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        spinner.setAdapter(buildAdapter());
        return this;
    }

    /**
     * Starts a fresh list on each call. It reads the required flag, so setFilter assigns the
     * filter before calling this.
     */
    private void loadFilterOptions(List<ReportOptionsItem> options) {
        mapList = new ArrayList<>();
        // optional filters get an "All" entry with no value
        if (!filter.realmGet$required()) {
            Map<String, String> unselectedItemMap = new ArrayMap<>();
            unselectedItemMap.put("name", "All");
            // ArrayMap accepts a null value, which marks "no filter value" for the All row.
            unselectedItemMap.put("value", null);
            mapList.add(unselectedItemMap);
        }

        for (ReportOptionsItem option : options) {
            Map<String, String> datum = new ArrayMap<>();
            datum.put("name", option.realmGet$name());
            datum.put("value", option.realmGet$value());
            mapList.add(datum);
        }
    }
}
