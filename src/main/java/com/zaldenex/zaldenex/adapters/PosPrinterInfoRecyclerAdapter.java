/*
 * Shows receipt printers from a Realm query as list rows and forwards row actions to a listener
 * supplied by the caller. onCreateViewHolder inflates a row and hands it the listener. The holder
 * wires its click handlers once, using inline buttons or a popup menu depending on which views the
 * inflated layout contains. onBindViewHolder then gives the holder the printer at its adapter
 * position, and the holder compares that printer's id with a stored preference to set the
 * selection toggle. A change listener on the query results redraws the whole list after any
 * change.
 */
package com.zaldenex.zaldenex.adapters;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.utils.Resource;
import com.zaldenex.zaldenex.views.LabelView;

import timber.log.Timber;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

public class PosPrinterInfoRecyclerAdapter extends RealmRecyclerViewAdapter<ReceiptPrinter, PosPrinterInfoRecyclerAdapter.PrinterViewHolder> {

    /**
     * Set once in the constructor and passed to every holder; holders call it with whichever
     * printer they were last bound to.
     */
    private PrinterItemOnClickListener clickListener;

    public interface PrinterItemOnClickListener {

        void onPrinterSelected(ReceiptPrinter device);

        void onPrinterTest(ReceiptPrinter device);

        void onPrinterEditDescription(ReceiptPrinter device);
    }

    @Override
    public void onBindViewHolder(PrinterViewHolder holder, int position) {
        Timber.w("%s", holder);
        Timber.w("Adapter position: %s", holder.getAdapterPosition());
        Timber.w("Layout position: %s", holder.getLayoutPosition());
        // setDevice also stores the printer in the holder, so the click handlers wired in the
        // constructor act on the row's current printer.
        holder.setDevice(getItem(holder.getAdapterPosition()));
    }

    @Override
    public PrinterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrinterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_device_info, parent, false), clickListener);
    }

    public static class PrinterViewHolder extends RecyclerView.ViewHolder {
        TextView txtPrinterModel;

        TextView txtPrinterAddress;

        RelativeLayout printerItem;

        LabelView printerStatus;

        ToggleButton printerSelected;

        Button testPrinterButton;

        ImageButton editPrinterDescription;

        ImageButton handsetPrinterOptionPopover;

        ReceiptPrinter device;
        /**
         * Starts true and is cleared only when the popup button exists; it decides both whether
         * the status label is shown and how setDevice presents the status.
         */
        boolean tabletMode = true;

        public PrinterViewHolder(final View itemView, final PrinterItemOnClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambdas read the device field at click time, not when they are created, so they
            // follow every later setDevice call on a recycled holder.
            printerItem.setOnClickListener(view -> listener.onPrinterSelected(device));
            // Only the handset layout has the popup button; the tablet layout shows the controls inline.
            if (handsetPrinterOptionPopover == null) {
                printerSelected.setOnClickListener(view -> listener.onPrinterSelected(device));
                testPrinterButton.setOnClickListener(view -> listener.onPrinterTest(device));
                editPrinterDescription.setOnClickListener(view ->listener.onPrinterEditDescription(device));
            } else {
                tabletMode = false;
                handsetPrinterOptionPopover.setOnClickListener(v -> {
                    PopupMenu popup = new PopupMenu(v.getContext(), v);
                    popup.inflate(R.menu.handset_pos_printer_options_popup);
                    // Both menu items consume the click by returning true; an unmatched item id
                    // does nothing but is still reported as handled.
                    popup.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.handset_pos_printer_rename:
                                listener.onPrinterEditDescription(device);
                                break;
                            case R.id.handset_pos_printer_test_print:
                                listener.onPrinterTest(device);
                                break;
                        }
                        return true;
                    });

                    popup.show();
                });
            }
            // In handset mode the status label is hidden because setDevice appends the status to
            // the address text instead.
            printerStatus.setVisibility(tabletMode ? View.VISIBLE : View.GONE);
        }

        public void setDevice(ReceiptPrinter device) {
            this.device = device;
            txtPrinterModel.setText(device.realmGet$description());
            txtPrinterAddress.setText(device.realmGet$address());
            String preferenceId = PreferenceManager.getString("POS_PRINTER_ID", "");
            // The check is redone on every bind, so a recycled holder never keeps the previous
            // row's checked state.
            boolean equal = device.realmGet$id().equals(preferenceId);
            Timber.i("Target: %s", device.realmGet$address());
            printerSelected.setChecked(equal);
            // When kitchen printing is enabled, the unchecked toggle shows the label Kitchen.
            if (PreferenceManager.getBoolean("KITCHEN_PRINTING_ENABLED")) {
                printerSelected.setTextOff("Kitchen");
            }
            // Any status that is not exactly "online", including a different letter case, gets the
            // orange colour.
            int color = device.realmGet$status().equals("online") ? R.color.primary_green_humble : R.color.text_orange;
            if (tabletMode) {
                printerStatus.setText(device.realmGet$status());
                printerStatus.setBackgroundColor(Resource.getColor(color));
            } else {
                String fullString = String.format("%s (%s)", device.realmGet$address(), device.realmGet$status());
                SpannableString spannableString = new SpannableString(fullString);
                // The span starts right after the address, so only the space and the bracketed
                // status are tinted; address "AB" with status "online" gives "AB (online)", tinted
                // from index 2 to 11.
                spannableString.setSpan(new ForegroundColorSpan(Resource.getColor(color)), device.realmGet$address().length(), fullString.length(), 0);
                txtPrinterAddress.setText(spannableString);
            }
        }
    }

    public PosPrinterInfoRecyclerAdapter(RealmResults<ReceiptPrinter> receiptPrinters, PrinterItemOnClickListener clickListener) {
        // autoUpdate is false, so the superclass adds no listener of its own and the change
        // listener below is the only refresh path.
        super(receiptPrinters, false);
        this.clickListener = clickListener;
        // Every change redraws all rows instead of animating single inserts or removals.
        receiptPrinters.addChangeListener((printerRealmList, changeSet) -> notifyDataSetChanged());
    }
}
