/*
 * Shows a money-entry dialog for a tender amount and hands the entered value to a
 * valuePromptCallback. promptNewTenderValue starts the dialog at zero, while adjustTenderValue
 * starts it at the tender's current amount and writes the result back to Realm. It also tells the
 * loyalty service over HTTP that a tender drops a loyalty code, taking the Session from the
 * Application scope.
 */
package com.zaldenex.zaldenex.tenders;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.core.LoyaltyPreferences;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.models.Tender;
import com.zaldenex.zaldenex.models.TenderType;
import com.zaldenex.zaldenex.views.MoneyEditText;

import io.realm.Realm;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import toothpick.Toothpick;

import java.util.Locale;

public class TenderUtils {

    /**
     * Receives the amount in the dialog's money field when the positive button is pressed or the
     * keyboard's done action fires.
     */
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
                    // Changes to an unmanaged copy would not be stored, so the managed Realm
                    // object with the same id is looked up; findFirst yields null if no such row
                    // exists.
                    final Tender _tender;
                    if (tender.isManaged()) {
                        _tender = tender;
                    } else {
                        _tender = realm.where(Tender.class).equalTo("id", tender.realmGet$id()).findFirst();
                    }

                    // Realm objects may only be changed inside a write transaction, which
                    // executeTransaction opens and commits around the setter.
                    realm.executeTransaction((Realm transactionRealm) -> {
                        _tender.setAmount(amount);
                    });
                }
        );
    }

    public static void showValuePromptDialogWith( Context context, TenderType type, Money amount, final valuePromptCallback callback){
        // The field starts at the given amount, so a new tender opens at 0 and an adjusted one
        // opens at its stored value.
        final MoneyEditText moneyTextView = new MoneyEditText( context );
        moneyTextView.setValue( amount );
        moneyTextView.setImeActionLabel("Set Value", EditorInfo.IME_ACTION_DONE);

        final AlertDialog alertDialog = new AlertDialog.Builder( context )
            .setTitle(String.format(Locale.ENGLISH,"Set %s Tender Amount", type.getName()))
            .setView( moneyTextView )
            .setPositiveButton("Set Tender Value", (DialogInterface dialog, int which) -> {
                // The value is read when the button is clicked, so it reflects the last edit.
                callback.onValueSet( moneyTextView.getValue() );
            })
            .setNegativeButton( android.R.string.cancel, null)
            .create();

        // The keyboard's action clicks the positive button, so it sets the value the same way; the
        // button is fetched only when the action fires, after show() has created it. The listener
        // returns true for every action, consuming it.
        moneyTextView.setOnEditorActionListener( (TextView v, int actionId, KeyEvent event) -> {
            alertDialog.getButton( AlertDialog.BUTTON_POSITIVE ).performClick();
            return true;
        });

        alertDialog.show();
    }

    /**
     * Tells the loyalty service that the tender no longer claims the loyalty code ("remove"); the
     * answer is only logged.
     */
    public static void removeLoyaltyTender(String code, Gson gson, Tender tender) {
        // Opens the Application scope to take the current Session, whose token id authenticates
        // the request.
        Session session = Toothpick.openScopes(Application.class).getInstance(Session.class);
        // Sends the code, the action "remove", the loyalty key as JSON and the tender as JSON;
        // enqueue runs the call asynchronously and returns at once.
        Http.v1_3().postLoyaltyCheck(session.getTokenId(), code, "remove", gson.toJson(LoyaltyPreferences.getLoyaltyKey()), gson.toJson(tender))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Timber.i("Loyalty tender removal answered %s", response.code());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Timber.w(t, "Loyalty tender removal failed");
                    }
                });
    }
}
