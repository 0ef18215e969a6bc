/*
 * Completes a CompletableDeferred with the whole Retrofit Response, whatever its status code, so
 * callers check status and body themselves; only transport failures complete it exceptionally.
 */
package app.network.callback

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RawResponseCallback<T : Any> internal constructor(
    private val continuation: CompletableDeferred<Response<T>>
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.completeExceptionally(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.complete(response)
    }
}
