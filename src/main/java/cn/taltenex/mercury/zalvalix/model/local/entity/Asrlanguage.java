package cn.taltenex.mercury.zalvalix.model.local.entity;

import enums.FlowSink;

import entries.TextLines;

import org.jetbrains.annotations.NotNull;

public enum Asrlanguage {
    zh,
    en;

    private static final TextLines $ENTRIES;

    static {
        Asrlanguage[] asrlanguageArrValues = values();
        // Entries are built once, from values(), in declaration order.
        $ENTRIES = FlowSink.enumEntries(asrlanguageArrValues);
    }

    @NotNull
    public static TextLines getEntries() {
        return $ENTRIES;
    }

    /** The language's label for the settings screen: the same pair of string resources ZalvalixContent picks by language. */
    public final String getString() {
        return com.blankj.utilcode.util.StringUtils.getString(this == zh ? 2132019266 : 2132019267);
    }
}
