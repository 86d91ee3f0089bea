/*
 * Generic wrapper for a speech-to-text reply; only code 1000 is success, so the named codes 1003
 * and 1007 both make isSuccess false.
 */
package cn.taltenex.mercury.record.net.response;

import androidx.annotation.Keep;

@Keep
public class STTResponse<T> {

    public static final int STATUS_SUCCESS = 1000;
    public static final int STATUS_INVALID_TASK_ID = 1003;
    public static final int STATUS_IS_HANDLE_ING = 1007;

    public int statusCode;
    public String message;
    public T data;

    public boolean isSuccess() {
        return statusCode == STATUS_SUCCESS;
    }
}
