// Stand-in for Compose foundation's offset-mapping validation (ValidatingOffsetMapping) under its minified name
// (plain stand-in runtime): the checks throw when a mapped offset falls outside the text.
package m0;

public final class K0_2 {
    private K0_2() {
    }

    /** transformedToOriginal result check: offset must lie in 0..length. */
    public static void b(int offset, int length, int transformedOffset) {
        if (offset < 0 || offset > length) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformedOffset + " -> " + offset + " is not in range of original text [0, " + length + "]");
        }
    }

    /** originalToTransformed result check: offset must lie in 0..length. */
    public static void c(int offset, int length, int originalOffset) {
        if (offset < 0 || offset > length) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + originalOffset + " -> " + offset + " is not in range of transformed text [0, " + length + "]");
        }
    }
}
