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
    /** Set once the popup for this state has been shown. */
    public boolean notified;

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

    /** The task token is the transcription task id. */
    public String getTaskId() {
        return token;
    }

    /** A transforming state (1) still waits for its translation. */
    public boolean isWaitTranslation() {
        return state == 1;
    }
}
