/*
 * Holds the suspended state of AccountRepository.loginQuick and resumes it with this object as the
 * continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginQuickContinuation extends ContinuationImpl {
    public final AccountRepository owner;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public int label;

    public LoginQuickContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in thirdArg. label then gets its sign bit set with its low
        // bits kept, and the null arguments mean loginQuick reads its state from here.
        this.thirdArg = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginQuick(null, null, this);
    }
}
