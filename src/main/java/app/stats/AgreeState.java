/*
 * Maps integer codes to agreement states: fromCode returns NotAgree for 0, DidAgree for 1, and
 * Unknow for every other code, including -1.
 */
package app.stats;

public enum AgreeState {
    Unknow(-1),
    NotAgree(0),
    DidAgree(1);

    private int code;

    private AgreeState(int code) {
        this.code = code;
    }

    public static AgreeState fromCode(int code) {
        if (code == NotAgree.getCode()) {
            return NotAgree;
        } else {
            return code == DidAgree.getCode() ? DidAgree : Unknow;
        }
    }

    public final int getCode() {
        return this.code;
    }
}
