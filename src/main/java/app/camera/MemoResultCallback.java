package app.camera;

/**
 * What the memo editor dialog reports back to: the memo list screen (owner) that opened it, and
 * which of its actions opened it (kind).
 */
public final class MemoResultCallback {
    public final Object owner;
    public final int kind;

    public MemoResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
