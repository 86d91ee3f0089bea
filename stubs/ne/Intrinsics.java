// Stand-in for kotlin.jvm.internal.Intrinsics where the renamer kept the minified members: alias of ne.k_2.
package ne;

public class Intrinsics extends k_2 {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
