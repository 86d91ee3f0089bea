// Stand-in for com.bumptech.glide.util.Preconditions under a renamed name: hands on to the real class.
package cacheutil;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T arg, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg, message);
    }
}
