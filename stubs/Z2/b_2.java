// Stand-in for androidx.media3.exoplayer.drm.DefaultDrmSessionManager (media3) under its minified name (R8):
// a DrmSessionManager built for one DRM configuration.
package Z2;

public class b_2 extends i_2 {
    public b_2(androidx.media3.exoplayer.drm.DrmSessionManager real) {
        super(real);
    }
}
