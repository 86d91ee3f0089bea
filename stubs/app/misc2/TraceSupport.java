// Stand-in for ML Kit's trace support loader (internals, not served): there is nothing to load.
package app.misc2;

public final class TraceSupport {
    private TraceSupport() {
    }

    public static void ensureLoaded() {
    }
}
