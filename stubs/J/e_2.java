// Stand-in for the null-safe equality helper (Guava's Objects.equal, as media3's Util uses it)
// under its minified name (R8): b(a, b) is true when both are null or a.equals(b).
package J;

public final class e_2 {
    private e_2() {
    }

    public static boolean b(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
