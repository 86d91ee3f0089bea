/*
 * Mutable holder of two language strings, each paired with an Int index.
 */
package cn.taltenex.mercury.notes.ui.dataItems

data class TranslationItem(
    var fromLanguage: String,
    var fromLanguageIndex: Int,
    var toLanguage: String,
    var toLanguageIndex: Int,
)
