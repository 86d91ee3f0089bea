// Stand-in for CameraX's DirectExecutor (camera-core impl.utils.executor) under its minified name: runs the task at once.
package K;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static final a_2 INSTANCE = new a_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
