package auth;

import org.json.JSONObject;

import kugou.GestureRowBinding;

/**
 * Passes the result of the KuGou token exchange on to the login callback the KuGou SDK singleton
 * holds: success as code 0 with the open id, token and user id from the response's data; a failure
 * as code -1 with the server's error code and message, as KuGouLoginCallBackActivity reports its own
 * failures.
 */
public final class LoginCallbackAdapter implements AuthCallback {
    public final GestureRowBinding sdk;

    public LoginCallbackAdapter(GestureRowBinding sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onResult(boolean success, int code, String message, JSONObject data) {
        rf.h_2 callback = sdk.callback;
        if (callback == null) {
            return;
        }
        if (success && data != null) {
            callback.d(0, data.optString("openid"), data.optString("token"), data.optLong("userid"), 0, message);
        } else {
            callback.d(-1, "", "", 0L, code, message);
        }
    }
}
