/*
 * Resumption object for VerifyCodeManager.checkVerifyCode2. invokeSuspend records the value and
 * sets the top bit of label. It then calls checkVerifyCode2 again with two nulls, 0 and itself.
 */
package app.account;

public final class VerifyCodeContinuation extends fe.c_2 {
    public VerifyCodeManager repository;
    public Object result;
    public int label;
    public final VerifyCodeManager owner;

    public VerifyCodeContinuation(VerifyCodeManager verifyCodeManager, fe.c_2 continuation) {
        super(continuation);
        this.owner = verifyCodeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.checkVerifyCode2(null, null, 0, this);
    }
}
