/*
 * An immutable value holder of ten fields, all set once in the constructor. equals and hashCode
 * are defined over all ten, so two snapshots with identical contents compare equal and hash alike.
 */
package app.flutter;

import N2.T_2;

import media.masking.B_2;

import java.util.Arrays;

public final class StateSnapshot {
    public final long revision;
    public final T_2 primaryInfo;
    public final int retryCount;
    public final B_2 primaryCallback;
    public final long lastUpdated;
    public final T_2 secondaryInfo;
    public final int priority;
    public final B_2 secondaryCallback;
    public final long createdAt;
    public final long expiresAt;

    /**
     * Stores every argument as given, without checks, so null T_2 or B_2 values are accepted.
     */
    public StateSnapshot(long revision, T_2 primaryInfo, int retryCount, B_2 primaryCallback, long lastUpdated, T_2 secondaryInfo, int priority, B_2 secondaryCallback, long createdAt, long expiresAt) {
        this.revision = revision;
        this.primaryInfo = primaryInfo;
        this.retryCount = retryCount;
        this.primaryCallback = primaryCallback;
        this.lastUpdated = lastUpdated;
        this.secondaryInfo = secondaryInfo;
        this.priority = priority;
        this.secondaryCallback = secondaryCallback;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof. Because the class is final, the two
        // tests give the same result here.
        if (obj == null || StateSnapshot.class != obj.getClass()) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        // Cheap primitive comparisons run first, and the four object fields are compared through
        // J.e_2.b only when all primitives match.
        if (this.revision != stateSnapshot.revision || this.retryCount != stateSnapshot.retryCount || this.lastUpdated != stateSnapshot.lastUpdated || this.priority != stateSnapshot.priority || this.createdAt != stateSnapshot.createdAt || this.expiresAt != stateSnapshot.expiresAt || !J.e_2.b(this.primaryInfo, stateSnapshot.primaryInfo) || !J.e_2.b(this.primaryCallback, stateSnapshot.primaryCallback) || !J.e_2.b(this.secondaryInfo, stateSnapshot.secondaryInfo) || !J.e_2.b(this.secondaryCallback, stateSnapshot.secondaryCallback)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The array order matches the constructor order, so reordering it changes every hash
        // value. Null object fields contribute 0 through Arrays.hashCode rather than throwing.
        Object[] values = new Object[10];
        values[0] = Long.valueOf(this.revision);
        Object retryCountBoxed = Integer.valueOf(this.retryCount);
        Object lastUpdatedBoxed = Long.valueOf(this.lastUpdated);
        Object priorityBoxed = Integer.valueOf(this.priority);
        Object createdAtBoxed = Long.valueOf(this.createdAt);
        Object expiresAtBoxed = Long.valueOf(this.expiresAt);
        values[1] = this.primaryInfo;
        values[2] = retryCountBoxed;
        values[3] = this.primaryCallback;
        values[4] = lastUpdatedBoxed;
        values[5] = this.secondaryInfo;
        values[6] = priorityBoxed;
        values[7] = this.secondaryCallback;
        values[8] = createdAtBoxed;
        values[9] = expiresAtBoxed;
        return Arrays.hashCode(values);
    }
}
