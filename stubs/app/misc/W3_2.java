// Stand-in for Hilt's dagger.hilt.EntryPoints.get under its minified name (R8 dropped the entry
// point class; the caller casts): hands on to the real method.
package app.misc;

import dagger.hilt.EntryPoints;

public final class W3_2 {
    private W3_2() {}

    public static Object a(Object component) {
        return EntryPoints.get(component, Object.class);
    }
}
