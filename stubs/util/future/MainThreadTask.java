// Stand-in for an AMap navi SDK internal (obfuscated; not in the served jars) under an invented name:
// the task that hands a route calculation result to the SDK's own listeners on the main thread.
// Those listeners are the SDK's (not served), so, like com.amap.api.col._3nl.K2_2, it keeps the
// result and does nothing more.
package util.future;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object result;
    public final boolean flag;

    public MainThreadTask(int kind, Object owner, Object result, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
