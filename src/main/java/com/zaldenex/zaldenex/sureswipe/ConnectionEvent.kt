package com.zaldenex.zaldenex.sureswipe

import com.handpoint.api.ConnectionStatus

/**
 * Represents an internal event triggered by changes in the Hapi connection status.
 */
data class ConnectionEvent(val status: ConnectionStatus) : SureSwipeEvent()
