/*
 * Adapts a Retrofit asynchronous callback to a CompletableDeferred so a caller can await the
 * parsed body; transport failures and non-2xx responses complete it exceptionally.
 */
package app.network.callback

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ContinuationCallback<T : Any> internal constructor(
    private val continuation: CompletableDeferred<T>
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.completeExceptionally(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response can still have no body, for example a 204, so that case fails
            // instead of completing with null.
            if (body == null) {
                continuation.completeExceptionally(NullPointerException("Response body was null"))
            } else {
                continuation.complete(body)
            }
        } else {
            continuation.completeExceptionally(HttpException(response))
        }
    }
}
