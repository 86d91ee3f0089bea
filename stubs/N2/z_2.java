// Stand-in for androidx.media3.common.MediaItem (media3) as the DRM provider reads it, under its minified
// name (R8): b = the local configuration (null for an item without a URI), taken from the real item.
package N2;

public class z_2 {
    public final androidx.media3.common.MediaItem real;
    public final androidx.media3.common.MediaItem.LocalConfiguration b;

    public z_2(androidx.media3.common.MediaItem real) {
        this.real = real;
        this.b = real.localConfiguration;
    }
}
