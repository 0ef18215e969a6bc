package com.zaldenex.zaldenex.sureswipe

import app.eft.protocol.ConnectionState

/**
 * Represents an internal event triggered by changes in the Hapi connection status.
 */
data class ConnectionEvent(val status: ConnectionState) : SureSwipeEvent()
