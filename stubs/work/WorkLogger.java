// Stand-in for androidx.work.Logger under an invented name: is the real class, so tagWithPrefix and get() are
// WorkManager's own.
package work;

public abstract class WorkLogger extends androidx.work.Logger {
    /** The lowest android.util.Log level written (LogcatLogger's mLoggingLevel); 3 is DEBUG. */
    public final int level;

    private WorkLogger() {
        this(android.util.Log.DEBUG);
    }

    private WorkLogger(int level) {
        super(level);
        this.level = level;
    }

    /** WorkManager's own logger, seen as a WorkLogger (hides Logger.get, whose result it wraps). */
    public static WorkLogger get() {
        androidx.work.Logger real = androidx.work.Logger.get();
        return real instanceof WorkLogger ? (WorkLogger) real : new Forwarding(real);
    }

    /** Hands every line on to the real logger. */
    private static final class Forwarding extends WorkLogger {
        private final androidx.work.Logger real;

        Forwarding(androidx.work.Logger real) {
            super(android.util.Log.DEBUG);
            this.real = real;
        }

        @Override public void verbose(String tag, String message) { real.verbose(tag, message); }
        @Override public void verbose(String tag, String message, Throwable t) { real.verbose(tag, message, t); }
        @Override public void debug(String tag, String message) { real.debug(tag, message); }
        @Override public void debug(String tag, String message, Throwable t) { real.debug(tag, message, t); }
        @Override public void info(String tag, String message) { real.info(tag, message); }
        @Override public void info(String tag, String message, Throwable t) { real.info(tag, message, t); }
        @Override public void warning(String tag, String message) { real.warning(tag, message); }
        @Override public void warning(String tag, String message, Throwable t) { real.warning(tag, message, t); }
        @Override public void error(String tag, String message) { real.error(tag, message); }
        @Override public void error(String tag, String message, Throwable t) { real.error(tag, message, t); }
    }
}
