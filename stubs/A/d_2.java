// Stand-in for an R8 outline class under its minified name: string concatenations, the firebase-encoders
// "no encoder" exception, and Compose's end-group/start-group/rememberedValue step (handed on to x0.p_2).
package A;

public final class d_2 {
    private d_2() {
    }

    /** The exception firebase-encoders' fallback encoder throws for a type it can't encode. */
    public static com.google.firebase.encoders.EncodingException d(Object value) {
        return new com.google.firebase.encoders.EncodingException(
                "Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /** composer.endReplaceGroup(); composer.startReplaceGroup(key); composer.rememberedValue(). */
    public static Object f(Object composer, boolean node, int key) {
        x0.p_2 impl = (x0.p_2) composer;
        impl.p(node);
        impl.V(key);
        return impl.K();
    }

    public static String g(Object value, String suffix) {
        return value + suffix;
    }

    public static String i(String prefix, Object value) {
        return prefix + value;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String l(String first, Object second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
