// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z0;

public class c_2 {
    public c_2() {}
    public static <T> T b(Object p0) { return null; }
    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) as R8 left it: (capacity, defaults mask,
     * marker); the left-out arguments take their defaults (suspend on overflow, no undelivered handler).
     */
    public static Ae.m_2<Object> a(int capacity, int defaults, Object marker) {
        return new Ae.m_2<Object>(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }
    public static <T> T d(Object p0) { return null; }
}
