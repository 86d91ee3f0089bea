/*
 * Holds a target Locale and, on invoke, switches the app language to it through
 * LanguageUtils.applyLanguage after comparing it with AppContext.currentLocale().
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.CoroutineScope
import language.AppContext
import java.util.Locale
import com.blankj.utilcode.util.LanguageUtils

private class GeneralSettingsRepositorySetLanguage(
    private val locale: Locale
) {
    // Applies the locale only when it differs from the current app locale.
    suspend operator fun invoke(scope: CoroutineScope) {
        val language = locale.language
        val country = locale.country
        val currentLanguage = AppContext.currentLocale().language
        val currentCountry = AppContext.currentLocale().country
        // A differing country alone is enough: en-GB against a current en-US still applies the
        // locale.
        if (language != currentLanguage || country != currentCountry) {
            LanguageUtils.applyLanguage(locale)
        }
    }
}
