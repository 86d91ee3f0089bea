// Stand-in for an executor class of a com.google.* library under its minified name (R8; LIBMAP: Fa, low
// confidence): an Executor that hands each task to the executor it wraps.
package Fa;

import java.util.concurrent.Executor;

public class p_2 implements Executor {
    private final Executor delegate;

    public p_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
