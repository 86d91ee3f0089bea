package app.sync;

/** Lock object a DAO keeps beside its statements; kind selects nothing yet. */
public final class DaoLock {
    public final int kind;

    public DaoLock(int kind) {
        this.kind = kind;
    }
}
