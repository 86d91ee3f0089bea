// Stand-in for com.amap.api.navi.core.network.f (the navi SDK's RestFront) under its renamed name:
// hands on to the real class in the served navi jar (by reflection, since its other overloads name
// classes of the package com.amap.api.col.3nl, which javac cannot load from source).
package com.amap.api.navi.core.network;

public final class f_2 {
    private f_2() {}

    /** Maps a REST server info code to the navi error code. */
    public static int a(int infoCode) {
        try {
            return (Integer) Class.forName("com.amap.api.navi.core.network.f").getMethod("a", int.class).invoke(null, infoCode);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("navi RestFront not found", e);
        }
    }
}
