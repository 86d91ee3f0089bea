// Stand-in for the Flutter module's GeneratedPluginRegistrant under its minified name (R8): registers the plugins
// built into the engine; this stand-in engine has none compiled in, so there is nothing to register.
package Na;

public final class d_2 {
    public static void c(Zc.c_2 flutterEngine) {
    }
}
