// Stand-in for androidx.camera.core.impl.ReadableConfig (CameraX, not served) under its minified name: reads go to getConfig().
package androidx.camera.core.impl;

public interface S_2 extends A_2 {
    A_2 getConfig();

    @Override
    default boolean c(c_2 option) {
        return getConfig().c(option);
    }

    @Override
    default Object l(c_2 option) {
        return getConfig().l(option);
    }

    @Override
    default Object p(c_2 option, Object valueIfMissing) {
        return getConfig().p(option, valueIfMissing);
    }
}
