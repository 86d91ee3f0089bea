/*
 * Resumption state for AccountRepository.uploadAvatar. It keeps a file and a value across
 * suspension alongside label and result. On resume it sets the sign bit of label and calls
 * uploadAvatar again with null and itself.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

public final class SuspendContinuation extends ContinuationImpl {
    public File file;
    public int label;
    public final AccountRepository repository;
    public Object value;
    public Object result;

    public SuspendContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadAvatar(null, this);
    }
}
