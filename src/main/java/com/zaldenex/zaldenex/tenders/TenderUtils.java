package com.zaldenex.zaldenex.tenders;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.models.Tender;
import com.zaldenex.zaldenex.models.TenderType;
import com.zaldenex.zaldenex.views.MoneyEditText;

import io.realm.Realm;

import java.util.Locale;

public class TenderUtils {

    public interface valuePromptCallback {
        void onValueSet(Money value);
    }

    public static void promptNewTenderValue( Context context, TenderType type, final valuePromptCallback callback) {
        showValuePromptDialogWith( context, type, new Money(0), callback );
    }

    public static void adjustTenderValue(Context context, final Realm realm, Tender tender) {
        TenderType tenderType = tender.getTenderType(realm);

        showValuePromptDialogWith(
                context,
                tenderType,
                tender.getAmount(),
                (Money amount) -> {
                    final Tender _tender;
                    if (tender.isManaged()) {
                        _tender = tender;
                    } else {
                        _tender = realm.where(Tender.class).equalTo("id", tender.realmGet$id()).findFirst();
                    }

                    realm.executeTransaction((Realm transactionRealm) -> {
                        _tender.setAmount(amount);
                    });
                }
        );
    }

    public static void showValuePromptDialogWith( Context context, TenderType type, Money amount, final valuePromptCallback callback){
        final MoneyEditText moneyTextView = new MoneyEditText( context );
        moneyTextView.setValue( amount );
        moneyTextView.setImeActionLabel("Set Value", EditorInfo.IME_ACTION_DONE);

        final AlertDialog alertDialog = new AlertDialog.Builder( context )
            .setTitle(String.format(Locale.ENGLISH,"Set %s Tender Amount", type.getName()))
            .setView( moneyTextView )
            .setPositiveButton("Set Tender Value", (DialogInterface dialog, int which) -> {
                callback.onValueSet( moneyTextView.getValue() );
            })
            .setNegativeButton( android.R.string.cancel, null)
            .create();

        moneyTextView.setOnEditorActionListener( (TextView v, int actionId, KeyEvent event) -> {
            alertDialog.getButton( AlertDialog.BUTTON_POSITIVE ).performClick();
            return true;
        });

        alertDialog.show();
    }
}
