/*
 * Asks for a customer's email address and name and queues a receipt email of the given type for a
 * transaction, with optional values to prefill both fields. For pro forma receipts the pending
 * sale, its lines and its baskets are uploaded first and the email is queued only when that upload
 * completes. Every other type is queued at once. sendMail is the single place that queues the
 * email and shows the confirmation toast.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.sync.BackgroundSynchronousUploadTask;
import com.zaldenex.zaldenex.models.EmailReceipt;
import com.zaldenex.zaldenex.models.PendingBasket;
import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.PendingSaleLine;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class SendEmailDialog extends AlertDialog {

  public SendEmailDialog(
    Context context,
    @EmailReceipt.EmailTypes int type,
    String transactionId
  ) {
    // Leaves both fields empty for the user to fill in.
    this(context, type, transactionId, null, null);
  }

  public SendEmailDialog(
    Context context,
    @EmailReceipt.EmailTypes int type,
    String transactionId,
    String customerEmail,
    String customerName
  ) {
    super(context);

    // Title and positive button both use EmailReceipt.getTypeString, so they name the same receipt
    // type.
    setTitle(String.format("Email %s Receipt", EmailReceipt.getTypeString(type)));
    setMessage("Please enter the customer's details:");

    View view = getLayoutInflater().inflate(R.layout.email_receipt_dialog_layout, null);

    setView(view);

    TextInputLayout emailAddressLayout = view.findViewById(R.id.email_dialog_address);
    TextInputLayout nameLayout = view.findViewById(R.id.email_dialog_name);

    if (customerEmail != null) {
      emailAddressLayout.getEditText().setText(customerEmail);
      // With the address already filled in, focus moves to the name field so typing starts there.
      nameLayout.requestFocus();
    }
    if (customerName != null) {
      nameLayout.getEditText().setText(customerName);
    }

    setButton(DialogInterface.BUTTON_POSITIVE, String.format("Send %s", EmailReceipt.getTypeString(type)), (dialog, which) -> {
      // Both values are trimmed and captured at press time, so the deferred pro forma path sends
      // exactly what was entered then.
      String emailAddress = emailAddressLayout.getEditText().getText().toString().trim();
      String nameOfContact = nameLayout.getEditText().getText().toString().trim();

      if (type == EmailReceipt.Types.PRO_FORMA) {
        // Upload the transaction before sending the Pro Forma
        Realm realm = Realm.getDefaultInstance();
        RealmQuery saleQuery = realm.where(PendingSale.class);
        saleQuery.equalTo("id", transactionId);
        // copyFromRealm detaches the results into plain objects, which the background upload can
        // use on another thread and after this Realm is closed.
        final List pendingSales = realm.copyFromRealm(saleQuery.findAll());
        RealmQuery lineQuery = realm.where(PendingSaleLine.class);
        lineQuery.equalTo("sale_id", transactionId);
        final List pendingSaleLines = realm.copyFromRealm(lineQuery.findAll());
        RealmQuery basketQuery = realm.where(PendingBasket.class);
        basketQuery.equalTo("sale_id", transactionId);
        final List pendingBaskets = realm.copyFromRealm(basketQuery.findAll());
        // For this type, sendMail runs only from onComplete. The email is queued after the upload
        // finishes, not when the button is pressed; the completion comes on the upload's thread,
        // so sendMail (which shows a toast) is posted to the main looper.
        new BackgroundSynchronousUploadTask()
          .objects(PendingSaleLine.class, pendingSaleLines)
          .objects(PendingBasket.class, pendingBaskets)
          .objects(PendingSale.class, pendingSales)
          .onComplete(() -> {
            Timber.i("Finished uploading pending sale for Pro Forma");
            new Handler(Looper.getMainLooper()).post(() -> sendMail(transactionId, type, emailAddress, nameOfContact));
          })
          .execute();
        // Closing here is possible because the upload holds only the detached copies made above.
        realm.close();
      } else {
        // Non pro forma types need no upload, so the email is queued immediately on the button's
        // thread.
        sendMail(transactionId, type, emailAddress, nameOfContact);
      }
    });
    setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dialog.dismiss());
  }

  /**
   * Queues the email through EmailReceipt and shows a long toast; callers must be on the main
   * thread for the toast.
   */
  private void sendMail(String transactionId, int type, String emailAddress, String nameOfContact) {
    EmailReceipt.sendReceiptEmail(transactionId, emailAddress, nameOfContact, type);
    Toast.makeText(getContext(), "Email will be sent shortly", Toast.LENGTH_LONG).show();
  }
}
