// Stand-in for ML Kit's trace level setting (internals, not served): tracing is off (level 0).
package app.misc2;

public final class TraceLevel {
    public static int level;

    private TraceLevel() {
    }
}
