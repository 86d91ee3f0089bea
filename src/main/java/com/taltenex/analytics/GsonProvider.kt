/*
 * Callable that builds a new default-configured Gson instance on every call.
 */
package com.taltenex.analytics

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson = GsonBuilder().create()
}
