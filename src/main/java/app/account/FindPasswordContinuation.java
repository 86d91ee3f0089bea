/*
 * Holds the suspended state of AccountRepository.findPassword and resumes it with this object as
 * the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindPasswordContinuation extends ContinuationImpl {
    public final AccountRepository owner;
    public AccountRepository stateMachine;
    public Object result;
    public int label;

    public FindPasswordContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits. findPassword receives only null
        // arguments, so it must take its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findPassword(null, null, null, null, this);
    }
}
