// Stand-in for Guava's ImmutableList.builder() (Guava) under an invented name.
package app.collect;

public final class ImmutableUtils {
    private ImmutableUtils() {
    }

    public static ImmutableBuilder builder() {
        return new ImmutableBuilder();
    }
}
