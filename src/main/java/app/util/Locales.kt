package app.util

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SizeUtils
import java.util.Locale

/** The language the app applied for itself, or null when it follows the system. */
fun appLocale(): Locale? = LanguageUtils.getAppliedLanguage()

/** The system's language. */
fun systemLocale(): Locale = LanguageUtils.getSystemLanguage()

/** These density-independent pixels in pixels. */
val Int.dp: Int
    get() = SizeUtils.dp2px(toFloat())
