// Stand-in for R8's merged Runnable in androidx.lifecycle (id 0: remove the observer from the lifecycle).
package androidx.lifecycle;

public final class s0 implements Runnable {
    private final Lifecycle lifecycle;
    private final LifecycleObserver observer;
    private final int id;

    public s0(Lifecycle lifecycle, LifecycleObserver observer, int id) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.id = id;
    }

    @Override
    public void run() {
        lifecycle.removeObserver(observer);
    }
}
