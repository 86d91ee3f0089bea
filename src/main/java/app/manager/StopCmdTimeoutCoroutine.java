/*
 * Suspend lambda that, given a package name, takes that package's job out of
 * AppMarketManager.commandJobs and cancels it.
 */
package app.manager;

import app.misc2.ResultChecks;
import jobs.CancellableJob;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class StopCmdTimeoutCoroutine extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    /**
     * The package name handed to create, read back as a String in invokeSuspend.
     */
    public Object pkg;


    public StopCmdTimeoutCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopCmdTimeoutCoroutine stopCmdTimeoutCoroutine = new StopCmdTimeoutCoroutine(2, continuation);
        stopCmdTimeoutCoroutine.pkg = obj;
        return stopCmdTimeoutCoroutine;
    }


    @Override
    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((StopCmdTimeoutCoroutine) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        String str = (String) this.pkg;
        AppMarketManager.INSTANCE.getClass();
        // The same log line is written whether or not a job exists for the package.
        Timber.d("stopCmdCompatTimeout()");
        // Because the job is removed first, the map no longer holds it by the time it is
        // cancelled. A package with no job gives null, and nothing is cancelled.
        CancellableJob cancellableJob = AppMarketManager.commandJobs.remove(str);
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
