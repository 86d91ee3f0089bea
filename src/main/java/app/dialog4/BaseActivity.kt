/*
 * Pins the font scale at 1.0 and sets up a shared window style for every activity that extends
 * this class. The window setup applies density scaling, a transparent status bar, a hidden action
 * bar and forced light mode. On resume, and whenever focus is regained, it re-applies the window
 * settings. Between onStart and onStop it times a page session, but only when getAnalyticsPageName
 * returns a non-blank name. analyticsTrace is started in onStart and ended in onStop.
 */
package app.dialog4

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import analytics3.AnalyticsReporter as PageAnalytics
import app.locale.LocaleHelper
import com.blankj.utilcode.util.LanguageUtils
import app.misc.ScaleUtils as DensityHelper
import app.misc.WindowUtils as WindowHelper
import app.misc2.createLazy

import com.taltenex.analytics.AnalyticsTrace
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {
    private var analyticsPageName: String? = null
    private var enableSetFlag: Boolean = true
    /**
     * Created lazily on first use, then reused for every start/stop pair of this activity.
     */
    open val analyticsTrace: AnalyticsTrace by createLazy { AnalyticsTrace() }

    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        // The copy keeps the incoming context's own configuration unchanged while the font scale
        // is overridden.
        val currentConfig = Configuration(configuration)
        currentConfig.fontScale = 1.0f  // Fixed the font size
        super.attachBaseContext(newBase.createConfigurationContext(currentConfig))
    }

    /**
     * Subclasses override this to turn page timing on; null or blank turns it off.
     */
    open fun getAnalyticsPageName(): String? {
        return analyticsPageName
    }

    fun getEnableSetFlag(): Boolean{
        return enableSetFlag
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only acts when the system reports another scale, e.g. 1.3 from accessibility settings is
        // reset to 1.0.
        if (newConfig.fontScale != 1.0f) {
            newConfig.fontScale = 1.0f
            @Suppress("DEPRECATION")
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
    }


    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        Timber.d("onCreate(${javaClass.simpleName})")
        DensityHelper.applyDensityScale(this)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(Color.TRANSPARENT)

        supportActionBar?.hide()

        // Sets the default night mode for the whole app, not just this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        WindowHelper.setupWindow(this, true)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The callback is held in DensityHelper rather than per activity; clearing it after
        // unregistering makes a second destroy do nothing.
        val listener = DensityHelper.densityCallback
        if (listener != null) {
            unregisterComponentCallbacks(listener)
            DensityHelper.densityCallback = null
        }
    }


    public override fun onPause() {
        super.onPause()
        Timber.d("onPause(${javaClass.simpleName})")
    }


    public override fun onResume() {
        super.onResume()

        // Re-applied on every resume unless setEnableSetFlag(false) was called first; it lets the
        // layout extend past the screen edges.
        if(enableSetFlag) window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        WindowHelper.refreshWindow(this)

        Timber.d("onResume(${javaClass.simpleName})" +
                "App context: ${LanguageUtils.getAppContextLanguage()} " +
                "context language: ${LocaleHelper.localeOf(resources.configuration)}, " +
                "Applied language: ${LanguageUtils.getAppliedLanguage()}")
    }


    override fun onStart() {
        super.onStart()

        // onStop checks the same non-blank condition, so a trace started here is ended there as
        // long as the name does not change in between.
        getAnalyticsPageName()?.let { pageName ->
            // start Screen trace by Analytics
            if (pageName.isNotBlank()) {
                analyticsTrace.start()
                PageAnalytics.logPageEnter(pageName)
            }
        }
    }

    public override fun onStop() {
        super.onStop()

        // A negative duration from end() is not logged.
        getAnalyticsPageName()?.let { pageName ->
            if (pageName.isNotBlank()) {
                // end Screen trace by Analytics
                analyticsTrace.end().let { duration ->
                    if (duration >= 0) {
                        // log page duration by Analytics
                        PageAnalytics.logPageExit(duration, pageName)
                    }
                }
            }
        }
    }


    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        Timber.tag("FragmentExtensions").d("onWindowFocusChanged=".plus(hasFocus))

        if (hasFocus) WindowHelper.refreshWindow(this)
    }

    /**
     * Takes effect at the next onResume; a flag already set is not cleared.
     */
    fun setEnableSetFlag(isEnabled: Boolean) {
        enableSetFlag = isEnabled
    }
}
