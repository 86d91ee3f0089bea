// Stand-in for R8's merged work runnables under their minified name (id 1: CancelWorkRunnable.forAll, i.e. cancel
// all work through the real WorkManagerImpl).
package N4;

import androidx.work.impl.WorkManagerImpl;

public class c_2 implements Runnable {
    private final WorkManagerImpl workManager;
    private final int id;

    public c_2(WorkManagerImpl workManager, int id) {
        this.workManager = workManager;
        this.id = id;
    }

    @Override
    public void run() {
        workManager.cancelAllWork();
    }
}
