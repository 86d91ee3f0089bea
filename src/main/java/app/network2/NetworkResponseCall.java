package app.network2;

import cn.taltenex.mercury.network.NetworkResultCallback;
import java.io.IOException;
import java.util.concurrent.Executor;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call around another. With a Converter as extra, every outcome comes back as a
 * NetworkResponse (NetworkResultCallback; extra converts error bodies). With an Executor as extra,
 * callbacks run on that executor.
 */
public final class NetworkResponseCall implements Call {
    public final Object extra;
    public final Call delegate;

    public NetworkResponseCall(Object extra, Call delegate) {
        this.extra = extra;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        if (!(extra instanceof Executor)) {
            delegate.enqueue(new NetworkResultCallback(callback, this));
            return;
        }
        Executor executor = (Executor) extra;
        NetworkResponseCall self = this;
        delegate.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                executor.execute(() -> callback.onResponse(self, response));
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                executor.execute(() -> callback.onFailure(self, t));
            }
        });
    }

    @Override
    public Response execute() throws IOException {
        if (extra instanceof Executor) {
            return delegate.execute();
        }
        throw new UnsupportedOperationException("NetworkResponseCall doesn't support execute");
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call clone() {
        return new NetworkResponseCall(extra, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
