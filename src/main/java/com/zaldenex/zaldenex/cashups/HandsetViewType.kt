package com.zaldenex.zaldenex.cashups

/** Which column of a cash-up a handset page shows. */
enum class HandsetViewType { DECLARED, SYSTEM, DIFFERENCES }
