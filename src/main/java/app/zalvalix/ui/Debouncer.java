/*
 * Keeps one delayed action per string key, so a burst of requests for the same key ends with only
 * the newest stored. Each request removes the key's earlier job entry and stores a new job that
 * runs the action after 200 ms. The scope is built once in the constructor from a dispatcher and a
 * job, and pendingJobs maps each key to its latest job.
 */
package app.zalvalix.ui;

import java.util.LinkedHashMap;

import callback.JobCompletionCallback;
import app.misc2.CoroutineContextUtils;
import timber.log.Timber;

public final class Debouncer {
    public final De.c_2 scope;
    /**
     * Keyed by the type string. LinkedHashMap is unsynchronized, so debounce calls should come
     * from a single thread.
     */
    public final LinkedHashMap pendingJobs;

    public Debouncer() {
        Fe.f_2 scheduler = ye.H_2.a;
        ye.k0_2 dispatcher = De.p_2.a;
        ye.c0_2 job = ye.A_2.b();
        dispatcher.getClass();
        this.scope = ye.A_2.a(CoroutineContextUtils.plus(dispatcher, job));
        this.pendingJobs = new LinkedHashMap<>();
    }

    // Cancels any pending job for the type and runs the action after 200 ms.
    public static void debounce(Debouncer debouncer, String str, me.a_2 action) {
        debouncer.getClass();
        Timber.d("Debounce requested for type: ".concat(str));
        Timber.d("Cancelling existing job for type: ".concat(str));
        LinkedHashMap pendingJobs = debouncer.pendingJobs;
        ye.a0_2 existingJob = (ye.a0_2) pendingJobs.get(str);
        if (existingJob != null) {
            existingJob.b(null);
        }
        // The entry is removed even when no job existed, so the put below always leaves the newest
        // job under str.
        pendingJobs.remove(str);
        DelayedInvokeAction delayedInvokeAction = new DelayedInvokeAction(200L, action, null);
        ye.h0_2 launchedJob = ye.A_2.w(debouncer.scope, null, null, delayedInvokeAction, 3);
        launchedJob.c(new JobCompletionCallback(str, debouncer, launchedJob, 12));
        pendingJobs.put(str, launchedJob);
    }
}
