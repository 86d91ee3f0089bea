/*
 * Holds the status code, message and raw string payload of an AI call; isSuccess is true only for
 * status code 1000.
 */
package cn.taltenex.mercury.record.net.cloud;

import androidx.annotation.Keep;

@Keep
public class AIResponse {
    public int statusCode;

    public String message;

    public String data;

    public boolean isSuccess() {
        return statusCode == STATUS_SUCCESS;
    }

    public static final int STATUS_SUCCESS = 1000;
}
