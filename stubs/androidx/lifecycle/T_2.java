// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its minified name (R8; the real one is final):
// its counters and flags, and a registry of its own.
package androidx.lifecycle;

public class T_2 implements LifecycleOwner {
    // started counter, resumed counter, pause sent, stop sent
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final D_2 f = new D_2(this);

    @Override
    public Lifecycle getLifecycle() { return f; }
}
