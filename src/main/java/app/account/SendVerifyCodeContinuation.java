/*
 * Resumption object for VerifyCodeManager.sendVerifyCode2. invokeSuspend records the value and
 * sets the top bit of label. It then calls sendVerifyCode2 again with null, false and itself. The
 * repository, request and isRetry fields are not read here.
 */
package app.account;

import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;

public final class SendVerifyCodeContinuation extends fe.c_2 {
    public VerifyCodeManager repository;
    public SendVerifyCodeRequest request;
    public boolean isRetry;
    public Object result;
    public int label;
    public final VerifyCodeManager owner;

    public SendVerifyCodeContinuation(VerifyCodeManager verifyCodeManager, fe.c_2 continuation) {
        super(continuation);
        this.owner = verifyCodeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.sendVerifyCode2(null, false, this);
    }
}
