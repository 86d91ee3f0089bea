/*
 * Status of one speech-to-text task; transfers starts as an empty array rather than null, and
 * status starts at 0.
 */
package cn.taltenex.mercury.record.net.response;

import androidx.annotation.Keep;

@Keep
public class STTStatus {
    public String taskId;
    public int status = 0;
    public long startTime;
    public long endTime;
    public String meetingMinutes;
    public STTStatusItem[] transfers = new STTStatusItem[0];
    public boolean meeting;
    public String message;
}
