/*
 * Type token for Map<String, Any?>, the same shape that BulkMapTypeToken captures.
 */
package com.taltenex.analytics

import com.google.gson.reflect.TypeToken

class PendingEventsTypeToken : TypeToken<Map<String, Any?>>()
