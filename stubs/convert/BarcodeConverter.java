// Stand-in for the scanner library's barcode-to-result conversion (outside code, R8 under an invented name): a
// scanned barcode becomes the text it holds.
package convert;

import scan.Barcode;

public final class BarcodeConverter {
    private BarcodeConverter() {
    }

    /** The barcode's raw text ("" when it carries none). */
    public static String convert(Barcode barcode) {
        String raw = barcode.getRawValue();
        return raw != null ? raw : "";
    }
}
