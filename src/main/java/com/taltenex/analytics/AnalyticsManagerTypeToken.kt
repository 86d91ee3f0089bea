/*
 * A Gson type token whose captured type is Any.
 */
package com.taltenex.analytics

import com.google.gson.reflect.TypeToken

internal class AnalyticsManagerTypeToken : TypeToken<Any>()
