/*
 * Immutable pair of a completed count and a total; the work counts as complete when the two are
 * equal.
 */
package cn.taltenex.mercury.gallery.x3.data;

import org.jetbrains.annotations.NotNull;

public class Progress {
    public static final int $stable = 0;
    private final int current;
    private final int total;

    public Progress(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getTotal() {
        return this.total;
    }

    public final boolean isCompleted() {
        return this.current == this.total;
    }

    @Override
    @NotNull
    public String toString() {
        int current = this.current;
        int total = this.total;
        // The ratio uses float division, so a total of 0 prints NaN or Infinity instead of
        // throwing; 1 of 4 prints [0.25].
        return "[" + ((float) current / total) + "]Progress(current=" + current + ", total=" + total + ")";
    }
}
