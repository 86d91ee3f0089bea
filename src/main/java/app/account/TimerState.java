/*
 * Value pair of a scene type and a remaining time, with both fields final and compared field by
 * field.
 */
package app.account;

public final class TimerState {
    public final int sceneType;
    public final long timeRemaining;

    public TimerState(int i, long time) {
        this.sceneType = i;
        this.timeRemaining = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerState)) {
            return false;
        }
        TimerState thatEvent = (TimerState) other;
        int rSceneType = thatEvent.sceneType;
        if (this.sceneType != rSceneType) {
            return false;
        }
        // Equality requires both fields to match, which keeps equals consistent with hashCode.
        return timeRemaining == thatEvent.timeRemaining;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the sceneType hash plus the time hash; for example, sceneType 1
        // with timeRemaining 0 gives 31.
        int result = Integer.hashCode(sceneType) * 31;
        return Long.hashCode(this.timeRemaining) + result;
    }

    @Override
    public final String toString() {
        return "TimerState(sceneType=" + sceneType + ", timeRemaining=" + this.timeRemaining + ")";
    }
}
