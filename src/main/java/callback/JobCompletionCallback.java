package callback;

import app.zalvalix.ui.Debouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handlers of launched jobs, told apart by id. id 12: a Debouncer job that ended (ran,
 * failed or was cancelled) drops its key, unless a newer job already took that key.
 */
public final class JobCompletionCallback implements Function1<Throwable, Unit> {
    public final Object key;
    public final Object owner;
    public final Object job;
    public final int id;

    public JobCompletionCallback(Object key, Object owner, Object job, int id) {
        this.key = key;
        this.owner = owner;
        this.job = job;
        this.id = id;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (this.id) {
            case 12: {
                Debouncer debouncer = (Debouncer) this.owner;
                if (debouncer.pendingJobs.get(this.key) == this.job) {
                    debouncer.pendingJobs.remove(this.key);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("JobCompletionCallback id " + this.id);
        }
    }
}
