/*
 * Coroutine body behind the history screen's create-text action. It records a create_text usage
 * event with the app version read from the activity, then opens the editor with -1L, the
 * activity's sourceTab, true and 16. create returns a fresh instance bound to the same activity
 * and ignores the value passed to it, and invoke casts that value to ye.x_2 and runs the new
 * instance at once with Unit.
 */
package app.zalvalix.ui;

import app.zalvalix.AnalyticsReporter;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import editor.EditorLauncher;
import kotlin.Unit;

public final class CreateTextSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixHistoryListActivity activity;

    public CreateTextSuspend(ZalvalixHistoryListActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CreateTextSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CreateTextSuspend instance = (CreateTextSuspend)create((ye.x_2)value, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(result);
        kotlin.Lazy lazy = AnalyticsReporter.appLazy;
        ZalvalixHistoryListActivity activity = this.activity;
        // Reporting comes first, so the event is already recorded if opening the editor later
        // throws.
        AnalyticsReporter.reportFunctionUsage("create_text", ZalvalixHistoryListActivity.getAppVersion(activity));
        int defaultFlags = ZalvalixEditActivity.defaultFlags;
        // Only sourceTab comes from activity state, so the editor gets whatever that field holds
        // at the moment this runs.
        EditorLauncher.openEditor(activity, -1L, activity.sourceTab, true, 16);
        return Unit.INSTANCE;
    }
}
