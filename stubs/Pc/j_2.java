// Stand-in for the mobile_scanner Flutter plugin's MobileScanner (dev.steenbakker.mobile_scanner) under its minified
// name (R8); outside SDK no registry serves. Holds the state the barcode analyzer callback reads.
package Pc;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.functions.Function4;

public class j_2 {
    /** The host activity. */
    public final Activity a;
    /** Result callback: (barcodes as maps, PNG bytes or null, width or null, height or null). */
    public final Function4 c;
    /** The bound camera, or null before start. */
    public T.b_2 f;
    /** Raw values of the last reported frame (NO_DUPLICATES mode). */
    public List j;
    /** Scan window as fractions of the image: left, top, right, bottom; null for the whole image. */
    public List m;
    /** Detection speed. */
    public Qc.c_2 n = Qc.c_2.NO_DUPLICATES;
    /** Whether a PNG of the frame goes with each result. */
    public boolean p;

    public j_2(Activity activity, Function4 callback) {
        this.a = activity;
        this.c = callback;
    }
}
