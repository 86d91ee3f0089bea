package cn.taltenex.mercury.record.data;

/**
 * The cloud transcription state of one note, saved per note timestamp (SpsUtil.saveState): the
 * recognition language, the target language (-1: no translation), the task token, the state
 * (1 transforming, see CloudSttProvider) and the message of a failure.
 */
public class NoteState {
    public long timestamp;
    public int language;
    public int toLanguage = -1;
    public String token;
    public int state;
    private String message;

    public NoteState(long timestamp, int language, String token, int state) {
        this.timestamp = timestamp;
        this.language = language;
        this.token = token;
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
