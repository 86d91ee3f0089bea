package com.ralsadex.camera.algo;

/**
 * Prevents instantiation of ResourceIds
 */
public final class ResourceIds {

    private ResourceIds() {
        // prevents instantiation
    }

}
