/*
 * Resume point for MarsGlassesFragment.fetchRemotePIAList. invokeSuspend stores the result it
 * receives, sets the sign bit of label, and re-enters fetchRemotePIAList(false, this) with this
 * object as its continuation.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

public final class ResumeContinuation extends fe.c_2 {
    public MarsGlassesFragment savedFragment;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final MarsGlassesFragment fragment;

    public ResumeContinuation(MarsGlassesFragment marsGlassesFragment, fe.c_2 continuation) {
        super(continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        return this.fragment.fetchRemotePIAList(false, this);
    }
}
