// Stand-in for media3's Metadata.Entry under its minified name (R8): is the real interface; p(builder) is
// populateMediaMetadata, reached through the real one with the builder wrapped as an N2.B_2.
package N2;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public interface D_2 extends Metadata.Entry {
    void p(B_2 builder);

    @Override
    default void populateMediaMetadata(MediaMetadata.Builder builder) {
        p(new B_2(builder));
    }
}
