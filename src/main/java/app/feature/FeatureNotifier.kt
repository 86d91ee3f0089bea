package app.feature

import android.content.Context
import android.content.Intent
import app.countdown2.AppActivityManager
import app.install.Success
import cn.taltenex.mercury.main.mars.newfeature.Feature
import cn.taltenex.mercury.main.mars.newfeature.FeatureActivity
import cn.taltenex.mercury.main.mars.newfeature.FeatureData
import cn.taltenex.mercury.main.mars.newfeature.`FeatureManager$fetchFeatureList$type$1`
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the "new feature" list once, when first touched, and shows the page of a feature meant for
 * this app version once per feature.
 */
class FeatureNotifier private constructor() {
    private val repository = FeatureRepository()

    @Volatile
    private var features: List<Feature> = emptyList()

    init {
        MainScope().launch {
            features = fetchFeatureList()
        }
    }

    /**
     * The opening-feature entry holds a JSON list of features in its content. A failed load or
     * bad JSON gives an empty list.
     */
    private suspend fun fetchFeatureList(): List<Feature> {
        val content = ((repository.loadFeatureList() as? Success)?.data as? FeatureData)?.content
            ?: return emptyList()
        return try {
            Gson().fromJson<List<Feature>>(content, `FeatureManager$fetchFeatureList$type$1`().type) ?: emptyList()
        } catch (e: Exception) {
            Timber.w(e, "feature list")
            emptyList()
        }
    }

    /**
     * The content of the "service_code" entry (the customer-service QR code URL), or null.
     */
    suspend fun fetchFeatureContent(): String? =
        ((repository.loadFeature() as? Success)?.data as? FeatureData)?.content

    companion object {
        @JvmField
        val instance = FeatureNotifier()

        @JvmStatic
        fun show() {
            showFeaturePopup()
        }

        /**
         * Opens FeatureActivity on the current activity for the first feature that lists this app
         * version and has not been shown yet; does nothing otherwise.
         */
        @JvmStatic
        fun showFeaturePopup() {
            val activity = AppActivityManager.currentActivity ?: return
            val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            val shown = activity.getSharedPreferences("feature_notifier", Context.MODE_PRIVATE)
            val feature = instance.features.firstOrNull {
                it.url != null && it.version?.contains(version) == true &&
                    !shown.getBoolean("${it.feature}_$version", false)
            } ?: return
            shown.edit().putBoolean("${feature.feature}_$version", true).apply()
            activity.startActivity(
                Intent(activity, FeatureActivity::class.java)
                    .putExtra("url", feature.url)
                    .putExtra("title", feature.feature)
            )
        }
    }
}
