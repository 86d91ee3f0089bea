/*
 * One transcribed sentence: speaker, start and end times, text, translation and sentence id.
 */
package cn.taltenex.mercury.record.net.response;

import androidx.annotation.Keep;

@Keep
public class STTStatusItem {
    public String personNum;
    public long startTime;
    public long endTime;
    public String content;
    public String translateText;
    public long sentenceId;
}
