// Stand-in for GlideNode of Glide's Compose integration (com.bumptech.glide.integration.compose) under an invented
// name: the node that loads one RequestBuilder into its target. requestBuilder is the request set last, loadJob the
// running load (null when none), getRequestScope the node's coroutine scope (cancelled with cancel()).
package imageload;

import com.bumptech.glide.RequestBuilder;

import imagetarget.ImageTarget;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class ImageRequest {
    public RequestBuilder requestBuilder;
    public Job loadJob;
    /** Where the running load delivers; null until a load started. */
    public ImageTarget target;

    private final CoroutineContext context = SupervisorKt.SupervisorJob(null);
    private final ye.x_2 requestScope = new ye.x_2() {
        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    };

    public ImageRequest(RequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public ye.x_2 getRequestScope() {
        return requestScope;
    }

    /** Ends the running load and the scope (the node left the composition). */
    public void cancel() {
        JobKt.cancel(context, null);
        loadJob = null;
    }
}
