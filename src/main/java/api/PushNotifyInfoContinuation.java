/*
 * Carries the resume state for the repository's uploadPushNotifyInfo call. It keeps the delivered
 * result and calls that method again with itself when the coroutine resumes.
 */
package api;

import cn.taltenex.mercury.app.data.remote.AppRemoteRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushNotifyInfoContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final AppRemoteRepository repository;

    public PushNotifyInfoContinuation(AppRemoteRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // All four value arguments are passed as null on re-entry; only the continuation is a real
        // argument.
        return this.repository.uploadPushNotifyInfo(null, null, null, null, this);
    }
}
