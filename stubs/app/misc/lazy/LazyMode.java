// Stand-in for kotlin.LazyThreadSafetyMode under a renamed name: the constant is the Zd.g_2 stand-in that LazyModesKt takes.
package app.misc.lazy;

public final class LazyMode {
    public static final Zd.g_2 NONE = Zd.g_2.NONE;

    private LazyMode() {
    }
}
