// Stand-in for Aalto XML's DataUtil array growth helpers (com.fasterxml.aalto.util.DataUtil.growArrayBy)
// under a minified name: f grows a char array and g an int array by the given number of slots.
package K;

import java.util.Arrays;

public final class h_2 {
    private h_2() {
    }

    public static char[] f(char[] arr, int more) {
        return arr == null ? new char[more] : Arrays.copyOf(arr, arr.length + more);
    }

    public static int[] g(int more, int[] arr) {
        return arr == null ? new int[more] : Arrays.copyOf(arr, arr.length + more);
    }
}
