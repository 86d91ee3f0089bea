// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (not served by any registry here; name kept
// from R8 renaming): the decoded text and its format.
package scan;

public class Barcode {
    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
