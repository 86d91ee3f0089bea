// Stand-in for the load coroutine of GlideNode (Glide's Compose integration, com.bumptech.glide.integration.compose)
// under an invented name: runs the request builder into a fresh target of the node and, when done, clears the
// node's loadJob so a later request can start.
package imageload;

import com.bumptech.glide.RequestBuilder;

import imagetarget.ImageTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRequest request;
    public final RequestBuilder requestBuilder;

    public LoadImageCoroutine(ImageRequest request, RequestBuilder requestBuilder, Continuation completion) {
        super(2, completion);
        this.request = request;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadImageCoroutine(request, requestBuilder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadImageCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            ImageTarget target = new ImageTarget();
            request.target = target;
            requestBuilder.into(target);
        } finally {
            request.loadJob = null;
        }
        return Unit.INSTANCE;
    }
}
