// Stand-in for media3's AsynchronousMediaCodecCallback under its minified name (R8): a is the lock, m the
// shut-down flag, l the pending flush count, n the internal exception; a() is flushInternal, supplied by the
// callback that owns the codec.
package b3;

public abstract class f_2 {
    public final Object a = new Object();
    public boolean m;
    public long l;
    public IllegalStateException n;

    public abstract void a();
}
