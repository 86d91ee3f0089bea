// Stand-in for kotlin.comparisons.ComparisonsKt under its minified name (R8): a = compareValues.
package app.misc2;

public final class T3_2 {
    private T3_2() {
    }

    public static int a(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
