/*
 * Holder for one subtitle sentence, filled by NoteSubtitleLoader from a speech-to-text item.
 */
package cn.taltenex.mercury.record.data.subtitle;

public class NoteSubtitleItem {

    /**
     * Start and end times are copied unchanged from the source item, with no unit conversion.
     */
    public long endTime;
    public long sentenceId;
    public int speakerId;
    public long startTime;
    public String text;
    public String translateText;

    @Override
    public String toString() {
        return "NoteSubtitleItem{" +
                "speakerId=" + speakerId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", text='" + text + '\'' +
                ", translateText='" + translateText + '\'' +
                ", sentenceId=" + sentenceId +
                '}';
    }
}
