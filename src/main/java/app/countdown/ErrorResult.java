package app.countdown;

import ne.k_2;

/**
 * Failure variant of LoadResult. Two instances are equal when k_2.a says their errors match.
 */
public final class ErrorResult extends LoadResult {
    public final Throwable error;

    public ErrorResult(Throwable th) {
        k_2.f(th, "error");
        this.error = th;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorResult) && k_2.a(this.error, ((ErrorResult) obj).error);
        }
        return true;
    }

    /**
     * Calls error.hashCode() directly, so error must not be null.
     */
    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error(error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
