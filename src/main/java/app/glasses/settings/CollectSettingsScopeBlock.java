/*
 * Starts the connection-state collection for GlassesDisplayFragment. Given a CoroutineScope, it
 * launches CollectSettingsKStateAction as a child coroutine in that scope and returns at once.
 * Because the launch is a child of the scope it was given, cancelling that scope also stops the
 * collection.
 */
package app.glasses.settings;

import app.coroutines.CoroutineLauncher;

import app.misc2.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CollectSettingsScopeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope this block was created for, stored by create.
     */
    public Object L$0;
    public final GlassesDisplayFragment this$0;

    public CollectSettingsScopeBlock(GlassesDisplayFragment glassesDisplayFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesDisplayFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectSettingsScopeBlock collectSettingsScopeBlock = new CollectSettingsScopeBlock(this.this$0, continuation);
        collectSettingsScopeBlock.L$0 = obj;
        return collectSettingsScopeBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in the sibling blocks, invoke makes a new instance for the scope and runs its body
        // immediately. The body never suspends, so the returned Unit is the final result.
        CollectSettingsScopeBlock collectSettingsScopeBlock = (CollectSettingsScopeBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectSettingsScopeBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectSettingsKStateAction(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
