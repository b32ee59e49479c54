package com.aldaro.rsshajal.analytics

import android.content.Context

/**
 * Stand-in for the analytics SDK: the project names no SDK, so this only records the consent
 * state. Nothing is collected or sent, before or after [init].
 */
object AnalyticsHelper {

    /** Set by [init] once the user has agreed; cleared by [submitDisagree]. */
    @Volatile
    private var consented = false

    /** Runs on every start, before consent: records nothing. */
    fun preInit(context: Context) = Unit

    fun init(context: Context) {
        consented = true
    }

    fun submitDisagree(context: Context) {
        consented = false
    }
}
