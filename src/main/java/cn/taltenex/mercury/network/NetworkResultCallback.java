package cn.taltenex.mercury.network;

import Ye.M_2;
import Ye.Q_2;

import app.network2.NetworkResponseCall;
import app.network2.UnknownErrorResponse;

import java.io.IOException;

import ne.k_2;

import sf.L_2;
import sf.d_2;
import sf.g_2;

/**
 * Every outcome, failures included, reaches the delegate through onResponse as a wrapped result.
 * delegate.onFailure is never called from here.
 */
public final class NetworkResultCallback implements g_2 {
    public final g_2 delegate;
    public final NetworkResponseCall requestContext;

    public NetworkResultCallback(g_2 delegate, NetworkResponseCall requestContext) {
        this.delegate = delegate;
        this.requestContext = requestContext;
    }

    @Override
    public final void onFailure(d_2 call, Throwable t) {
        k_2.f(call, "call");
        // Only an IOException counts as a network error. Any other throwable becomes an unknown
        // error with code -1, because there is no HTTP status to report.
        boolean isNetworkError = t instanceof IOException;
        NetworkResponseCall requestContext = this.requestContext;
        g_2 delegate = this.delegate;
        if (isNetworkError) {
            L_2 resultEmpty = L_2.a(new NetworkResponse.NetworkError((IOException) t));
            // The delegate receives requestContext as the call, not the call passed in.
            delegate.onResponse(requestContext, resultEmpty);
            return;
        }
        L_2 resultEmpty2 = L_2.a(new UnknownErrorResponse(t, -1));
        delegate.onResponse(requestContext, resultEmpty2);
    }

    @Override
    public final void onResponse(d_2 call, L_2 response) {
        k_2.f(call, "call");
        M_2 rawResponse = response.a;
        boolean successful = rawResponse.c();
        g_2 delegate = this.delegate;
        int code = rawResponse.d;
        NetworkResponseCall requestContext = this.requestContext;
        if (successful) {
            // A successful status with a null body is not reported as success. It becomes an
            // unknown error that carries the status code.
            Object body = response.b;
            if (body != null) {
                L_2 resultEmpty = L_2.a(new NetworkResponse.Success(body));
                delegate.onResponse(requestContext, resultEmpty);
                return;
            } else {
                L_2 resultEmpty2 = L_2.a(new UnknownErrorResponse(null, code));
                delegate.onResponse(requestContext, resultEmpty2);
                return;
            }
        }
        Q_2 errorBody = response.c;
        Object error = null;
        // Conversion is only tried when an error body exists and its length is not zero.
        if (errorBody != null && errorBody.contentLength() != 0) {
            try {
                // A conversion exception is swallowed, so a body that cannot be converted falls
                // back to UnknownErrorResponse with the status code.
                error = ((sf.k_2) requestContext.extra).convert(errorBody);
            } catch (Exception ignored) {
            }
        }
        if (error != null) {
            L_2 resultEmpty3 = L_2.a(new NetworkResponse.ApiError(error, code));
            delegate.onResponse(requestContext, resultEmpty3);
        } else {
            L_2 result = L_2.a(new UnknownErrorResponse(null, code));
            delegate.onResponse(requestContext, result);
        }
    }
}
