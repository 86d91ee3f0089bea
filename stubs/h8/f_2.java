// Stand-in for com.bumptech.glide.util.Preconditions (Glide) under its minified name (R8): c = checkNotNull
// with a message; hands on to the real class.
package h8;

public final class f_2 {
    private f_2() {
    }

    public static <T> T c(T arg, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg, message);
    }
}
