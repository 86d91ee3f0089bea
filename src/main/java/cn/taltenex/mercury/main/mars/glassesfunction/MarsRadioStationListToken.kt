/*
 * Gives Gson the full generic type List<MarsRadioStationContent>, so a JSON array can be read back
 * into that exact list type.
 */
package cn.taltenex.mercury.main.mars.glassesfunction

import cn.taltenex.mercury.main.mars.remote.MarsRadioStationContent

import com.google.gson.reflect.TypeToken

class MarsRadioStationListToken : TypeToken<List<MarsRadioStationContent>>()
