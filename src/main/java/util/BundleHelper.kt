package util

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds a Bundle from key/value pairs. */
object BundleHelper {
    fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
