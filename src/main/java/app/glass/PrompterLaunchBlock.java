package app.glass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block launched in the prompter router's scope after a file transfer was stopped: it asks the
 * glasses to search for the prompt file again (PrompterMessageRouter.startSearch).
 */
public final class PrompterLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public PrompterLaunchBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrompterLaunchBlock(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrompterLaunchBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (PrompterMessageRouter.startSearch(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
