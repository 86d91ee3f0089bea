// Stand-in for CameraX's SequentialExecutor (camera-core impl.utils.executor) under its minified name: runs tasks
// one at a time in order on a delegate executor; hands on to Guava's sequential executor.
package K;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    private final Executor sequential;

    public d_2(Executor delegate) {
        this.sequential = MoreExecutors.newSequentialExecutor(delegate);
    }

    @Override
    public void execute(Runnable command) {
        sequential.execute(command);
    }
}
