/*
 * Suspend lambda that resets the market state on any String it receives. It sets versionsState
 * from AppMarketManager.dispatcher and calls stopAllCmdCompatTimeout2. It then returns every app
 * in the appsFlow source to AVAILABLE with zero progress. The String itself is not kept, since
 * create stores no argument.
 */
package app.manager;

import app.device.flow.MutableStateFlow2;
import app.install.AppInfo;
import app.install.AvailableStatus;
import app.misc2.ResultChecks;
import cn.taltenex.mercury.app.AppManager;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetInstalledCoroutine extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {


    public ResetInstalledCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetInstalledCoroutine(2, continuation);
    }


    @Override
    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((ResetInstalledCoroutine) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        MutableStateFlow2 mutableStateFlow2 = AppMarketManager.versionsState;
        mutableStateFlow2.setValue(AppMarketManager.dispatcher);
        AppMarketManager.stopAllCmdCompatTimeout2(AppMarketManager.INSTANCE);
        // The apps come from the state flow behind appsFlow; when that flow holds null, no status
        // or progress is reset.
        Set set = (Set) ((MutableStateFlow2) AppMarketManager.appsFlow.source).getValue();
        if (set != null) {
            // 将所有应用重置为可安装状态并清零进度
            for (AppInfo appInfo : (Set<AppInfo>) set) {
                AvailableStatus availableStatus = AvailableStatus.AVAILABLE;
                AppMarketManager appMarketManager = AppMarketManager.INSTANCE;
                String str = appInfo.packageName;
                appMarketManager.getClass();
                AppMarketManager.updateStatus(str, availableStatus, true);
                // Progress is set directly with updateProgress rather than through
                // ProgressUpdateCoroutine, whose zero check would leave the status alone in any
                // case.
                AppMarketManager.updateProgress(new AppManager.Progress(appInfo.packageName, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
