// Stand-in for kotlin.LazyKt (lazy(initializer), lazy(mode, initializer)) under a minified name (R8): hands on to
// the real lazy through the Zd stand-ins.
package app.misc2;

import kotlin.jvm.functions.Function0;

public final class M2_2 {
    private M2_2() {
    }

    public static <T> Zd.o<T> b(Function0<? extends T> initializer) {
        return new Zd.o<>(initializer);
    }

    public static <T> Zd.e_2<T> a(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new Zd.e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> Zd.e_2<T> a(Zd.g_2 mode, Function0<? extends T> initializer) {
        return a(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}
