/*
 * Supplies SureSwipeFunctions, returning a newly constructed object on every get call.
 */
package com.zaldenex.zaldenex.di.providers

import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.sureswipe.SureSwipeFunctions
import javax.inject.Provider

class SureSwipeProvider(val activity: TillActivity) : Provider<SureSwipeFunctions> {
    override fun get(): SureSwipeFunctions {
        return SureSwipeFunctions()
    }
}
