// Stand-in for R8's outlined helpers under their minified name (the same outlines as StringFormat):
// p/B build an encoder FieldDescriptor (never kept), h concatenates, r makes a one-entry map.
package app.ui.compose;

import java.util.Collections;
import java.util.Map;

public final class I_2 {
    public I_2(int tag, Object encoding) {
    }

    public static Object p(Class<?> type, Object property) {
        return StringFormat.describe(type, property);
    }

    public static Object B(Object builder) {
        return builder;
    }

    public static String h(String prefix, Object value) {
        return prefix + value;
    }

    public static Map<String, String> r(String key, String value) {
        return Collections.singletonMap(key, value);
    }
}
