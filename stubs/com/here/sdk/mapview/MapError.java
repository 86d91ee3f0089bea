// Stand-in for com.here.sdk.mapview.MapError (HERE SDK, not served).
package com.here.sdk.mapview;

public enum MapError {
    SCENE_NOT_FOUND
}
