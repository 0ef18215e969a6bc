/*
 * Uploads a cash up as JSON with the fragment's session token, waiting for the response without
 * blocking the caller's thread. On success it detaches change listeners from the fragment's cash
 * up and its lines, then notifies the completion listener. On failure it shows an error dialog. It
 * must be called from a coroutine, and it suspends until the upload finishes.
 */
package com.zaldenex.zaldenex.cashups

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.models.v3CustomCashUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun CoroutineScope.completeCashUp(fragment: CashUpSummaryFragment, gson: Gson, cashupForUpload: v3CustomCashUp)
{
    // The blocking execute() runs on the Dispatchers.IO dispatcher, and await() suspends the caller until
    // the response returns, so the handling below sees a finished response.
    val response: Response<ResponseBody> = GlobalScope.async(Dispatchers.IO) {
      // The payload is built with the Gson passed in, so any adapters registered on it decide how
      // fields such as dates are written.
      val res = Http.v1_3().postCustomCashUp(fragment.session.tokenId, gson.toJson(cashupForUpload)).execute()

        // Reading body and errorBody here consumes them; later code only checks isSuccessful.
        timber.log.Timber.d("Uploaded cash up: success=" + res.isSuccessful +
                " code=" + res.code() +
                " message=" + res.message() +
                " body=" + res.body()?.string() +
                " errorBody=" + res.errorBody()?.string())

        res
    }.await()

    if (response.isSuccessful) {
        fragment.cashup.removeAllChangeListeners()

        fragment.cashup.lines.removeAllChangeListeners()

        // If no completion listener is set, a successful upload ends with no further action.
        fragment.completionListener?.afterCashupCompleted(fragment.cashup)
    }
    else {
        // Failed
        val ctx = fragment.context
        // A detached fragment has no context, so in that case the failure is only visible in the
        // log.
        if (ctx !== null) {
            AlertDialog.Builder(ctx)
                    .setTitle("Cash Up Processing Error")
                    .setMessage("Failed to process cash up. Please try again later.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
    }

}
