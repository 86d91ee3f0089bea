/*
 * Keeps the state of a suspended outer.fetchPiaList call; on resume it records the value in
 * result, sets the top bit of label and calls fetchPiaList(false, this) again with itself as the
 * continuation.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

public final class GlassesUpdateContinuation extends fe.c_2 {

    public final X2GlassesFragment outer;

    public Object result;

    public X2GlassesFragment fragmentRef;
    public int label;
    public boolean flag;

    public GlassesUpdateContinuation(X2GlassesFragment outer, fe.c_2 continuation) {
        super(continuation);
        this.outer = outer;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPiaList(false, this);
    }
}
