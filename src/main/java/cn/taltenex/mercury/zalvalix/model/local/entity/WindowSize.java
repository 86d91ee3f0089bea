/*
 * Three window size options, BIG, DEFAULT and SMALL, with an entries list built once from values()
 * in the static block.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity;

import enums.FlowSink;

import entries.TextLines;

import org.jetbrains.annotations.NotNull;

public enum WindowSize {
    BIG,
    DEFAULT,
    SMALL;

    private static final TextLines $ENTRIES;

    static {
        WindowSize[] windowSizeArrValues = values();
        $ENTRIES = FlowSink.enumEntries(windowSizeArrValues);
    }

    @NotNull
    public static TextLines getEntries() {
        return $ENTRIES;
    }
}
