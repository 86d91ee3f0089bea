/*
 * Holds the suspended state of AccountRepository.createServiceToken2. On resumption it stores the
 * result and calls that method again with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommandContinuation extends ContinuationImpl {
    public Object owner;
    public Object result;
    public String command;
    public int label;
    public final AccountRepository repository;

    public CommandContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in the sign bit leaves the step number in the low 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createServiceToken2(null, this);
    }
}
