// Stand-in for androidx.camera.core.impl.MutableOptionsBundle (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class M_2 extends O_2 {
    private M_2() {
        super(new LinkedHashMap());
    }

    public static M_2 b() {
        return new M_2();
    }

    // copies the options of a config; anything else gives an empty bundle
    public static M_2 d(Object config) {
        M_2 bundle = new M_2();
        if (config instanceof O_2) {
            bundle.a.putAll(((O_2) config).a);
        } else if (config instanceof S_2 && ((S_2) config).getConfig() instanceof O_2) {
            bundle.a.putAll(((O_2) ((S_2) config).getConfig()).a);
        }
        return bundle;
    }

    public void h(c_2 option, Object value) {
        a.put(option, value);
    }
}
