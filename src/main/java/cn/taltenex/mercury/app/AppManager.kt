/*
 * Small records keyed by a package name, each holding one value such as a status, progress, toast
 * text, download URL or version, plus a helper that builds Gson type tokens for generic
 * collections.
 */
package cn.taltenex.mercury.app

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken

class AppManager {
    @Keep
    data class Status(val pkg: String, val status: Int, val errCode: Int? = null)

    @Keep
    data class LaunchIntent(val pkg: String, val extras: Map<String, String>? = null)

    @Keep
    data class Progress(val pkg: String, val progress: Int)

    @Keep
    data class ToastRequest(val pkg: String, val toast: String)

    @Keep
    data class DownloadRequest(val pkg: String, val url: String)

    @Keep
    data class Version(val pkg: String, val verName: String, val verCode: Long)

    // Keeps the full generic type (e.g. Set<Version>, List<Status>) available to Gson at runtime.
    inline fun <reified T> typeToken(): TypeToken<T> = object : TypeToken<T>() {}
}
