package cn.taltenex.mercury.record.net

import java.util.concurrent.ConcurrentHashMap

/** The summary translations under way: note timestamp (as text) to target language code. */
object TranslateChecker {
    private val translations = ConcurrentHashMap<String, String>()

    fun putTranslation(timestamp: String, toLanguage: String?) {
        translations[timestamp] = toLanguage ?: ""
    }

    fun removeTranslation(timestamp: String) {
        translations.remove(timestamp)
    }

    fun containTranslation(timestamp: String): Boolean = translations.containsKey(timestamp)
}
