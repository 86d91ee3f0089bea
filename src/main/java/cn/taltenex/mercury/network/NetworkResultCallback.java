/*
 * Wraps a Retrofit callback and turns every outcome, thrown failure or HTTP response, into a
 * successful Response for the delegate. The body of that Response is a result object:
 * NetworkResponse.Success, NetworkResponse.ApiError, NetworkResponse.NetworkError or
 * UnknownErrorResponse. The delegate always receives requestContext rather than the incoming call.
 * Error bodies are converted with the Converter stored in requestContext.extra.
 */
package cn.taltenex.mercury.network;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import app.network2.NetworkResponseCall;
import app.network2.UnknownErrorResponse;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NetworkResultCallback implements Callback {
    /**
     * Receives exactly one onResponse per outcome; this class never calls its onFailure.
     */
    public final Callback delegate;
    /**
     * Handed to the delegate in place of the original call; its extra field must hold the
     * Converter for error bodies, or the cast fails.
     */
    public final NetworkResponseCall requestContext;

    public NetworkResultCallback(Callback delegate, NetworkResponseCall requestContext) {
        this.delegate = delegate;
        this.requestContext = requestContext;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Only IOException counts as a network error; any other Throwable becomes
        // UnknownErrorResponse with code -1, because no HTTP status exists.
        boolean isNetworkError = t instanceof IOException;
        NetworkResponseCall requestContext = this.requestContext;
        Callback delegate = this.delegate;
        if (isNetworkError) {
            Response resultEmpty = Response.success(new NetworkResponse.NetworkError((IOException) t));
            delegate.onResponse(requestContext, resultEmpty);
            return;
        }
        Response resultEmpty2 = Response.success(new UnknownErrorResponse(t, -1));
        delegate.onResponse(requestContext, resultEmpty2);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        okhttp3.Response rawResponse = response.raw();
        boolean successful = rawResponse.isSuccessful();
        Callback delegate = this.delegate;
        int code = rawResponse.code();
        NetworkResponseCall requestContext = this.requestContext;
        // isSuccessful is true for status codes 200 through 299.
        if (successful) {
            Object body = response.body();
            // A success status with no body, such as 204 where Retrofit yields a null body, gives
            // UnknownErrorResponse(null, 204) instead of Success.
            if (body != null) {
                Response resultEmpty = Response.success(new NetworkResponse.Success(body));
                delegate.onResponse(requestContext, resultEmpty);
                return;
            } else {
                Response resultEmpty2 = Response.success(new UnknownErrorResponse(null, code));
                delegate.onResponse(requestContext, resultEmpty2);
                return;
            }
        }
        ResponseBody errorBody = response.errorBody();
        Object error = null;
        // A contentLength of 0 skips conversion, while -1 (length unknown) still attempts it.
        if (errorBody != null && errorBody.contentLength() != 0) {
            try {
                // A conversion exception is swallowed and leaves error null, so the response falls
                // through to the unknown-error path.
                error = ((Converter) requestContext.extra).convert(errorBody);
            } catch (Exception ignored) {
            }
        }
        // Example: a 404 whose body converts gives ApiError(error, 404); a 404 with an empty or
        // unconvertible body gives UnknownErrorResponse(null, 404).
        if (error != null) {
            Response resultEmpty3 = Response.success(new NetworkResponse.ApiError(error, code));
            delegate.onResponse(requestContext, resultEmpty3);
        } else {
            Response result = Response.success(new UnknownErrorResponse(null, code));
            delegate.onResponse(requestContext, result);
        }
    }
}
