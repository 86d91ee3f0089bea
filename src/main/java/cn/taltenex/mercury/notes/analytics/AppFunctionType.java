/*
 * String labels held as constants; the private constructor leaves INSTANCE as the only object.
 * Each value is lowercase with underscores, for example AI_SUMMARY is "ai_summary".
 */
package cn.taltenex.mercury.notes.analytics;

import org.jetbrains.annotations.NotNull;

public final class AppFunctionType {
    public static final int $stable = 0;

    @NotNull
    public static final AppFunctionType INSTANCE = new AppFunctionType();

    @NotNull
    public static final String LIST_TRANSCRIBE = "list_transcribe";

    @NotNull
    public static final String AI_RECORDING = "ai_recording";

    @NotNull
    public static final String DETAILS_TRANSCIBE = "details_transcribe";

    @NotNull
    public static final String AI_SUMMARY = "ai_summary";

    @NotNull
    public static final String REWRITE_TRANSCIBE = "rewrite_transcribe";

    /**
     * Its value is AI_SUMMARY's value with _translate appended; SUBMIT_TRANSCIBE_TRANSLATE follows
     * the same pattern.
     */
    @NotNull
    public static final String AI_SUMMARY_TRANSLATE = "ai_summary_translate";

    @NotNull
    public static final String SUBMIT_TRANSCIBE = "submit_transcribe";

    @NotNull
    public static final String SUBMIT_TRANSCIBE_TRANSLATE = "submit_transcribe_translate";

    private AppFunctionType() {
    }
}
