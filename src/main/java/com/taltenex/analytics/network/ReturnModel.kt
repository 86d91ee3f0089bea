package com.taltenex.analytics.network

import androidx.annotation.Keep

/**
 * The report endpoints' answer; returnCode "200" means the events were taken.
 */
@Keep
data class ReturnModel(
    val returnCode: String,
    val returnMessage: String? = null,
)
