// Stand-in for CameraX's CameraXExecutors (androidx.camera.core.impl.utils.executor) under an invented name: hands on to Guava.
package adapters;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ExecutorSupplier {
    private ExecutorSupplier() {
    }

    public static Executor direct() {
        return MoreExecutors.directExecutor();
    }
}
