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
}
