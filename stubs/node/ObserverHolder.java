// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class ObserverHolder {
    public Observer observer = new Observer();

    /** The placement observer: a callback (may be null) that gets a scope over the placed node's delegate. */
    public static class Observer {
        public kotlin.jvm.functions.Function1 callback;
        public kotlin.jvm.functions.Function1 getCallback() { return callback; }
    }
    public ObserverHolder() {}
}
