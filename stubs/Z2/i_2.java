// Stand-in for androidx.media3.exoplayer.drm.DrmSessionManager (media3) under its minified name (R8):
// a = DRM_UNSUPPORTED, which hands on to the real media3 manager of that name.
package Z2;

public class i_2 {
    public static final i_2 a = new i_2(androidx.media3.exoplayer.drm.DrmSessionManager.DRM_UNSUPPORTED);

    public final androidx.media3.exoplayer.drm.DrmSessionManager real;

    public i_2(androidx.media3.exoplayer.drm.DrmSessionManager real) {
        this.real = real;
    }
}
