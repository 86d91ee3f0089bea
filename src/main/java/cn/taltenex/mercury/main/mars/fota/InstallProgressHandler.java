/*
 * Shows each installation progress value on the update screen's loading bar, with the bar's
 * maximum forced to 100. create unboxes the incoming Number into the int field I$0, and
 * invokeSuspend applies it in only two cases: while viewShowType is INSTALLING, or after calling
 * showInstalling when the screen is in a Bluetooth error state. In any other state the value is
 * dropped. The same bar is driven by DownloadProgressHandler during a download, so its maximum has
 * to be restored here.
 */
package cn.taltenex.mercury.main.mars.fota;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.glasses.layout.DetailBinding;

import app.device.flow.MutableStateFlow2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class InstallProgressHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The progress value for this call, unboxed from the Number passed to create.
     */
    public int I$0;

    public final UpdateActivity this$0;

    public InstallProgressHandler(UpdateActivity updateActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = updateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        InstallProgressHandler installProgressHandler = new InstallProgressHandler(this.this$0, continuation2);
        installProgressHandler.I$0 = ((Number) obj).intValue();
        return installProgressHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed and boxed again as an Integer, so any Number is accepted and
        // intValue drops any fractional part.
        return ((InstallProgressHandler) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.I$0;
        // INSTALLING is the only state where the value goes straight to the bar without changing
        // the view.
        if (this.this$0.viewShowType == UpdateActivity.ViewShowType.INSTALLING) {
            DetailBinding detailBinding2 = this.this$0.binding;
            if (detailBinding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // The max is reset to 100 only when it differs, since DownloadProgressHandler sets it
            // to the total byte count. Example: a value of 42 then fills 42 of 100 steps.
            if (detailBinding2.loadingBar.getMax() != 100) {
                DetailBinding detailBinding3 = this.this$0.binding;
                if (detailBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding3.loadingBar.setMax(100);
            }
            DetailBinding detailBinding4 = this.this$0.binding;
            if (detailBinding4 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            detailBinding4.loadingBar.setProgress(i);
        } else {
            UpdateActivity.ViewShowType viewShowType = this.this$0.viewShowType;
            if (viewShowType == UpdateActivity.ViewShowType.ERROR_BT_DISCONNECTED || viewShowType == UpdateActivity.ViewShowType.ERROR_BT_CONNECTING) {
                // Install progress arriving while a Bluetooth error is shown switches back to the
                // installing view before the bar is updated.
                this.this$0.showInstalling();
                DetailBinding detailBinding5 = this.this$0.binding;
                if (detailBinding5 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The bar first gets the manager's counter value, then the max of 100, then i, so
                // the value left on screen is i.
                detailBinding5.loadingBar.setProgress(((Number) this.this$0.getUpdateManager().getCounterFlow().getValue()).intValue());
                DetailBinding detailBinding6 = this.this$0.binding;
                if (detailBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                if (detailBinding6.loadingBar.getMax() != 100) {
                    DetailBinding detailBinding7 = this.this$0.binding;
                    if (detailBinding7 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    detailBinding7.loadingBar.setMax(100);
                }
                DetailBinding detailBinding8 = this.this$0.binding;
                if (detailBinding8 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding8.loadingBar.setProgress(i);
            }
        }
        return Unit.INSTANCE;
    }
}
