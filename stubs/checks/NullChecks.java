// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name: hands on to the real class.
package checks;

public class NullChecks extends ne.k_2 {
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
