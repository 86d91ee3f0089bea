package cn.taltenex.mercury.pair;

import android.content.Intent;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

/**
 * Launches the stored discoverable request through discoverableLauncher each time it runs.
 */
public final class LaunchIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PairActivity activity;
    public final Intent intent;

    public LaunchIntentHandler(PairActivity activity, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not kept; every run reuses the same activity and intent.
        return new LaunchIntentHandler(this.activity, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchIntentHandler handler =
                (LaunchIntentHandler) create((FlowCollector) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        PairActivity pairActivity = this.activity;
        ActivityResultLauncher resultLauncher = pairActivity.discoverableLauncher;
        Intent intent = this.intent;
        // Runs synchronously and never suspends.
        resultLauncher.launch(intent);

        return Unit.INSTANCE;
    }
}
