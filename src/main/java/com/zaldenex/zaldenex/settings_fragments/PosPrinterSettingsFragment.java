/*
 * Drives the receipt printer settings screen from a live Realm query of printers.
 * lifecycleViewReady binds views, opens a Realm and builds the three discovery adapters with the
 * injected session. It then feeds printers whose deleted_at is null into the recycler adapter.
 * When printing is supported, initSearch marks every listed printer "missing" and starts all three
 * searches, whose found-device callbacks redraw the list and the searching indicator. The test and
 * select row actions stop all searches first. lifecycleViewDestroyed reverses the setup: it
 * detaches the adapter, stops searches when supported, unbinds and closes the Realm.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.PosPrinterInfoRecyclerAdapter;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.coretools.Permissions;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.discovery.EpsonDiscoveryAdapter;
import com.zaldenex.zaldenex.pos_printers.discovery.QubedDiscoveryAdapter;
import com.zaldenex.zaldenex.pos_printers.discovery.StarDiscoveryAdapter;
import com.zaldenex.zaldenex.pos_printers.receipts.TestReceipt;
import com.zaldenex.zaldenex.utils.Resource;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Lists non-deleted receipt printers and runs Epson, Qubed and Star discovery while the view
 * exists. It also handles test, select and rename actions on list rows.
 */
public class PosPrinterSettingsFragment extends LifecycleFragment implements PosPrinterInfoRecyclerAdapter.PrinterItemOnClickListener {
    /**
     * Filled by PosPrinterSettingsFragment__MemberInjector and passed to each discovery adapter.
     */
    Session session;

    RecyclerView list;
    LinearLayout searchingContainer;
    LinearLayout notSupportedWarning;
    LinearLayout toolbarSearching;

    Realm realm;
    Unbinder unbinder;

    EpsonDiscoveryAdapter epsonDiscoveryAdapter;
    QubedDiscoveryAdapter qubedDiscoveryAdapter;
    StarDiscoveryAdapter starDiscoveryAdapter;

  /**
   * Live results owned by realm; they are read until realm.close in lifecycleViewDestroyed and
   * must not be touched after it.
   */
  RealmResults<ReceiptPrinter> printerList;
    PosPrinterInfoRecyclerAdapter printerListAdapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_receipt_printers, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
      // The adapter is detached before the Realm is closed, so the recycler stops reading
      // printerList before those results become invalid.
      this.list.setAdapter(null);

        // Searches are stopped under the same condition that lifecycleViewReady uses to start
        // them.
        if(PosPrinterAdapter.isPrintingSupported()) {
            epsonDiscoveryAdapter.stopSearch();
            qubedDiscoveryAdapter.stopSearch();
            starDiscoveryAdapter.stopSearch();
        }

        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        this.unbinder = ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();

        // The adapters are created whether or not printing is supported, so the row callbacks that
        // call stopSearch always have an object to call.
        epsonDiscoveryAdapter = new EpsonDiscoveryAdapter(requireContext(), session);
        qubedDiscoveryAdapter = new QubedDiscoveryAdapter(requireContext(), session);
        starDiscoveryAdapter = new StarDiscoveryAdapter(requireContext(), session);

        RealmQuery<ReceiptPrinter> query = realm.where(ReceiptPrinter.class);
      // Every printer that discovery stores (USB, network, Bluetooth); rows with deleted_at set are
      // left out.
        query.isNull("deleted_at");

        // findAll returns auto-updating results, so printers written to Realm show up in the list;
        // the discovery callbacks only need to notify the adapter.
        printerList = query.findAll();
        printerListAdapter = new PosPrinterInfoRecyclerAdapter(printerList, this);

