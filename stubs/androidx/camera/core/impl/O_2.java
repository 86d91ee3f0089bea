// Stand-in for androidx.camera.core.impl.OptionsBundle (CameraX, not served) under its minified name: options kept in a map.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class O_2 implements A_2 {
    public static final O_2 c = new O_2(new LinkedHashMap());

    public final Map<c_2, Object> a;

    public O_2(Map<c_2, Object> options) {
        this.a = options;
    }

    public static O_2 a(A_2 config) {
        if (config instanceof O_2) {
            return new O_2(new LinkedHashMap(((O_2) config).a));
        }
        return c;
    }

    @Override
    public boolean c(c_2 option) {
        return a.containsKey(option);
    }

    @Override
    public Object l(c_2 option) {
        if (!a.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return a.get(option);
    }

    @Override
    public Object p(c_2 option, Object valueIfMissing) {
        return a.containsKey(option) ? a.get(option) : valueIfMissing;
    }
}
