// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package textrange;

public class TextRangeValue {
    public TextRangeValue() {}
    /** TextRange.equals on two packed ranges (start in the high 32 bits, end in the low): same start and end. */
    public static boolean isSame(long a, long b) { return a == b; }
}
