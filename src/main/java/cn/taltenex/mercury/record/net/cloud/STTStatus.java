/*
 * Transcription task state parsed from JSON. status holds one of the STATUS constants 1 to 4, but
 * stays 0 when the JSON leaves it unset. transfers defaults to an empty array, so callers can
 * iterate it without a null check.
 */
package cn.taltenex.mercury.record.net.cloud;

import androidx.annotation.Keep;

@Keep
public class STTStatus {
    public String taskId;

    public int status = 0;

    public String message;

    public boolean meeting;

    public String meetingMinutes;

    public long startTime;

    public long endTime;

    public STTStatusItem[] transfers = new STTStatusItem[0];

    public static final int STATUS_CREATED = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_FINISHED = 3;
    public static final int STATUS_FAILED = 4;
}
