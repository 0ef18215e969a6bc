package com.zaldenex.zaldenex.sureswipe

/**
 * Base type of the events produced by the SureSwipe integration.
 */
sealed class SureSwipeEvent
