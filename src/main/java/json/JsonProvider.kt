package json

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

/** The app's Gson. */
object JsonProvider {
    fun get(): Gson = GsonUtils.getGson()
}
