// Stand-in for mobile_scanner's Barcode.data extension (BarcodeUtils toMap) under a renamer name in app.misc: the map
// of one ML Kit barcode that the plugin sends to its Flutter side.
package app.misc;

import java.util.HashMap;
import java.util.Map;

public class G5_2 {
    public G5_2() {}

    public static Map b(Ja.g_2 barcode) {
        Map map = new HashMap();
        map.put("rawValue", barcode.a.rawValue);
        map.put("displayValue", barcode.a.displayValue);
        map.put("format", barcode.a.format);
        if (barcode.b != null) {
            map.put("corners", java.util.Arrays.asList(barcode.b.left, barcode.b.top, barcode.b.right, barcode.b.bottom));
        }
        return map;
    }
}
