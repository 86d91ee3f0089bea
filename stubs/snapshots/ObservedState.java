// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package snapshots;

public class ObservedState {
    public ObservedState() {}
    /** SnapshotStateObserver(onChangedExecutor): the plain runtime observes nothing, so the executor is kept only. */
    public ObservedState(Object onChangedExecutor) {}
    public void activate() { }
}
