// Stand-in for the observer of lifecycle's withStateAtLeast (WithLifecycleStateKt) under its minified name (R8).
package androidx.lifecycle;

public interface t0_2 extends LifecycleEventObserver {
}
