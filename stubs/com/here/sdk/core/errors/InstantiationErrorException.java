// Stand-in for com.here.sdk.core.errors.InstantiationErrorException (HERE SDK, not served): an engine made before the SDK.
package com.here.sdk.core.errors;

public class InstantiationErrorException extends Exception {
    public InstantiationErrorException(String message) {
        super(message);
    }
}
