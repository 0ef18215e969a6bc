/*
 * Checkout panel fragment: the total and discount are bound to the view model's LiveData for the
 * view's lifetime, and the pay button opens TenderModalDialog with a handler that calls
 * completeSale once checkout completes. completeSale is static and takes its host fragment, so
 * another screen can run the same completion. It asks the view model for the finished sale, then
 * prints, opens the drawer, uploads, resets the discount, starts a new pending sale and shows
 * SaleCompleteModal, in that order.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.SaleDiscountPreferences;
import com.zaldenex.zaldenex.core.sync.BackgroundSynchronousUploadTask;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.models.Sale;
import com.zaldenex.zaldenex.models.SaleLine;
import com.zaldenex.zaldenex.models.Tender;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.receipts.SaleTaxInvoiceReceipt;
import com.zaldenex.zaldenex.tablet.OnTenderResultHandler;
import com.zaldenex.zaldenex.tablet.SaleCompleteModal;
import com.zaldenex.zaldenex.tablet.TenderModalDialog;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import io.realm.Realm;
import kotlin.Pair;

/**
 * Till panel with the sale's total and discount and the pay button. Pay opens the tender modal;
 * once it completes, the pending sale becomes a Sale (printed and drawer opened as the settings
 * say, uploaded with its lines and tenders), a new sale starts and the sale-complete modal shows.
 */
public class TabletCheckoutPanelFragment extends LifecycleFragment {

    /**
     * Package-visible and not assigned in this class; both must be set before lifecycleViewReady
     * runs.
     */
    TillActivity activity;
    PendingSaleViewModel viewModel;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tablet_checkout_panel, container, false);
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        TextView total = view.findViewById(R.id.tablet_checkout_total);
        TextView discount = view.findViewById(R.id.tablet_checkout_discount);
        viewModel.getSaleTotalVatInclusive().observe(getViewLifecycleOwner(), value -> total.setText(String.valueOf(value)));
        viewModel.getSaleTotalDiscount().observe(getViewLifecycleOwner(), value -> discount.setText(String.valueOf(value)));

        Button pay = view.findViewById(R.id.tablet_checkout_pay);
        pay.setOnClickListener(v -> {
            TenderModalDialog tenderModal = new TenderModalDialog();
            tenderModal.setResultHandler(new OnTenderResultHandler() {
                @Override
                public void onCheckoutCompleted(PendingSale sale) {
                    // The sale handed in is not used; completeSale reads the pending sale from the
                    // view model instead.
                    completeSale(TabletCheckoutPanelFragment.this, viewModel);
                }
            });
            tenderModal.show(getChildFragmentManager(), "tender_modal");
        });
    }

    @Override
    public void lifecycleViewDestroyed() {
    }

    /**
     * Turns the pending sale into a Sale; also used by the handset's tender page.
     */
    public static void completeSale(Fragment host, PendingSaleViewModel viewModel) {
        // A null result means no sale was completed, and nothing after this runs: no printing,
        // upload or new pending sale.
        Pair<PendingSale, Sale> result = viewModel.completeSale(null);
        if (result == null) return;
        Sale sale = result.getSecond();

        ReceiptPrinter printer = ReceiptPrinter.getMain();
        // Printing and opening the drawer are separate settings, each needing a main receipt
        // printer; with both on, two adapter jobs are sent, the receipt first.
        if (printer != null && PreferenceManager.getBoolean(PreferenceManager.PRINT_RECEIPTS_ON_SALE_COMPLETE)) {
            PosPrinterAdapter.adapterFor(host.getContext(), printer).addReceipt(SaleTaxInvoiceReceipt.class, sale).print();
        }
        if (printer != null && PreferenceManager.getBoolean(PreferenceManager.OPEN_CASH_DRAWER_ON_SALE_COMPLETE)) {
            PosPrinterAdapter.adapterFor(host.getContext(), printer).drawer().print();
        }
        // The sale goes up with its lines and tenders, as a push of the sale does.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Each query is restricted to this sale's id, so only the one Sale with its own lines
            // and tenders is sent; try-with-resources closes the Realm once execute returns.
            new BackgroundSynchronousUploadTask()
                    .objects(Sale.class, realm.where(Sale.class).equalTo("id", sale.id).findAll())
                    .objects(SaleLine.class, realm.where(SaleLine.class).equalTo("sale_id", sale.id).findAll())
                    .objects(Tender.class, realm.where(Tender.class).equalTo("sale_id", sale.id).findAll())
                    .execute();
        }

        // Comes after the upload, so the finished sale is built and sent before the view model
        // moves on to a new, empty pending sale.
        SaleDiscountPreferences.INSTANCE.resetDiscount();
        viewModel.newPendingSale();

        SaleCompleteModal modal = new SaleCompleteModal();
        Bundle args = new Bundle();
        // The modal is given only the sale id; shown through the host's child fragment manager, it
        // belongs to the host fragment.
        args.putString("sale_id", sale.id);
        modal.setArguments(args);
        modal.show(host.getChildFragmentManager(), "sale_complete");
    }
}
