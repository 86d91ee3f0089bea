package account.delete;

/**
 * The texts of one page of the delete-account screen and its step code (-1 cancel, 0 default,
 * 1 confirm), which picks the action a click runs.
 */
public abstract class SceneType {
    public final String title;
    public final String description;
    public final String confirmText;
    public final String cancelText;
    public final String note;
    public final String warning;
    public final String stepHint;
    public final int code;

    public SceneType(String title, String description, String confirmText, String cancelText, String note,
            String warning, String stepHint, int code) {
        this.title = title;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.note = note;
        this.warning = warning;
        this.stepHint = stepHint;
        this.code = code;
    }
}
