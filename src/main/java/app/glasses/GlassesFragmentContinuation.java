/*
 * Saved state for a suspended GlassesFragment.fetchPiaList call. Resuming it stores the outcome
 * and re-enters fetchPiaList with this object as the continuation.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GlassesFragmentContinuation extends ContinuationImpl {
    public boolean connected;
    public GlassesFragment fragment;
    public Object result;
    public int label;
    public final GlassesFragment host;

    public GlassesFragmentContinuation(GlassesFragment glassesFragment, ContinuationImpl continuation) {
        super(continuation);
        this.host = glassesFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The result is either fetchPiaList's final value or the suspension marker, and it is
        // handed back to the coroutine machinery.
        return this.host.fetchPiaList(false, this);
    }
}
