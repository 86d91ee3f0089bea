/*
 * Suspended state of AccountRepository.loginLauncherCloud. On resumption it keeps the result and
 * calls that method again with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowTransformerState extends ContinuationImpl {
    public Object result;
    public Object flow;
    public int label;
    public final AccountRepository owner;

    public FlowTransformerState(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is ORed in, leaving the step number in the low 31 bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginLauncherCloud(this);
    }
}
