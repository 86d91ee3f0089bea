/*
 * Keeps a fragment's resource locale in line with LanguageUtils' applied language. It also
 * registers a back-press handler that lives only while the view exists. Page sessions are timed
 * between onStart and onStop, and again whenever the page name changes while the fragment is
 * started. One trace is shared by all three paths, so at most one page session is meant to be open
 * at a time. On back press, it pops the parent back stack or finishes the activity.
 */
package app.dialog4

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import analytics3.AnalyticsReporter as PageAnalytics
import app.locale.LocaleHelper
import timber.log.Timber
import app.misc2.createLazy

import com.taltenex.analytics.AnalyticsTrace

import java.util.Locale
import com.blankj.utilcode.util.LanguageUtils

open class BaseFragment : Fragment() {
    private var analyticsPageName: String? = null
    /**
     * Private here, unlike the activity's, so subclasses cannot swap the trace.
     */
    private val analyticsTrace: AnalyticsTrace by createLazy { AnalyticsTrace() }
    /**
     * Enabled in onViewCreated and disabled in onDestroyView, so it only acts while a view exists.
     */
    private val backPressedCallback = BackPressedCallback(this)

    open fun getAnalyticsPageName(): String? {
        return analyticsPageName
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val newLocale: Locale? = LanguageUtils.getAppliedLanguage()
        // A null applied language means no override, and the resources are left as they are.
        if (newLocale != null) {
            val currentLocale: Locale? =
                LocaleHelper.localeOf(requireContext().resources.configuration)
            // E.g. applied "fr" while resources are "en": the locale is written into this
            // fragment's resources configuration.
            if (newLocale != currentLocale) {
                val resources = resources
                val config = resources.configuration
                config.setLocale(newLocale)
                resources.updateConfiguration(config, resources.getDisplayMetrics())
                Timber.d("Updated language --> $newLocale")
            }
        }
    }

    override fun onDestroyView() {
        // Disabled before super so the callback stops reacting before the view is torn down.
        backPressedCallback.isEnabled = false
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Timber.i("onStart(${javaClass.simpleName})")
        getAnalyticsPageName()?.let { pageName ->
            // start Screen trace by Analytics
            if (pageName.isNotBlank()) {
                Timber.i("start page session in onStart()")
                analyticsTrace.start()
                // If logging the enter fails, the trace is ended at once; the later end in onStop
                // still passes through the duration check.
                if (!PageAnalytics.logPageEnter(pageName)) {
                    analyticsTrace.end()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.i("onStop(${javaClass.simpleName})")
        getAnalyticsPageName()?.let { pageName ->
            if (pageName.isNotBlank()) {
                Timber.i("stop page session in onStop()")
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated(${javaClass.simpleName})")
        backPressedCallback.isEnabled = true
        // Tied to viewLifecycleOwner, so the dispatcher drops the registration when the view is
        // destroyed; each new view registers again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    open fun setAnalyticsPageName(pageName: String?) {
        Timber.d("set analyticsPageName")

        // When not yet started, only the name is stored, and the next onStart opens the session.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // E.g. "home" then "detail" while started: home's trace ends and its exit is logged,
            // then detail's trace starts; the same name again does nothing.
            if (pageName != null && pageName.isNotBlank() && pageName != analyticsPageName) {
                if (analyticsPageName != null && analyticsPageName!!.isNotBlank()) {
                    Timber.d("pageName changed, end old page session and log it")
                    getAnalyticsPageName()?.let { pageName2 ->
                        // end Screen trace by Analytics
                        analyticsTrace.end().let { duration ->
                            if (duration >= 0) {
                                // log page duration by Analytics
                                PageAnalytics.logPageExit(duration, pageName2)
                            }
                        }
                    }
                }

                Timber.d("start page session in at least STARTED..")
                analyticsTrace.start()
                if (!PageAnalytics.logPageEnter(pageName)) {
                    analyticsTrace.end()
                }
            }
        }
        // Stored in every case, so null or blank also turns off timing in later onStart/onStop
        // calls.
        analyticsPageName = pageName
    }

    open fun onBackPressed(){
        // Pops one entry when the parent has any; otherwise the whole activity is closed.
        if (parentFragmentManager.backStackEntryCount > 0)
            parentFragmentManager.popBackStack()
        else
            requireActivity().finish()
    }
}
