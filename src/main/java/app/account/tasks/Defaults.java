package app.account.tasks;

/**
 * Holds a constant zero defaultValue; the static block also calls Q0.J_2.c and does not keep its
 * result.
 */
public abstract class Defaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Q0.J_2.c(637534208);
    }
}
