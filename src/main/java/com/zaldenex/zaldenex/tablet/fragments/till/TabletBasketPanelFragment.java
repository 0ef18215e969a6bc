/*
 * Till panel fragment that shows the sale's basket slices in a RecyclerView fed by the view
 * model's LiveData and is itself the adapter's event listener. Line events carry only a sale line
 * id; each line handler looks the line up in the fragment's own Realm, opened when the view is
 * ready and closed when it is destroyed, and does nothing if no line has that id. Quantity and
 * note edits are written in a transaction and then announced with EventSaleLineUpdated; adding
 * products and baskets goes through the view model, removing a line through the activity.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.SaleLineNoteValidator;
import com.zaldenex.zaldenex.core.SaleUIFunctions;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineUpdated;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.PendingBasket;
import com.zaldenex.zaldenex.models.PendingSaleLine;
import com.zaldenex.zaldenex.tablet.SaleLineSwipeDetector;
import com.zaldenex.zaldenex.tablet.adapters.BasketSliceRecyclerAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.EditBasketDialog;
import com.zaldenex.zaldenex.tablet.dialogs.SelectAccountDialog;
import com.zaldenex.zaldenex.tablet.dialogs.SelectItemDialog;
import com.zaldenex.zaldenex.utils.Dialog;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import io.realm.Realm;
import kotlin.Unit;

/**
 * Till panel with the sale's baskets and their lines: select, swipe or edit a line, add products,
 * edit a basket or pick its customer, add a basket.
 */
public class TabletBasketPanelFragment extends LifecycleFragment implements BasketSliceRecyclerAdapter.BasketSliceEventListener {

    /**
     * Package-visible and not assigned in this class; both must be set before the view is ready
     * and before any listener call.
     */
    TillActivity activity;
    PendingSaleViewModel viewModel;

    private Realm realm;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tablet_basket_panel, container, false);
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        // Opened per view, so the line lookups below only work between lifecycleViewReady and
        // lifecycleViewDestroyed.
        realm = Realm.getDefaultInstance();
        BasketSliceRecyclerAdapter adapter = new BasketSliceRecyclerAdapter(this);
        RecyclerView recycler = view.findViewById(R.id.tablet_basket_panel_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        new ItemTouchHelper(new SaleLineSwipeDetector(adapter)).attachToRecyclerView(recycler);
        // Observing with the view lifecycle owner stops list updates once the view is destroyed,
        // at the same point the Realm is closed.
        viewModel.getBasketSliceList().observe(getViewLifecycleOwner(), adapter::submitList);
    }

    @Override
    public void lifecycleViewDestroyed() {
        realm.close();
    }

    /**
     * Returns the managed line with that id, or null when none exists, for example after the line
     * was removed.
     */
    private PendingSaleLine line(String saleLineId) {
        return realm.where(PendingSaleLine.class).equalTo("id", saleLineId).findFirst();
    }

    @Override
    public void editBasketHeader(View view, String basketId) {
        new EditBasketDialog(activity, basketId).show();
    }

    @Override
    public void editBasketCustomer(String basketId) {
        // The basket is looked up again inside the transaction; if it no longer exists, the picked
        // customer is dropped.
        new SelectAccountDialog(requireContext(), Community.Types.ACCOUNT_CUSTOMER, true, customer -> {
            realm.executeTransaction(r -> {
                PendingBasket basket = r.where(PendingBasket.class).equalTo("id", basketId).findFirst();
                if (basket != null) basket.setCustomer(customer);
            });
        }).show();
    }

    @Override
    public void basketLineIsSelected(String saleLineId, boolean selected) {
        PendingSaleLine line = line(saleLineId);
        if (line == null) return;
        // The basket stays remembered even on deselection; only the selected line id is cleared to
        // null.
        PreferenceManager.setString("STATE_SELECTED_BASKET_ID", line.basket_id);
        PreferenceManager.setString("STATE_SELECTED_SALE_LINE_ID", selected ? saleLineId : null);
    }

    @Override
    public void basketLineIncrementQuantity(String saleLineId) {
        changeQuantity(saleLineId, true);
    }

    @Override
    public void basketLineDecrementQuantity(String saleLineId) {
        changeQuantity(saleLineId, false);
    }

    private void changeQuantity(String saleLineId, boolean up) {
        PendingSaleLine line = line(saleLineId);
        if (line == null) return;
        // The line is a managed object of this same Realm, so changing it inside the transaction
        // stores the change.
        realm.executeTransaction(r -> {
            if (up) line.incrementQuantity();
            else line.decrementQuantity();
        });
        // Posted after the transaction has committed, so listeners see the new quantity.
        EBus.post(new EventSaleLineUpdated(line));
    }

    @Override
    public void basketLinePromptChangeQuantity(String saleLineId) {
        PendingSaleLine line = line(saleLineId);
        if (line != null) SaleUIFunctions.setSaleLineQuantity(requireContext(), line);
    }

    @Override
    public void basketLinePromptChangePrice(String saleLineId) {
        PendingSaleLine line = line(saleLineId);
        if (line != null) SaleUIFunctions.setSaleLineSellingPrice(requireContext(), line);
    }

    @Override
    public void basketLinePromptChangeDiscount(String saleLineId) {
        PendingSaleLine line = line(saleLineId);
        if (line != null) SaleUIFunctions.setSaleLineDiscount(requireContext(), line);
    }

    @Override
    public void basketLinePromptChangeNote(String saleLineId) {
        PendingSaleLine line = line(saleLineId);
        if (line == null) return;
        SaleLineNoteValidator validator = new SaleLineNoteValidator();
        Dialog.promptString(requireContext(), "Note", "", null, android.R.string.ok, null, true, line.getNote(), true,
                validator::validate, null, null, note -> {
                    // Runs after the prompt is confirmed, using the line found when the prompt
                    // opened.
                    realm.executeTransaction(r -> line.setNote(note));
                    EBus.post(new EventSaleLineUpdated(line));
                    // The callback is a Kotlin function type called from Java, so it must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void basketLineDelete(String saleLineId) {
        PendingSaleLine line = line(saleLineId);
        if (line != null) activity.removeSaleline(line);
    }

    @Override
    public void basketAddProduct(String basketId) {
        SelectItemDialog dialog = new SelectItemDialog();
        // requireContext() is evaluated when an item is picked, not when the dialog is opened.
        dialog.setListener(item -> viewModel.addItemToBasket(requireContext(), basketId, item));
        dialog.show(getChildFragmentManager(), "select_item");
    }

    @Override
    public void createNewBasket() {
        viewModel.addBasket();
    }
}
