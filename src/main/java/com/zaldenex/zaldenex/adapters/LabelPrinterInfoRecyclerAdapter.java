/*
 * Lists network label printers in a RecyclerView and marks as selected the printer whose MAC
 * address matches the stored "LABEL_PRINTER_MAC" preference. onCreateViewHolder inflates a row,
 * and its holder attaches the row-tap and test-button handlers once. Each onBindViewHolder call
 * then gives the holder its printer and the adapter's current listener, so the handlers report the
 * printer and listener from the most recent bind. Rows bound before setOnClickListener is called
 * keep the listener they were given until they are bound again.
 */
package com.zaldenex.zaldenex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brother.ptouch.sdk.NetPrinter;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.views.LabelView;

import timber.log.Timber;

import java.util.List;

public class LabelPrinterInfoRecyclerAdapter extends RecyclerView.Adapter<LabelPrinterInfoRecyclerAdapter.PrinterViewHolder>{

    /**
     * This is the caller's list itself, so a change the caller makes shows up in getItemCount and
     * in binding once the adapter is notified.
     */
    private List<NetPrinter> deviceList;
    private PrinterItemOnClickListener clickListener;

    public static class PrinterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.settings_printer_description) TextView txtPrinterModel;
        @BindView(R.id.settings_printer_address) TextView txtPrinterAddress;
        @BindView(R.id.settings_printer_item_container) RelativeLayout printerItem;
        @BindView(R.id.settings_printer_selected) ToggleButton printerSelected;
        @BindView(R.id.settings_printer_test) Button testPrinterButton;
        @BindView(R.id.settings_printer_edit) ImageButton editPrinterButton;
        @BindView(R.id.settings_printer_status) LabelView printerStatusLabel;

        NetPrinter device;
        PrinterItemOnClickListener listener;

        public PrinterViewHolder(View itemView){
            super(itemView);

            ButterKnife.bind(this, itemView);

            // getAdapterPosition can return NO_POSITION (-1) while a layout is pending, and that
            // value is passed through to the listener as it is.
            printerItem.setOnClickListener((clicked) ->
                    listener.onPrinterSelected(device, this.getAdapterPosition())
            );

            testPrinterButton.setOnClickListener((clicked) ->
                    listener.onPrinterTest(device, this.getAdapterPosition())
            );

            // Every row hides the edit button and the status label, and updateHolder never shows
            // them again.
            editPrinterButton.setVisibility(View.GONE);
            printerStatusLabel.setVisibility(View.GONE);
        }

        public void updateHolder(NetPrinter device, PrinterItemOnClickListener listener) {
            this.device = device;
            this.listener = listener;

            // For example, modelName "X" and serNo "123" display as "X (Serial Number: 123)".
            txtPrinterModel.setText(String.format("%s (Serial Number: %s)", device.modelName, device.serNo));
            txtPrinterAddress.setText(device.macAddress);

            String target = PreferenceManager.getString("LABEL_PRINTER_MAC");
            // String.equals returns false for a null target, so when no MAC address is stored no
            // row is checked.
            boolean status = device.macAddress.equals(target);

            Timber.i("Target: %s", device.macAddress);

            printerSelected.setChecked(status);
            // The test button appears only on the row of the selected printer.
            testPrinterButton.setVisibility(status ? View.VISIBLE : View.GONE);
        }
    }

    public interface PrinterItemOnClickListener {
        void onPrinterSelected(NetPrinter device, int position);
        void onPrinterTest(NetPrinter device, int position);
    }

    public LabelPrinterInfoRecyclerAdapter(Context context, List<NetPrinter> devices) {
        deviceList = devices;
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnClickListener(PrinterItemOnClickListener listener) { clickListener = listener;}

    @Override
    public void onBindViewHolder(PrinterViewHolder holder, int position) {
        // The item is fetched by the position argument, not by the holder's adapter position.
        holder.updateHolder(deviceList.get(position), clickListener);
    }

    @Override
    public PrinterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so that the item's XML layout parameters apply, and attachToRoot is
        // false because RecyclerView adds the view itself.
        View thermalPrinterInfoView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_device_info, parent, false);

        return new PrinterViewHolder(thermalPrinterInfoView);
    }
}
