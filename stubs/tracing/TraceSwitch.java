// Stand-in for androidx.tracing.Trace under an invented name: isEnabled hands on to the real one.
package tracing;

public final class TraceSwitch {
    private TraceSwitch() {
    }

    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
