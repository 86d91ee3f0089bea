// Stand-in for androidx.media3.common.MediaItem.DrmConfiguration (media3) under a minified name: the DRM
// scheme, licence URI and request headers a DRM session manager is built from; hands on to the real one.
package app.misc;

public final class m5_2 {
    public final androidx.media3.common.MediaItem.DrmConfiguration real;

    public m5_2(androidx.media3.common.MediaItem.DrmConfiguration real) {
        this.real = real;
    }
}
