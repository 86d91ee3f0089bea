// Stand-in for an R8-outlined string-building helper under an invented name: a StringBuilder holding the
// given parts in order, for the caller to append to.
package helpers;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
