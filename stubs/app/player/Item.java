// Stand-in for androidx.media3.common.Format (media3) as the metrics listener and track selector read it,
// under an invented name: size, DRM data; getSupport = the pixel count, -1 when a side is unknown.
package app.player;

public class Item {
    public int width = -1;
    public int height = -1;
    public DrmInitData drmInitData;

    public int getSupport() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
