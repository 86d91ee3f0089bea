/*
 * Holds the resume state for the repository's loadAppResList call. It stores each delivered result
 * and re-enters that method with this continuation.
 */
package api;

import cn.taltenex.mercury.app.data.remote.AppRemoteRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourcePageContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final AppRemoteRepository repository;

    public ResourcePageContinuation(AppRemoteRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is turned on and the lower bits are kept, so a label of 1 reads 0x80000001
        // afterwards.
        this.label |= 0x80000000;
        return this.repository.loadAppResList(this);
    }
}
