// Stand-in for an R8 merged class under its minified name: the int selects the merged class's body. Id 9
// is the zip4j Zip4jConfig (default charset and buffer size) that LibCompressor builds for its streams;
// the java.util.zip-backed stream stand-ins (Te.h_2, Se.h_2) need nothing from it.
package W9;

public class e_2 {
    public final int id;

    public e_2(int id) {
        this.id = id;
    }

    /**
     * PlatformTypefaces.createAndroidTypeface(familyName, fontWeight, fontStyle): the platform
     * typeface of that family (the default one for null), bold from weight 600, italic for style 1.
     */
    public static android.graphics.Typeface r(String familyName, Object fontWeight, Object fontStyle) {
        int weight = fontWeight instanceof Number ? ((Number) fontWeight).intValue() : 400;
        boolean italic = fontStyle instanceof Number && ((Number) fontStyle).intValue() == 1;
        int style = (weight >= 600 ? android.graphics.Typeface.BOLD : 0) | (italic ? android.graphics.Typeface.ITALIC : 0);
        return android.graphics.Typeface.create(familyName, style);
    }

    /** Media3's CueEncoder.encode(cues, durationUs) (a merged static of this class): the cues as bytes. */
    @SuppressWarnings("unchecked")
    public static byte[] t(java.util.List cues, long durationUs) {
        return new androidx.media3.extractor.text.CueEncoder().encode(cues, durationUs);
    }
}
