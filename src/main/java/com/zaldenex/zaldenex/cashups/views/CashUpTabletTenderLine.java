/*
 * Shows one cash-up tender line from the database as a row with its name, the system-calculated
 * amount, the difference and the declared amount. The layout is inflated and bound in
 * onAttachedToWindow and unbound in onDetachedFromWindow. The viewAttachedToWindow flag lets
 * initWithCashUpLine know whether views exist to be filled now or will be filled on attach.
 * Because onAttachedToWindow calls updateValues, which reads line, initWithCashUpLine has to be
 * called before the view is attached. Tapping the declared button first shows an audit warning and
 * then an edit dialog, and a confirmed change is written in a Realm transaction and recorded with
 * Audit.
 */
package com.zaldenex.zaldenex.cashups.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;
import com.zaldenex.zaldenex.utils.Resource;
import com.zaldenex.zaldenex.views.MoneyEditText;

import io.realm.Realm;

public class CashUpTabletTenderLine extends LinearLayout {
    public TextView description;

    public Button declared;

    public TextView system;

    public TextView difference;

    private v3CustomCashUpLine line;
    /**
     * True only between attach and detach, which is while the bound view fields are non-null.
     */
    boolean viewAttachedToWindow = false;
    Unbinder unbinder;

    public CashUpTabletTenderLine(Context context) {
        super(context);
    }

    public CashUpTabletTenderLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Saves a new declared amount and records the change with Audit.
     */
    private void setLineDeclaredValue(Money newValue)
    {
        // value not changed
        Money existingValue = line.getDeclared();
        // equalValue compares numbers and ignores scale, so entering 10 over 10.00 writes nothing
        // and logs no audit entry.
        if (existingValue.equalValue(newValue)) {
            return;
        }

        // A Realm write needs an open instance and a transaction, so the default instance is
        // opened for the update and closed afterwards.
        Realm db = Realm.getDefaultInstance();
        db.executeTransaction((realm) ->
        {
            line.setDeclared(newValue);
        });
        db.close();

        Audit.auditAction(
            Audit.Types.CHANGE_CASH_UP_DUE,
            "Changed the Cash Up Amount on: %s from %s to %s",
            line.realmGet$name(),
            existingValue.toString(),
            newValue.toString()
        );
    }

    /**
     * Builds a dialog holding a MoneyEditText that starts with the current declared amount; OK
     * saves the entered amount through setLineDeclaredValue, and Cancel does nothing.
     */
    private void showEditDeclaredDialog()
    {
        final MoneyEditText editText = new MoneyEditText(getContext());
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(String.format("Change Declared Amount for %s", line.realmGet$name()))
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> setLineDeclaredValue(editText.getValue()))
                .setNegativeButton(android.R.string.cancel, null);

        final AlertDialog dialog = dialogBuilder.create();

        // The keyboard's Done action clicks OK, so the same save path runs; this fires only after
        // show, when the button exists.
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return true;
        });

        // Clearing these flags and setting the input mode keep the soft keyboard open for the
        // field inside the dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        editText.setValue(line.getDeclared());
        editText.selectAll();
        dialog.show();
    }

    /**
     * Before attach only the line is stored, because the view fields are still null;
     * onAttachedToWindow fills them.
     */
    public void initWithCashUpLine(v3CustomCashUpLine line)
    {
        this.line = line;

        if (viewAttachedToWindow) {
            updateValues();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Children stay after a detach, so on a later attach the layout is not inflated a second
        // time.
        if (getChildCount() == 0) {
            inflate(getContext(), R.layout.cash_up_finalize_tender_line, this);
        }

        super.onAttachedToWindow();

        viewAttachedToWindow = true;
        // Binding runs on every attach, because unbind on detach set the view fields to null.
        unbinder = ButterKnife.bind(this);

        declared.setOnClickListener(view -> new AlertDialog.Builder(view.getContext())
                .setTitle("Audited Action")
                .setMessage("Editing this field will be audited by the system!")
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> showEditDeclaredDialog())
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        );

        updateValues();
    }

    @Override
    protected void onDetachedFromWindow() {
        // After unbind the view fields are null; the flag is reset below so initWithCashUpLine
        // does not call updateValues on them.
        unbinder.unbind();

        super.onDetachedFromWindow();

        viewAttachedToWindow = false;
    }

    /**
     * Fills every label from line; it needs line set and the views bound.
     */
    public void updateValues()
    {
        description.setText(line.realmGet$name());

        system.setText(line.getCalculated().toString());
        difference.setText(line.getDifference().toString());
        declared.setText(line.getDeclared().toString());

        /* inverse the colours if the difference is non-zero */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // A non-zero difference gets the highlight background and white text, and a zero
            // difference returns to the normal look; on JELLY_BEAN and older the style is not
            // changed.
            if (!line.getDifference().isZero()) {
                Drawable bg = Resource.getDrawable(R.drawable.cashup_edit_background_non_zero_difference);
                declared.setBackground(bg);
                declared.setTextColor(Resource.getColor(R.color.white));
            } else {
                Drawable bg = Resource.getDrawable(R.drawable.cashup_edit_background);
                declared.setBackground(bg);
                declared.setTextColor(Resource.getColor(R.color.text_normal));
            }
        }
    }
}
