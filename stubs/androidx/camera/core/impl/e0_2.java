// Stand-in for androidx.camera.core.impl.TagBundle (CameraX, not served) under its minified name: tags by key.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class e0_2 {
    public final Map<String, Object> a;

    public e0_2(Map<String, Object> tags) {
        this.a = tags == null ? new HashMap() : tags;
    }
}
