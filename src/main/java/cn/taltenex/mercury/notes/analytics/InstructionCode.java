/*
 * Three fixed ten-character ids for the record AI-summary, convert-text and click events.
 * AnalyticsRecordEventHelper sends each one both as the AnalyticsEvent id and as the value of the
 * type pair.
 */
package cn.taltenex.mercury.notes.analytics;

import org.jetbrains.annotations.NotNull;

public final class InstructionCode {
    public static final int $stable = 0;

    @NotNull
    public static final InstructionCode INSTANCE = new InstructionCode();

    @NotNull
    public static final String TYPE_RECORD_AI_SUMMARY = "37D4E7C573";

    @NotNull
    public static final String TYPE_RECORD_CONVERT_TEXT = "3E51F66A3F";

    @NotNull
    public static final String TYPE_RECORD_CLICK = "3D0B5509DE";

    private InstructionCode() {
    }
}
