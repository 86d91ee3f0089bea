// Stand-in for com.bumptech.glide.request.RequestFutureTarget under an invented name: the real
// class, at the original size (the no-argument form the code uses).
package request;

import com.bumptech.glide.request.target.Target;

public class RequestFutureTarget<R> extends com.bumptech.glide.request.RequestFutureTarget<R> {
    public RequestFutureTarget() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
