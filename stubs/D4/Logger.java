// Stand-in for androidx.work.Logger under its minified name (R8): d() = get(), g(tag, message) = warning.
package D4;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger d() { return INSTANCE; }

    public void g(String tag, String message) { androidx.work.Logger.get().warning(tag, message); }
}
