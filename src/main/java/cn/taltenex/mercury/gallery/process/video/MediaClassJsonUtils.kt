package cn.taltenex.mercury.gallery.process.video

import android.media.MediaCodecInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Describes a codec's capabilities as JSON, for the decoder log.
 */
object MediaClassJsonUtils {
    fun toJson(capabilities: MediaCodecInfo.CodecCapabilities): String {
        val json = JSONObject()
        json.put("mimeType", capabilities.mimeType)
        json.put("colorFormats", JSONArray(capabilities.colorFormats.toList()))
        val profileLevels = JSONArray()
        for (profileLevel in capabilities.profileLevels) {
            profileLevels.put(JSONObject().put("profile", profileLevel.profile).put("level", profileLevel.level))
        }
        json.put("profileLevels", profileLevels)
        json.put("maxSupportedInstances", capabilities.maxSupportedInstances)
        return json.toString()
    }
}
