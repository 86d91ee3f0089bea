package json

import com.blankj.utilcode.util.GsonUtils

/** This value as JSON, with the app's Gson. */
fun Any?.toJson(): String = GsonUtils.toJson(this)
