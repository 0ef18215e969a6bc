/*
 * Provides the common base for tender builders: a caller calls a process overload, which opens and
 * injects a Toothpick scope owned by this builder, then runs the subclass's suspending
 * createTender on the main dispatcher and passes its Result to the callback. The shorter overloads
 * call the full one with community null and skipAmountInputDialogs false. close only works after
 * process, because process is what assigns scopes.
 */
package com.zaldenex.zaldenex.tenders

import android.content.Context
import com.github.kittinunf.result.Result
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.Toothpick

abstract class AbstractTenderBuilder(val context: Context, val type: TenderType) : Closeable {

    /**
     * Assigned only in process; calling close before any process throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scopes: Scope

    /**
     * Opens and injects this builder's scope, then builds the tender in a coroutine
     * and hands the result to [onComplete].
     */
    fun process(referenceId: String,
                displayReference: String,
                value: Money,
                community: Community?,
                skipAmountInputDialogs: Boolean,
                onComplete: (Result<Tender, Exception>) -> Unit) {
        // Passing this as the last key gives each builder instance its own child scope under the
        // activity scope.
        scopes = Toothpick.openScopes(Application::class.java, TillActivity::class.java, this)
        Toothpick.inject(this, scopes)
        // onComplete is invoked on the main thread once createTender returns.
        GlobalScope.launch(Dispatchers.Main) {
            onComplete(async(Dispatchers.Main) {
                createTender(referenceId, displayReference, value, community, skipAmountInputDialogs)
            }.await())
        }
    }

    fun process(referenceId: String,
                displayReference: String,
                value: Money,
                community: Community?,
                onComplete: (Result<Tender, Exception>) -> Unit) = process(referenceId, displayReference, value, community, false, onComplete)


    fun process(referenceId: String,
                displayReference: String,
                value: Money,
                onComplete: (Result<Tender, Exception>) -> Unit) = process(referenceId, displayReference, value, null, false, onComplete)

    override fun close() = Toothpick.closeScope(scopes.name)

    /**
     * Runs on the main dispatcher, so implementations must suspend rather than block.
     */
    abstract suspend fun createTender(
        referenceId: String,
        displayReference: String,
        amount: Money,
        community: Community?,
        skipAmountInputDialogs: Boolean = false
    ): Result<Tender, Exception>
}
