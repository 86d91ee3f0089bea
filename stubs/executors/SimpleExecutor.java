// Stand-in for an R8-merged executor of AndroidX (CameraX / WorkManager) under an invented name; the id selects it.
// Id 1 (WorkManager's synchronous executor, as its call site shows) runs the task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public final int id;

    public SimpleExecutor(int id) {
        this.id = id;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
