/*
 * Result2 variant that carries the Glide DataSource of a result; equality, hashing and toString
 * depend only on that source.
 */
package image.request;

import com.bumptech.glide.load.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class Success extends Result2 {
    public final DataSource dataSource;

    public Success(DataSource dataSource) {
        // Null is rejected here, so hashCode can call dataSource.hashCode() without a check.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        // Reference comparison is enough because Glide's DataSource is an enum, so identity
        // matches value equality.
        return this.dataSource == ((Success) other).dataSource;
    }

    @Override
    public int hashCode() {
        return this.dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "Success(dataSource=" + this.dataSource + ')';
    }
}
