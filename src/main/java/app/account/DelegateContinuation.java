/*
 * Keeps the suspended state of AccountRepository.deleteAccount. On resumption it stores the
 * delivered value and re-enters that method with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public AccountRepository receiver;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public DelegateContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added, so the step number in the low 31 bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteAccount(null, this);
    }
}
