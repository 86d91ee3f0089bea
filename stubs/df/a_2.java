// Stand-in for an R8 merged OkHttp Interceptor class under its minified name (id selects the body); the call site
// shows only that it is added to the audio service's client, so it passes each request on unchanged.
package df;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class a_2 implements Interceptor {
    public final int id;

    public a_2(int id) {
        this.id = id;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
