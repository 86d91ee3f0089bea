package com.taltenex.analytics.network

import androidx.annotation.Keep

/**
 * The body of a report endpoint's HTTP error answer.
 */
@Keep
data class Error(
    val returnCode: String? = null,
    val returnMessage: String? = null,
)
