/*
 * Shows a dialog that adds serial numbers to one MoveLine, either typed into a text field or
 * delivered by the application's barcode scanner. Both paths end in addSerialForMoveLine, which
 * checks the serial and writes it in a transaction on the dialog's own Realm. init, called by both
 * constructors, inflates and binds the layout, sets up the list and registers the dialog as a scan
 * listener. dismiss unregisters it, and onStop releases the bindings and the Realm.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.mobile_scanner.ScanEventListener;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;
import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.models.MoveLineSerial;
import com.zaldenex.zaldenex.tablet.adapters.SerialRecycleAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

public class EditMoveLineSerialsDialog extends AlertDialog implements ScanEventListener {
    MoveLine moveLine;
    /**
     * Opened when the dialog is constructed and closed in onStop, so every read and write must
     * happen in between, on the thread that built the dialog.
     */
    Realm realm = Realm.getDefaultInstance();
    SerialRecycleAdapter adapter;
    Unbinder unbinder;

    @BindView(R.id.settings_barcode_toolbar)
    Toolbar toolbar;
    @BindView(R.id.settings_barcode_recycle_view)
    RecyclerView serialListView;
    @BindView(R.id.settings_barcode_add_button)
    Button addSerialButton;
    @BindView(R.id.simple_list_settings_hint)
    TextView hintText;
    @BindView(R.id.settings_barcode_new_barcode_edit_text)
    TextInputEditText newSerialEditText;
    @BindView(R.id.settings_barcode_new_barcode_container)
    TextInputLayout serialEntryContainer;

    public EditMoveLineSerialsDialog(Context context, int themeResId, MoveLine moveLine) {
        super(context, themeResId);
        this.moveLine = moveLine;
        init();
    }

    public EditMoveLineSerialsDialog(Context context, MoveLine moveLine) {
        super(context);
        this.moveLine = moveLine;
        init();
    }

    /**
     * Returns false without writing when moveLine.hasSerial reports the serial or it is empty. If
     * the header direction equals IN in any case, it also returns false when any MoveLineSerial
     * with a null deleted_at has the same serial ignoring case. For example, adding "ab12" to an
     * IN line fails if a live "AB12" exists anywhere.
     */
    boolean addSerialForMoveLine(String serial) {
        if (moveLine.hasSerial(serial) || serial.isEmpty()) {
            return false;
        } else if (moveLine.header(realm).realmGet$direction().equalsIgnoreCase("IN")) {
            RealmQuery<MoveLineSerial> findSerial = realm.where(MoveLineSerial.class);
            findSerial.equalTo("serial", serial, Case.INSENSITIVE);
            findSerial.isNull("deleted_at");
            if (findSerial.count() > 0) return false;
        }

        // Realm allows changes only inside a transaction; executeTransaction commits when the
        // lambda returns and cancels if it throws.
        realm.executeTransaction(transactionRealm -> {
            moveLine.addSerial(transactionRealm, serial);
        });

        return true;
    }

    /**
     * Unregistering here stops scanner callbacks from posting serials into a dialog that is no
     * longer shown.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Application.scanner().removeScanEventListener(this);
    }

    /**
     * Views must be bound before setupView reads them; the scanner listener is registered only
     * after setup.
     */
    void init() {
        requestWindowFeature(1);
        View view = View.inflate(getContext(), R.layout.stock_movement_add_serials_dialog, null);
        setView(view);
        unbinder = ButterKnife.bind(this, view);

        setupView();

        Application.scanner().addScanEventListener(this);
    }

    @Override
    public void onScannerBarcodeScanned(DeviceInfo device, String code) {
        // Scanned codes go through the same checks as typed-in serials, on the main thread that
        // owns the dialog's Realm, since the scanner delivers on its own thread.
        new Handler(Looper.getMainLooper()).post(() -> addSerialForMoveLine(code));
    }

    @Override
    public void onScannerDeviceArrived(DeviceInfo device) {

    }

    @Override
    public void onScannerDeviceDisappeared(DeviceInfo device) {

    }

    @Override
    public void onScannerError(long errorCode) {

    }

    /**
     * After this neither the view fields nor the Realm may be used; the binding's unbind throws if
     * it is called a second time.
     */
    @Override
    protected void onStop() {
        unbinder.unbind();
        realm.close();
        super.onStop();
    }

    void setupView() {
        toolbar.setTitle("Add Serials");
        toolbar.setSubtitle(moveLine.realmGet$description());
        toolbar.inflateMenu(R.menu.dialog_common_options);
        // Every menu click is reported as handled, but only the common close item dismisses.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.popup_common_close) {
                this.dismiss();
            }

            return true;
        });

        newSerialEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The keyboard's Go action taps the add button, so typed entries share its checks.
        newSerialEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                addSerialButton.performClick();
                return true;
            } else {
                return false;
            }
        });

        serialEntryContainer.setHint("Serial");
        addSerialButton.setText("Add Serial");

        // Setup the serial list
        moveLine.serials();
        adapter = new SerialRecycleAdapter(moveLine);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        serialListView.setLayoutManager(linearLayoutManager);
        serialListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Empty text shows a prompt and clears the field. A rejected serial shows the in-use error
        // and keeps the text for correcting. An accepted one clears both the error and the field.
        addSerialButton.setOnClickListener(view -> {
            if (newSerialEditText.getText().toString().isEmpty()) {
                serialEntryContainer.setError("Please enter a valid serial");
            } else {
                if (!addSerialForMoveLine(newSerialEditText.getText().toString())) {
                    serialEntryContainer.setError("Serial already in use for this product");
                    return;
                }
                serialEntryContainer.setError(null);
            }
            newSerialEditText.setText(null);
        });
    }
}
