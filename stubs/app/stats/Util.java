// Stand-in for the AMap SDK's BaseNetManager (com.amap.api.col.3nl.lx in the served navi jar) under the renamer's
// name: init() makes sure the SDK's network manager exists before a request is sent.
package app.stats;

public final class Util {
    private Util() {}

    /** BaseNetManager.a(): the SDK's network manager, created on first use. */
    public static void init() {
        SdkCalls.call("lx", "a", new Class<?>[0]);
    }
}
