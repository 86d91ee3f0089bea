// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// androidx.compose.ui.text.MultiParagraph. The stand-in runtime measures no glyphs, so it knows
// no character boxes; fillBoundingBoxes leaves the caller's array as the caller gave it.
package app.ui.text2;

public class MultiParagraph {
    public MultiParagraph() {}

    /** range is a packed TextRange (start in the upper 32 bits, end in the lower). */
    public void fillBoundingBoxes(long range, float[] array) {
        int start = (int) (range >> 32);
        int end = (int) range;
        if (start < 0 || end < start || (end - start) * 4 > array.length) {
            throw new IllegalArgumentException("range " + start + ".." + end + " does not fit " + array.length + " floats");
        }
    }
}
