/*
 * Captures Map<String, Any?> as a type so Gson can parse bulk JSON entries.
 */
package com.taltenex.analytics

import com.google.gson.reflect.TypeToken

class BulkMapTypeToken : TypeToken<Map<String, Any?>>()
