package app.network.callback

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

/** Cancels the call once the deferred result has been cancelled. */
internal class CallCancelListener<S : Any>(
    private val continuation: CompletableDeferred<S>,
    private val call: Call<S>
) : Function1<Throwable?, Unit> {

    /**
     * Only cancellation of the deferred cancels the call; normal or exceptional completion leaves
     * it untouched.
     */
    override fun invoke(cause: Throwable?) {
        if (continuation.isCancelled) {
            call.cancel()
        }
    }
}