        ((SimpleItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);
        list.setAdapter(printerListAdapter);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(manager);
        list.addItemDecoration(new DividerItemDecoration(getContext(), manager.getOrientation()));

        // Without printing support, the list and searching indicator are hidden, the warning is
        // shown, and no search is started.
        if(PosPrinterAdapter.isPrintingSupported() == false) {
          searchingContainer.setVisibility(View.GONE);
          list.setVisibility(View.GONE);
          notSupportedWarning.setVisibility(View.VISIBLE);

        } else {
          notSupportedWarning.setVisibility(View.GONE);
          updateSearchingStatus();
          initSearch();
        }

        // The permission check runs in both branches; the request uses request code 0 and explains
        // that Bluetooth printers need location access.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            timber.log.Timber.i("Do not have location permissions for bluetooth access, requesting...");

            Permissions.request(PosPrinterSettingsFragment.this,
                    0,
                    "In order to connect to Bluetooth printers, please allow access to your location.",
                    Manifest.permission.ACCESS_COARSE_LOCATION);

        }
    }

    /**
     * Init the search for printers
   */
    private void initSearch() {
    // Every listed printer is set to "missing" in one transaction before any search begins, so
    // statuses start from a known value.
    final Realm localRealm = Realm.getDefaultInstance();
      // Set all existing printers to missing

      localRealm.executeTransaction(realm1 -> {
        for(ReceiptPrinter printer : printerList) {
          printer.realmSet$status("missing");
        }
      });

    // Each callback redraws the whole list and re-evaluates the searching indicator; it returns
    // null because the callback type expects a return value.
    epsonDiscoveryAdapter.onDeviceFound(result -> {
            printerListAdapter.notifyDataSetChanged();
            updateSearchingStatus();
            return null;
        });

    qubedDiscoveryAdapter.onDeviceFound(printerModels -> {
      timber.log.Timber.d("Found Qubed printer: %s", printerModels);
      printerListAdapter.notifyDataSetChanged();
      updateSearchingStatus();

      return null;
    });

    starDiscoveryAdapter.onDeviceFound(printerModels -> {
      timber.log.Timber.d("Found Star printer: %s", printerModels);
      printerListAdapter.notifyDataSetChanged();
      updateSearchingStatus();

      return null;
    });

    // The searches start only after all three callbacks are registered, so no early result goes
    // unhandled.
    epsonDiscoveryAdapter.beginSearch();
    qubedDiscoveryAdapter.beginSearch();
    starDiscoveryAdapter.beginSearch();

      // This Realm instance served only the status transaction, so it is closed right after the
      // searches start.
      localRealm.close();
    }

    @Override
    public void onPrinterTest(ReceiptPrinter printer) {
        // All searches are stopped before printing and are not restarted here.
        epsonDiscoveryAdapter.stopSearch();
        qubedDiscoveryAdapter.stopSearch();
        starDiscoveryAdapter.stopSearch();

        // adapterFor picks the printing adapter for this printer, the TestReceipt job is queued,
        // and the completion listener reports the outcome.
        PosPrinterAdapter.adapterFor(getContext(), printer)
        .addReceipt(TestReceipt.class, printer)
        .addCompletionListener(result -> {
            // Any failure while showing the result is logged rather than thrown out of the
            // completion callback.
            try
            {
              // On success a short snackbar is anchored to the list; otherwise a dialog lists the
              // result's messages.
              if(result.success == true) {
                      final Snackbar success = Snackbar.make(list, "Printer Test Successful", Snackbar.LENGTH_SHORT);
                        success.show();
              } else {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.printer_connection_error_title)
                        .setMessage(result.getMessagesAsString())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
              }
            }
            catch(Exception e)
            {
                timber.log.Timber.w(e, "Error displaying printer result");
            }


        })
        .print();
    }

    @Override
    public void onPrinterSelected(ReceiptPrinter printer) {
      this.epsonDiscoveryAdapter.stopSearch();
      this.qubedDiscoveryAdapter.stopSearch();

      this.starDiscoveryAdapter.stopSearch();
      // The chosen printer's id is saved under "POS_PRINTER_ID", and the list is redrawn so the
      // rows reflect the new choice.
      PreferenceManager.setString("POS_PRINTER_ID", printer.realmGet$id());
      printerListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPrinterEditDescription(final ReceiptPrinter printer) {
        // The field is prefilled with the current description and fully selected, so typing
        // replaces it.
        final EditText edittext = new EditText(getContext());
        edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        edittext.setText(printer.realmGet$description());
        edittext.selectAll();

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("Edit Printer Description")
                .setView(edittext)
                .create();

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, Resource.getString(R.string.save), (dialog1, which) -> {
            // Empty input only shows a toast; a non-empty value is written in a transaction on a
            // separate Realm instance, which is then closed.
            if (edittext.getText().length() > 0) {
                Realm local = Realm.getDefaultInstance();
                local.executeTransaction(r -> printer.realmSet$description(edittext.getText().toString()));
                local.close();
                dialog.dismiss();
            } else {
                Toast.makeText(getContext(), "Please enter a valid description", Toast.LENGTH_LONG).show();
            }
        });
        dialog.show();
    }

    /**
     * Only refreshes the searching indicator; the discovery adapters are stopped directly by the
     * methods that need it.
     */
    void stopSearch()
    {
        updateSearchingStatus();
    }

    void updateSearchingStatus()
    {
      
        // searchingContainer is null after unbind, so a late call changes nothing and never reads
        // printerList.
        if(searchingContainer != null) {
          // With 0 printers the searching indicator is visible; with 2 it is hidden.
          searchingContainer.setVisibility(printerList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
