/*
 * Shows a live Realm collection of Barcode records as rows, each with the barcode text, an
 * optional print button and a remove button. The adapter only binds data and decides whether
 * printing is offered; each holder handles its own clicks. Printing copies the barcode and its
 * product Item out of Realm, closes the instance, asks how many labels to print and sends that
 * many images to BrotherPrinterHandler. Removing flags the barcode as deleted and writes it back
 * in a Realm transaction.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.label_printer.BrotherPrinterHandler;
import com.zaldenex.zaldenex.models.Barcode;
import com.zaldenex.zaldenex.models.Item;

import timber.log.Timber;

import io.realm.ImportFlag;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Date;

public class BarcodeRecycleAdapter extends RealmRecyclerViewAdapter<Barcode, BarcodeRecycleAdapter.BarcodeViewHolder> {


    public BarcodeRecycleAdapter(Context context, OrderedRealmCollection<Barcode> barcodes) {
        // true turns on auto-updates, so changes to the Realm collection notify the adapter
        // without explicit notify calls.
        super(barcodes, true);
    }


    @Override
    public void onBindViewHolder(BarcodeViewHolder holder, int position) {
        Barcode barcode = getData().get(holder.getAdapterPosition());
        holder.updatebarcode(barcode);
        int visibility = View.GONE;
        // The print button appears only when the label printer is enabled and a MAC address is
        // stored; both preferences are read on every bind, so a settings change shows up when rows
        // are next bound.
        boolean labelPrinter = PreferenceManager.getBoolean("LABEL_PRINTER_ENABLED") &&
		    		PreferenceManager.has("LABEL_PRINTER_MAC") ? true : false;
        if (labelPrinter) { visibility = View.VISIBLE;}
        holder.printLabel.setVisibility(visibility);
    }


    @Override
    public BarcodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.barcode_list_item, parent, false);
        return new BarcodeViewHolder(view);
    }


    public static class BarcodeViewHolder extends RecyclerView.ViewHolder {
        Barcode barcode;

        TextView barcodeNumber;

        ImageButton printLabel;

        ImageButton removeButton;


        public BarcodeViewHolder(View itemView) {
            super(itemView);
            // Fills barcodeNumber, printLabel and removeButton through the view binding; it has to
            // run before the listeners below are attached, because those fields are null until
            // then.
            ButterKnife.bind(this, itemView);
            removeButton.setOnClickListener(view -> {
                removeBarcode();
            });
            printLabel.setOnClickListener(view -> {
                printLabel();
            });
        }

        private void printLabel() {

            Realm r = Realm.getDefaultInstance();
            // Detached copies stay usable after r.close() below, which the dialog's print callback
            // relies on since it runs later.
            Barcode barcodeInRealm = r.copyFromRealm(barcode);
            RealmQuery<Item> realmQuery = r.where(Item.class);
            // The product is looked up by the barcode's product_id; if none matches, the Realm is
            // closed, a toast is shown and no dialog opens.
            realmQuery.equalTo("id", barcode.realmGet$product_id());
            Item foundItem = realmQuery.findFirst();
            if (foundItem == null) {
                r.close();
                Toast.makeText(getContext(), "The product for this barcode could not be found", Toast.LENGTH_SHORT).show();
                return;
            }
            Item parentItem = r.copyFromRealm(foundItem);
            r.close();

            final EditText labelCount = new EditText(getContext());
            labelCount.setInputType(InputType.TYPE_CLASS_NUMBER);
            labelCount.setGravity(Gravity.RIGHT);
            // Default count is 1.
            labelCount.setText(String.format("%d", 1));

            new AlertDialog.Builder(getContext())
		    		.setTitle("Print Barcode Label")
		    		.setMessage("How many labels would you like to print?")
		    		.setView(labelCount)
		    		.setPositiveButton("Print Labels", (dialog, whichButton) -> {
				    try {
				    	// An empty or non-numeric entry makes parseInt throw, which the catch
				    	// below turns into a toast; a count of 0 or a negative number parses fine
				    	// and prints nothing because the loop never runs.
				    	int copies = Integer.parseInt(labelCount.getText().toString());
				    	Timber.d("PRINT LABEL COPIES: %s", copies);
				    	BrotherPrinterHandler bph = new BrotherPrinterHandler();
					    bph.executePrintJob(((handler, printer) -> {
						    // One printImage call per copy, each with a freshly generated image,
						    // e.g. 3 copies gives three calls.
						    for ( int i = 0; i < copies; i++) {
							    printer.printImage(handler.generateProductBarcode(parentItem, barcodeInRealm));
						    }
						    return null;
					    }));
				    } catch (Exception e) {
				    	Toast.makeText(getContext(), "You need to enter a valid number", Toast.LENGTH_SHORT).show();
				    }
				})
		    		.setNegativeButton("Cancel", null).show();
        }


        /**
         * Marks the barcode as removed rather than deleting it: is_live 0, deleted_at now, and
         * uploaded reset to false.
         */
        private void removeBarcode() {
            Realm r = Realm.getDefaultInstance();
            // The transaction has to be open before the setters below, because Realm rejects
            // changes to a managed object outside a write transaction.
            r.beginTransaction();
            barcode.realmSet$is_live(0);
            barcode.realmSet$deleted_at(new Date());
            barcode.realmSet$uploaded(false);
            // copyToRealmOrUpdate writes the object over the stored record with the same primary
            // key.
            Barcode savedBarcode = r.copyToRealmOrUpdate(barcode, new ImportFlag[0]);
            r.commitTransaction();
            r.close();
            Timber.d("%s",savedBarcode);
        }

        Context getContext() { return itemView.getContext(); }

        public void updatebarcode(Barcode barcode) {
            // Keeps the bound barcode so the print and remove handlers act on whatever row this
            // holder currently shows.
            this.barcode = barcode;
            barcodeNumber.setText(this.barcode.realmGet$barcode());
        }

    }

}
