/*
 * Bridges Compose and coroutine code with a colour lookup forwarded to ColorResources, a dimension
 * lookup that takes its Context from the composer, and runUndispatched. runUndispatched runs a
 * two-argument block on the calling thread and hands a normal return or a throw to the coroutine's
 * tryComplete. It then returns COROUTINE_SUSPENDED or the unboxed final value, or rethrows a
 * failure unchecked.
 */
package app.misc;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coroutines.CoroutineLauncher;
import app.coroutines.FailedResult;
import app.jvm.MutableListHelper;
import app.resources.ResourceHelper;
import app.scopes.ScopedTask;

public abstract class ComposeUtils {
    /** colorResource(id): the colour of the composition's context as a Compose Color value. */
    public static final long colorResource(Object composer, int resId) {
        return ColorResources.colorResource(composer, resId);
    }

    public static final long getDimensionPx(x0.m_2 composer, int resId) {
        Context context = (Context) ((x0.p_2) composer).k(AndroidCompositionLocals_androidKt.b);
        return ResourceHelper.INSTANCE.read(context, resId);
    }

    public static final Object runUndispatched(ScopedTask coroutine, ScopedTask receiver, me.e_2 block) {
        try {
            Object result;
            try {
                // The block must take two arguments; it receives the receiver first and the
                // coroutine second.
                MutableListHelper.checkArity(2, block);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable th) {
                // A throw from the block becomes a FailedResult, so it goes through tryComplete
                // like a normal result instead of escaping before the coroutine is settled.
                result = new FailedResult(th, false);
            }
            Object outcome = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspending block returns the COROUTINE_SUSPENDED marker, which is passed straight
            // back without completing the coroutine.
            if (result != outcome) {
                Object state = coroutine.tryComplete(result);
                // waitingChildren means completion must wait for children, so the suspended marker
                // is returned. A FailedResult state rethrows its cause, and any other state is
                // unboxed into the return value.
                if (state != CoroutineLauncher.waitingChildren) {
                    if (state instanceof FailedResult) {
                        throw ((FailedResult) state).cause;
                    }
                    outcome = CoroutineLauncher.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
