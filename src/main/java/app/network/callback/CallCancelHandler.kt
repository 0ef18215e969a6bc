package app.network.callback

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

/** Cancels the call once the deferred result has been cancelled. */
internal class CallCancelHandler<S : Any>(
    private val continuation: CompletableDeferred<S>,
    private val call: Call<S>
) : Function1<Throwable?, Unit> {

    /**
     * Called with the completion cause; only a cancelled deferred cancels the call, so normal and
     * failed completions leave it alone.
     */
    override fun invoke(cause: Throwable?) {
        if (continuation.isCancelled) {
            call.cancel()
        }
    }
}
