/*
 * Shows scanner devices in a RecyclerView. Each row shows the device name and hides its second
 * text line. A tap on the row container reports the device and its position to the listener given
 * to setOnClickListener. The list is held by reference, not copied, so callers change it
 * themselves and then call notifyDataSetChanged.
 */
package com.zaldenex.zaldenex.mobile_scanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;

import java.util.List;

public class ScannerInfoRecyclerAdapter extends RecyclerView.Adapter<ScannerInfoRecyclerAdapter.PrinterViewHolder> {
	private List<DeviceInfo> deviceList;
	private Context context;
	private ScannerItemOnClickListener clickListener;

	public ScannerInfoRecyclerAdapter(Context context, List<DeviceInfo> deviceList) {
		this.deviceList = deviceList;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return deviceList.size();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

	public void setOnClickListener(final ScannerItemOnClickListener onClickListener) {
		this.clickListener = onClickListener;
	}

	@Override
	public void onBindViewHolder(PrinterViewHolder holder, int position) {
		holder.txtScannerName.setText(deviceList.get(position).getName());
		holder.txtScannerBattery.setVisibility(View.GONE);

		// The position is fixed when the row is bound, while deviceList.get runs only at click
		// time; a click before setOnClickListener has been called finds no listener.
		holder.printerItem.setOnClickListener(view -> clickListener.onItemClick(deviceList.get(position), position));
	}

	@Override
	public PrinterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View itemView = LayoutInflater.from(viewGroup.getContext())
			.inflate(R.layout.recycler_item_device_info, viewGroup, false);

		return new PrinterViewHolder(itemView);
	}

	/**
	 * Holds the row views, looked up once per inflated row; the ids come from a printer row layout
	 * that is reused for scanners.
	 */
	public static class PrinterViewHolder extends RecyclerView.ViewHolder {
		TextView txtScannerName;
		TextView txtScannerBattery;
		RelativeLayout printerItem;

		public PrinterViewHolder(View itemView) {
			super(itemView);

			txtScannerName = (TextView) itemView.findViewById(R.id.settings_printer_description);
			txtScannerBattery = (TextView) itemView.findViewById(R.id.settings_printer_address);

			printerItem = (RelativeLayout) itemView.findViewById(R.id.settings_printer_item_container);
		}
	}

	public interface ScannerItemOnClickListener {
		void onItemClick(DeviceInfo device, int position);
	}
}
