// Stand-in for dagger.internal.Preconditions.checkNotNullFromProvides under a minified name (R8): hands on to the
// real class.
package app.misc;

public final class e5_2 {
    private e5_2() {
    }

    public static <T> T c(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
