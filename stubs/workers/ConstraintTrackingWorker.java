// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (WorkManager) under an invented package,
// with the fields its setup task reads: a = the worker parameters, b = the lock, c = constraints unmet,
// d = the result future, e = the delegate worker.
package workers;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import device.flow.ConstraintState;
import device.flow.ConstraintsNotMet;

public class ConstraintTrackingWorker implements device.flow.ConstraintsCallback {
    public final androidx.work.WorkerParameters a;
    public final Object b = new Object();
    public volatile boolean c;
    public final futures.Future2 d = new futures.Future2();
    public work.BaseWorker e;
    private final Context context;

    public ConstraintTrackingWorker(Context context, androidx.work.WorkerParameters parameters) {
        this.context = context;
        this.a = parameters;
    }

    /** The input data, as its key/value map (a). */
    public static final class InputData {
        public final Map<String, Object> a;

        InputData(Map<String, Object> values) {
            this.a = values;
        }
    }

    /** The worker factory, with a = createWorkerWithDefaultFallback. */
    public static final class Factory {
        private final androidx.work.WorkerFactory real;

        Factory(androidx.work.WorkerFactory real) {
            this.real = real;
        }

        public work.BaseWorker a(Context context, String className, androidx.work.WorkerParameters parameters) {
            androidx.work.ListenableWorker worker = real.createWorkerWithDefaultFallback(context, className, parameters);
            return worker == null ? null : new work.BaseWorker(worker);
        }
    }

    public InputData getInputData() {
        return new InputData(a.getInputData().getKeyValueMap());
    }

    public Factory getWorkerFactory() {
        return new Factory(a.getWorkerFactory());
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return a.getId();
    }

    public Executor getBackgroundExecutor() {
        return a.getBackgroundExecutor();
    }

    /** onConstraintsStateChanged: unmet constraints mark the run for a retry. */
    @Override
    public void onConstraintsStateChanged(M4.o workSpec, ConstraintState state) {
        if (state instanceof ConstraintsNotMet) {
            synchronized (b) {
                c = true;
            }
        }
    }
}
