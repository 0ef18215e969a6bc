/*
 * Maps a tender type's category to the builder that creates tenders of that kind.
 */
package com.zaldenex.zaldenex.tenders

import android.content.Context
import com.zaldenex.zaldenex.models.TenderType

// ── Factory ───────────────────────────────────────────────────────────────────

object TenderFactory {
    fun getBuilderForType(context: Context, tenderType: TenderType): AbstractTenderBuilder? {
        // Categories are matched exactly, so letter case matters. For example, "Cash" yields null.
        // Listed and unlisted categories without a builder both return null, which the caller must
        // handle.
        return when (tenderType.category) {
            "cash"      -> CashTenderBuilder(context, tenderType)
            "loyalty"   -> LoyaltyTenderBuilder(context, tenderType)
            "sureswipe" -> SureSwipeTenderBuilder(context, tenderType)
            "snapscan"  -> SnapScanTenderBuilder(context, tenderType)
            "card"      -> CardTenderBuilder(context, tenderType)
            "eft"       -> GenericTenderBuilder(context, tenderType)
            "acc"       -> AccountTenderBuilder(context, tenderType)
            "masterpass", "fastpay", "zapper", "blumobi" -> null
            else        -> null
        }
    }
}
