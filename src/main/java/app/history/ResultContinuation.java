/*
 * Holds the suspended state of DocumentNameResolver.getDisplayNameInBackground; on resume it
 * records the result, sets the label's top bit and re-enters that method with itself so it carries
 * on where it stopped.
 */
package app.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final DocumentNameResolver storage;
    public int label;
    public Object result;

    public ResultContinuation(DocumentNameResolver getFileNameFromUri, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.storage = getFileNameFromUri;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.getDisplayNameInBackground(null, null, this);
    }
}
