/*
 * Wraps a javax.inject Provider, whose delegate BitmapCache's Set constructor reads.
 */
package app.media3;

import javax.inject.Provider;

public final class ResourceHolder {

    public final Provider delegate;

    public ResourceHolder(Provider allocator) {
        this.delegate = allocator;
    }
}
