/*
 * Small helpers shared across the app: Timber logging, alert dialogs built only when a Context
 * exists, click handlers that briefly disable their view, a channel debouncer, BigDecimal
 * conversion with percentage math, and Firebase Performance timing. The percentage helpers convert
 * every operand through bigDecimal with one MathContext, so the same precision and rounding apply
 * throughout.
 */
@file:JvmName("Utils")

package com.zaldenex.zaldenex.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.core.Money
import okio.ByteString
import timber.log.Timber
import java.math.BigDecimal
import java.math.MathContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Declared on a nullable Throwable so optional exceptions can be logged at error level without a
 * null check.
 */
inline fun Throwable?.logError(message: String? = null) {
    Timber.e(this, message)
}

/**
 * Same as logError, but logs at warning level.
 */
inline fun Throwable?.logWarning(message: String? = null) {
    Timber.w(this, message)
}

/**
 * Passing showAutomatically as false returns the dialog unshown, so the caller can show it later.
 */
@JvmOverloads
@JvmName("displayContextSafeAlertDialog")
fun newAlert(
    context: Context?,
    showAutomatically: Boolean = true,
    applyProperties: AlertDialog.Builder.() -> Unit
): AlertDialog? {
    // A null context gives a null dialog, so no Builder is made and nothing is shown.
    val dialog = context?.run {
        AlertDialog.Builder(this)
            .apply { applyProperties() }
            .create()
    }
    if (showAutomatically) dialog?.show()
    return dialog
}

@JvmOverloads
@JvmName("debounceClick")
fun _jvmDebouncedClick(view: View, timeMs: Long = 500, block: () -> Unit) {
    // Delegates to the inline version so Java callers get overloads under the name debounceClick.
    debouncedClick(view, timeMs, block)
}

/**
 * Executes given block on View and then disables it to prevent double clicking
 */
inline fun debouncedClick(view: View, timeMs: Long = 500, block: () -> Unit = {}) {
    // The block runs at once; the view is then disabled on the main thread for timeMs, 500 ms by
    // default, and re-enabled after the delay.
    block()
    GlobalScope.launch(Dispatchers.Main) {
        view.isEnabled = false
        delay(timeMs)
        view.isEnabled = true
    }
}

@JvmName("byteArrayToUtf8")
fun ByteArray.utf8(): String =
    ByteString.of(*this).utf8()


fun <T> ReceiveChannel<T>.debounce(
    settleTime: Long = 300,
    context: CoroutineContext = Dispatchers.Default
): ReceiveChannel<T> =
    GlobalScope.produce(context) {
        var lastFetchJob: Job? = null
        consumeEach { item ->
            lastFetchJob?.cancel()
            // Each new item cancels the pending send, so only an item followed by settleTime of
            // quiet is emitted; with items at 0, 100 and 500 ms and a 300 ms settle time, the 100
            // ms item goes out at 400 and the 500 ms item at 800.
            lastFetchJob = launch {
                delay(settleTime)
                send(item)
            }

        }
        // Joining keeps the producer from finishing until the last pending item has been sent.
        lastFetchJob?.join()
    }

/**
 * BigDecimal inputs are rescaled to precision digits after the point, 16 for DECIMAL64, rather
 * than rounded to that precision; Double and Float go through toString, so 0.1 stays exactly 0.1.
 */
@JvmOverloads
@JvmName("toBigDecimal")
fun Number.bigDecimal(mathContext: MathContext = MathContext.DECIMAL64): BigDecimal =
    when (this) {
        is BigDecimal -> this.setScale(mathContext.precision, mathContext.roundingMode)
        is Double -> BigDecimal(this.toString(), mathContext)
        is Int -> BigDecimal(this, mathContext)
        is Float -> BigDecimal(this.toString(), mathContext)
        is Long -> BigDecimal(this, mathContext)
        else -> BigDecimal(this.toDouble().toString(), mathContext)
    }

/**
 * This method calculates x% value for given value
 */
@JvmOverloads
fun Number.getAmountByPercent(
        percent: Number,
        mathContext: MathContext = MathContext.DECIMAL64
): BigDecimal =
    (bigDecimal(mathContext) *
        percent.bigDecimal(mathContext))
        .divide(BigDecimal(100, mathContext), mathContext)

/**
 * compareTo ignores scale, so 0.00 counts as zero, which equals would not.
 */
val BigDecimal.isZero: Boolean
    get() = this.compareTo(BigDecimal.ZERO) == 0

@JvmOverloads
fun Number.getPercentByAmount(
        amount: Number,
        mathContext: MathContext = MathContext.DECIMAL64,
        defaultValueOnError: Number = 0
): BigDecimal {
    // A zero base would make divide throw ArithmeticException, so the default is returned;
    // otherwise 200.getPercentByAmount(50) gives 50 / 200 * 100 = 25.
    return if (this.bigDecimal(mathContext).isZero) {
        defaultValueOnError.bigDecimal(mathContext)
    } else {
        amount.bigDecimal(mathContext)
            .divide(bigDecimal(mathContext), mathContext) *
            100.bigDecimal(mathContext)
    }
}

inline fun trace(name: String, f: (Trace) -> Unit) {
    val trace = FirebasePerformance.getInstance().newTrace(name)
    trace.start()
    try {
        f(trace)
    } finally {
        // Stopping in finally ends the trace even when f throws.
        trace.stop()
    }
}

/**
 * This method calculates x% value for given value
 */
@JvmOverloads
fun Money.getAmountByPercent(
    percent: Number,
    mathContext: MathContext = MathContext.DECIMAL64
): Money =
    if (percent.toDouble() == 0.0) Money(BigDecimal.ZERO)
    else Money(
        this.bigDecimalValue *
            percent.bigDecimal(mathContext) /
            BigDecimal(100, mathContext)
    )
