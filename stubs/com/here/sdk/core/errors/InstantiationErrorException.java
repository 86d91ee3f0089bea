// Stand-in for com.here.sdk.core.errors.InstantiationErrorException (HERE SDK, not served): an engine made before the SDK.
package com.here.sdk.core.errors;

public class InstantiationErrorException extends Exception {
    public final InstantiationErrorCode error;

    public InstantiationErrorException(String message) {
        super(message);
        this.error = InstantiationErrorCode.SHARED_SDK_ENGINE_NOT_INSTANTIATED;
    }
}
