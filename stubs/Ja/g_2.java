// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode under its minified name (R8): a is the
// underlying barcode source (K() = raw value), b the bounding box (null when unknown). Outside SDK.
package Ja;

import android.graphics.Rect;

public class g_2 {
    public final Source a;
    public final Rect b;

    public g_2(Source source, Rect boundingBox) {
        this.a = source;
        this.b = boundingBox;
    }

    /** The barcode source: raw value and display value as the detector read them. */
    public static class Source {
        public final String rawValue;
        public final String displayValue;
        public final int format;

        public Source(String rawValue, String displayValue, int format) {
            this.rawValue = rawValue;
            this.displayValue = displayValue;
            this.format = format;
        }

        /** getRawValue. */
        public String K() {
            return rawValue;
        }
    }
}
