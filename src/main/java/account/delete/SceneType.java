package account.delete;

/**
 * The texts of one page of the delete-account screen, in the order the page shows them (warning
 * label, heading, description, detail heading, optional detail, primary and optional secondary
 * button), and its step code (-1 cancel, 0 default, 1 confirm), which picks the action a click runs.
 */
public abstract class SceneType {
    public final String label;
    public final String heading;
    public final String description;
    public final String detailHeading;
    public final String detail;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final int code;

    public SceneType(String title, String description, String confirmText, String cancelText, String note,
            String warning, String stepHint, int code) {
        this.label = title;
        this.heading = description;
        this.description = confirmText;
        this.detailHeading = cancelText;
        this.detail = note;
        this.primaryButtonText = warning;
        this.secondaryButtonText = stepHint;
        this.code = code;
    }
}
