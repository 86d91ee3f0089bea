/*
 * Extends Progress with the remote ids that synced and failed; GallerySyncHelper publishes it as
 * batch progress.
 */
package cn.taltenex.mercury.gallery.x3.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SyncProgress extends Progress {
    public static final int $stable = 8;

    @NotNull
    private final List<Integer> failureIds;

    @NotNull
    private final List<Integer> successIds;

    /**
     * The id lists are stored without copying, so a value built from live lists keeps changing
     * after it is created.
     */
    public SyncProgress(int current, int total, @NotNull List<Integer> successIds, @NotNull List<Integer> failureIds) {
        super(current, total);
        this.successIds = successIds;
        this.failureIds = failureIds;
    }

    @NotNull
    public final List<Integer> getFailureIds() {
        return this.failureIds;
    }

    @NotNull
    public final List<Integer> getSuccessIds() {
        return this.successIds;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Uses the same ratio prefix as Progress, so a total of 0 prints NaN or Infinity.
        sb.append("[").append((float) getCurrent() / getTotal());
        sb.append("]Progress(current=").append(getCurrent()).append(", total=");
        sb.append(getTotal()).append(", successIds:");
        sb.append(this.successIds).append(", failureIds:");
        sb.append(this.failureIds).append(")");
        return sb.toString();
    }
}
