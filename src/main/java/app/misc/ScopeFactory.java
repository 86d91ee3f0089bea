/*
 * Creates a NamedStore under a given name, with the shared StorePolicy instance and a new
 * coroutine scope that runs on DefaultDispatcher.
 */
package app.misc;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherHolder;
import app.coroutines.JobHandle;
import app.misc2.CoroutineContextUtils;
import app.preferences.NamedStore;
import app.preferences.StorePolicy;
import app.scheduling.DefaultDispatcher;
import app.scheduling.SchedulerBase;
import app.scopes.ContextBoundScope;

public abstract class ScopeFactory {
    public static final int DEFAULT_LEVEL = 0;

    public static NamedStore createScope(String name) {
        StorePolicy policy = StorePolicy.INSTANCE;
        SchedulerBase defaultDispatcher = DispatcherHolder.defaultDispatcher;
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        // Each call makes its own job, so stores from separate calls share no job. The scope's
        // context is the dispatcher combined with this job.
        JobHandle job = CoroutineLauncher.createJob();
        ContextBoundScope scope = CoroutineLauncher.createScope(CoroutineContextUtils.plus(dispatcher, job));
        return new NamedStore(name, policy, scope);
    }
}
