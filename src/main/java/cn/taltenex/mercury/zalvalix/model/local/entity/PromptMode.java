/*
 * Choice between AI-driven and automatic prompting, with an entries list built once from values()
 * in the static block.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity;

import enums.FlowSink;

import entries.TextLines;

import org.jetbrains.annotations.NotNull;

public enum PromptMode {
    AI_PROMPT,
    AUTOMATIC_PROMPT;

    private static final TextLines $ENTRIES;

    static {
        PromptMode[] promptModeArrValues = values();
        $ENTRIES = FlowSink.enumEntries(promptModeArrValues);
    }

    @NotNull
    public static TextLines getEntries() {
        return $ENTRIES;
    }
}
