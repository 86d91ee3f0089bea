/*
 * Shared task status codes 1 to 4 and a text code for audio with no voice; the private constructor
 * leaves INSTANCE as the only object.
 */
package cn.taltenex.mercury.record.net.response;

import org.jetbrains.annotations.NotNull;

public final class StatusConstants {
    public static final int STATUS_CREATED = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_FINISHED = 3;
    public static final int STATUS_FAILED = 4;

    @NotNull
    public static final String CODE_VOICE_NO_CONTENT = "TSC.AudioNoVoice";

    @NotNull
    public static final StatusConstants INSTANCE = new StatusConstants();

    private StatusConstants() {
    }
}
