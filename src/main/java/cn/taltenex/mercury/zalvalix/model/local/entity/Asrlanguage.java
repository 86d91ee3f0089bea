/*
 * Speech recognition language choice with two values, zh and en. It keeps an entries list built
 * once from values() and returns a localized display name.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity;

import cn.taltenex.mercury.R;
import enums.FlowSink;

import entries.TextLines;

import org.jetbrains.annotations.NotNull;

public enum Asrlanguage {
    zh,
    en;

    private static final TextLines $ENTRIES;

    static {
        Asrlanguage[] asrlanguageArrValues = values();
        $ENTRIES = FlowSink.enumEntries(asrlanguageArrValues);
    }

    @NotNull
    public static TextLines getEntries() {
        return $ENTRIES;
    }

    /** The language's name for the settings screen (not the preview's sample text, R.string.prompter_sample_text_zh / R.string.prompter_sample_text_en). */
    public final String getString() {
        // Only zh picks the Chinese string resource; every other constant, here just en, gets the
        // English one.
        return com.blankj.utilcode.util.StringUtils.getString(this == zh ? R.string.w7_language_chinese : R.string.w7_language_english);
    }
}
