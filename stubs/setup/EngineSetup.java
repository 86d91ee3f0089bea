// Stand-in for the Flutter module's GeneratedPluginRegistrant under an invented name (renaming pass): the engine here
// has no plugins compiled in, so there is nothing to register.
package setup;

public final class EngineSetup {
    public static void attachEngine(Zc.c_2 flutterEngine) {
        Na.d_2.c(flutterEngine);
    }
}
