/*
 * Generic response envelope read by Gson, holding a payload, an etag, an error message and a
 * status code, with isSuccess judging the outcome. Unlike the list wrapper, it has setters for
 * data, message and status code, so a response can also be built or changed in code.
 */
package cn.taltenex.mercury.remember.cloud;

import response.CommonRespCompanion;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CommonResp<T> {
    public static final int $stable = 8;

    @NotNull
    public static final CommonRespCompanion Companion = new CommonRespCompanion();
    public static final int STATUS_SUCCESS = 1000;

    @Nullable
    private T data;

    @Nullable
    private String etag;

    /**
     * Read from the JSON key errorMessage rather than message, and the status code below comes
     * from the key code.
     */
    @SerializedName("errorMessage")
    @Nullable
    private String message;

    @SerializedName("code")
    private int statusCode;

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Nullable
    public final String getEtag() {
        return this.etag;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isSuccess() {
        // Compares against the literal 1000, the same value as STATUS_SUCCESS. A missing code
        // leaves statusCode at 0, so it reads as failure.
        return this.statusCode == 1000;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
