/*
 * One transcribed segment: personNum, start and end times, and the text content.
 */
package cn.taltenex.mercury.record.net.cloud;

import androidx.annotation.Keep;

@Keep
public class STTStatusItem {
    public String personNum;

    public long endTime;

    public long startTime;

    public String content;
}
