/*
 * Lists label printers found by a BrotherPrinterHandler search and lets the user choose or test
 * one. When the view is ready it binds views, creates a new handler, empties the printer list,
 * attaches the adapter and starts a search whose results are appended while the fragment is
 * visible. Choosing a printer saves its MAC address and model name, and destroying the view
 * cancels the search and releases the list and bindings.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brother.ptouch.sdk.NetPrinter;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.LabelPrinterInfoRecyclerAdapter;
import com.zaldenex.zaldenex.core.GeneralPreferences;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.label_printer.BrotherPrinterHandler;

import java.util.ArrayList;

public class LabelPrinterSettingsFragment extends LifecycleFragment implements LabelPrinterInfoRecyclerAdapter.PrinterItemOnClickListener{

    @BindView(R.id.listView_printerlist) RecyclerView list;
    @BindView(R.id.settings_printer_searching_container) LinearLayout searchingContainer;

    Unbinder unbinder;

    BrotherPrinterHandler printHander;
    LabelPrinterInfoRecyclerAdapter printerListAdapter;
    /**
     * Belongs to the fragment and is handed to the adapter; because it outlives the view, it is
     * emptied each time a new view is set up.
     */
    ArrayList<NetPrinter> printerList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_label_printers, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Stops the running search before the list and the bindings are released.
        printHander.cancelSearch();
        list.setAdapter(null);
        unbinder.unbind();
    }

    @Override
    public void lifecycleViewReady(View view, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        printHander = new BrotherPrinterHandler();
        printerList.clear();

        printerListAdapter = new LabelPrinterInfoRecyclerAdapter(getContext(), printerList);
        printerListAdapter.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        list.setAdapter(printerListAdapter);
        updateSearchingStatus();
        initSearch();
    }

    private void initSearch() {
        printHander.findPrinters(printers -> {
            // Results that arrive after the fragment stops being visible are dropped.
            if (isVisible()) {
                // printerList belongs to the fragment, not the view, and is cleared when a new
                // view starts a search.
                printerList.addAll(printers);
                printerListAdapter.notifyDataSetChanged();
                updateSearchingStatus();
            }
        });
    }

    @Override
    public void onPrinterSelected(NetPrinter printer, int position) {
        // The selection is stored in two places: the MAC through PreferenceManager and the model
        // name through GeneralPreferences.
        PreferenceManager.setString("LABEL_PRINTER_MAC", printer.macAddress);
        GeneralPreferences.INSTANCE.setLabelPrinterModelName(printer.modelName);
        printerListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPrinterTest(NetPrinter printer, int position) {
        // The test print uses a fresh handler instead of the one running the search.
        BrotherPrinterHandler handler = new BrotherPrinterHandler();
        handler.printTestBarcode();
    }

    void updateSearchingStatus() {
        // searchingContainer is null once the bindings are cleared, so this check avoids a
        // released view; the banner shows only while the list is empty, e.g. 0 printers shows it
        // and 1 hides it.
        if(searchingContainer != null) {
            searchingContainer.setVisibility(printerList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
