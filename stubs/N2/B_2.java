// Stand-in for media3's MediaMetadata.Builder under its minified name (R8): hands on to the real builder;
// a(pictureType, data) is maybeSetArtworkData(data, pictureType).
package N2;

import androidx.media3.common.MediaMetadata;

public final class B_2 {
    public final MediaMetadata.Builder builder;

    public B_2(MediaMetadata.Builder builder) {
        this.builder = builder;
    }

    public B_2 a(int pictureType, byte[] data) {
        builder.maybeSetArtworkData(data, pictureType);
        return this;
    }
}
