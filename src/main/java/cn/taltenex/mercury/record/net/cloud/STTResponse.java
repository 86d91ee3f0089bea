/*
 * Envelope for transcription replies in this package; data starts as an empty STTStatus, so it
 * stays non-null when the JSON omits it. Success means status code 1000.
 */
package cn.taltenex.mercury.record.net.cloud;

import androidx.annotation.Keep;

@Keep
public class STTResponse {
    public int statusCode;

    public String message;

    public STTStatus data = new STTStatus();

    public boolean isSuccess() {
        return statusCode == STATUS_SUCCESS;
    }

    public static final int STATUS_SUCCESS = 1000;
}
