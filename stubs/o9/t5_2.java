// Stand-in for Compose ui-text's TextRange(start, end) under a minified name in the R8 package o9: the
// two ints packed in a long, start in the high half.
package o9;

public final class t5_2 {
    private t5_2() {
    }

    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
