// Stand-in for androidx.lifecycle.LifecycleRegistry under its minified name (R8): the real class, with the
// inlined state field (d, whose a(state) is isAtLeast) and e(event) = handleLifecycleEvent.
package androidx.lifecycle;

public class D_2 extends LifecycleRegistry {
    public class State {
        public boolean a(Lifecycle.State state) { return getCurrentState().isAtLeast(state); }
    }

    public final State d = new State();

    public D_2(LifecycleOwner owner) { super(owner); }

    public void e(Lifecycle.Event event) { handleLifecycleEvent(event); }
}
