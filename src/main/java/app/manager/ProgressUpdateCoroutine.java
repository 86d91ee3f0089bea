/*
 * Suspend lambda that records each AppManager.Progress in the manager and, when the progress is
 * above zero, marks that package as downloading.
 */
package app.manager;

import app.install.DownloadingStatus;
import app.misc2.ResultChecks;
import cn.taltenex.mercury.app.AppManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<AppManager.Progress, Continuation<? super Unit>, Object> {
    public Object progress;


    public ProgressUpdateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressUpdateCoroutine progressUpdateCoroutine = new ProgressUpdateCoroutine(2, continuation);
        // The Progress given to create is kept here until invokeSuspend casts it back.
        progressUpdateCoroutine.progress = obj;
        return progressUpdateCoroutine;
    }


    @Override
    public final Object invoke(AppManager.Progress appManager$Progress, Continuation<? super Unit> continuation) {
        return ((ProgressUpdateCoroutine) create(appManager$Progress, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        AppManager.Progress appManager$Progress = (AppManager.Progress) this.progress;
        // A null progress throws here, before any manager state is touched.
        Intrinsics.checkNotNull(appManager$Progress);
        // Progress is stored for every update, including zero.
        AppMarketManager.updateProgress(appManager$Progress);
        // Only a strictly positive value changes the status. A progress of 0 leaves the package's
        // status as it was, while a progress of 1 sets DOWNLOADING.
        if (appManager$Progress.getProgress() > 0) {
            DownloadingStatus downloadingStatus = DownloadingStatus.DOWNLOADING;
            AppMarketManager.updateStatus(appManager$Progress.getPkg(), downloadingStatus, false);
        }
        return Unit.INSTANCE;
    }
}
