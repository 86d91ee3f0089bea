// Stand-in for Glide's com.bumptech.glide.util.Preconditions under an invented name: hands on to the real class.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }
}
