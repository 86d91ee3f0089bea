/*
 * Callback for a language pick. Only when isTranslate is true does it disable translation, show
 * the body layout, store the language as currentLanguage and start translating into it.
 */
package cn.taltenex.mercury.notes.ui

import android.view.View

class TranslateLanguageAction(private val activity: NoteAISummaryActivity) : (Boolean, String) -> Unit {
    override fun invoke(isTranslate: Boolean, languageCode: String) {
        if (isTranslate) {
            activity.enableTranslation(false)
            activity.binding.bodyLayout.visibility = View.VISIBLE
            activity.currentLanguage = languageCode
            activity.startTranslateEvent(languageCode)
        }
    }
}
