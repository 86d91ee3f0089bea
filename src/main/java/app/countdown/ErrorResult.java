/*
 * Holds the Throwable of a failed LoadResult; the constructor rejects null through the Kotlin null
 * check.
 */
package app.countdown;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure variant of LoadResult. Two instances are equal when Intrinsics.areEqual says their errors match.
 */
public final class ErrorResult extends LoadResult {
    public final Throwable error;

    public ErrorResult(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        this.error = th;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorResult) && Intrinsics.areEqual(this.error, ((ErrorResult) obj).error);
        }
        return true;
    }

    /**
     * Agrees with equals as long as the error's own equals and hashCode agree; for a plain
     * Throwable, both are identity-based.
     */
    public int hashCode() {
        return this.error.hashCode();
    }

    /**
     * Prints as Error(error=...), using the error's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error(error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
