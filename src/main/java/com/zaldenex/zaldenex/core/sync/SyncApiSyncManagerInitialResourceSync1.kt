package com.zaldenex.zaldenex.core.sync

// No-op callback that receives an Int.
object InitialResourceSync1 : (Int) -> Unit {
    /**
     * The received value is ignored, so calling this has no effect.
     */
    override fun invoke(value: Int) {}
}
