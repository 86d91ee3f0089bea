// Stand-in for ML Kit's no-op trace span (internals, not served): starting and closing it do nothing.
package app.misc2;

public final class NoopSpan extends TraceSpan {
    public static final NoopSpan INSTANCE = new NoopSpan();

    private NoopSpan() {
        super("");
    }

    @Override
    public void start() {
    }

    @Override
    public void close() {
    }
}
