package com.zaldenex.zaldenex.core.sync

// No-op callback without arguments.
object InitialResourceSync2 : () -> Unit {
    /**
     * A single shared instance, since it holds no state and does nothing.
     */
    override fun invoke()  {}
}
