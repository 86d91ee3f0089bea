// Stand-in for com.here.sdk.core.errors.InstantiationErrorCode (HERE SDK, not served): why an engine could not be made.
package com.here.sdk.core.errors;

public enum InstantiationErrorCode {
    SHARED_SDK_ENGINE_NOT_INSTANTIATED
}
