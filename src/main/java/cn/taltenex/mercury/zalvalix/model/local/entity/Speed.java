package cn.taltenex.mercury.zalvalix.model.local.entity;

import enums.FlowSink;

import entries.TextLines;

import org.jetbrains.annotations.NotNull;

/**
 * Prompter scroll speed, in words a minute; stored and sent by ordinal.
 */
public enum Speed {
    SPEED_180,
    SPEED_220,
    SPEED_240,
    SPEED_260,
    SPEED_300;

    private static final TextLines $ENTRIES;

    static {
        $ENTRIES = FlowSink.enumEntries(values());
    }

    @NotNull
    public static TextLines getEntries() {
        return $ENTRIES;
    }
}
