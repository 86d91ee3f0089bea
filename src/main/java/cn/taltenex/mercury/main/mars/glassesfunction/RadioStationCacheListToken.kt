/*
 * Captures List<MarsRadioStationContent> as a runtime type for Gson, the same element type that
 * MarsRadioStationListToken uses.
 */
package cn.taltenex.mercury.main.mars.glassesfunction

import cn.taltenex.mercury.main.mars.remote.MarsRadioStationContent

import com.google.gson.reflect.TypeToken

class RadioStationCacheListToken : TypeToken<List<MarsRadioStationContent>>()
