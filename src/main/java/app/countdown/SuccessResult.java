/*
 * Holds the value of a successful LoadResult, with hashCode and toString kept in line with its
 * null-tolerant equality.
 */
package app.countdown;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success variant of LoadResult. Data may be null, and equality compares data through Intrinsics.areEqual.
 */
public final class SuccessResult extends LoadResult {
    public final Object data;

    public SuccessResult(Object obj) {
        this.data = obj;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SuccessResult) && Intrinsics.areEqual(this.data, ((SuccessResult) obj).data);
        }
        return true;
    }

    /**
     * Null data hashes to 0, so two null-data results, which are equal, share a hash.
     */
    public int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    /**
     * Null data prints as Success(data=null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
