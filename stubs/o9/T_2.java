// Stand-in for Compose ui-text's TextOverflow value-class helper under a renamer name: h(a, b) is equals-impl0, the
// equality of two overflow values (Clip 1, Ellipsis 2, Visible 3).
package o9;

public class T_2 {
    public T_2() {}

    public static boolean h(Object overflow, int other) {
        return overflow instanceof Number && ((Number) overflow).intValue() == other;
    }
}
