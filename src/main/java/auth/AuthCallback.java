package auth;

import org.json.JSONObject;

/**
 * Result of the KuGou authorize request the login worker sends: success, the server's error code
 * (-1 when the request failed), a message, and the response's data object on success.
 */
public interface AuthCallback {
    void onResult(boolean success, int code, String message, JSONObject data);
}
