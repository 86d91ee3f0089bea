// Stand-in for com.here.sdk.location.LocationEngineStatus (HERE SDK, not served).
package com.here.sdk.location;

public enum LocationEngineStatus {
    ENGINE_STARTED, ENGINE_STOPPED, ALREADY_STARTED, MISSING_PERMISSIONS, AUTHENTICATION_FAILED
}
