/*
 * Holds an AI reply's status code, message and untyped data; each check compares the code to one
 * constant, so any other code makes all three return false.
 */
package cn.taltenex.mercury.record.net.response;

import androidx.annotation.Keep;

@Keep
public class AIResponse {

    public static final int STATUS_SUCCESS = 1000;
    public static final int STATUS_SENSITIVE = 2001;
    public static final int STATUS_SHORT = 2000;

    public int statusCode;
    public String message;
    public Object data;

    public boolean isSuccess() {
        return statusCode == STATUS_SUCCESS;
    }

    public boolean isSensitive() {
        return statusCode == STATUS_SENSITIVE;
    }

    public boolean isShort() {
        return statusCode == STATUS_SHORT;
    }

}
