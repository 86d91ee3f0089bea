// Stand-in for RxJava's internal ObjectHelper under its minified name (R8): a = requireNonNull.
package zd;

import java.util.Objects;

public final class a_2 {
    public static <T> T a(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
