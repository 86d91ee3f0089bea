// Stand-in for media3's MediaCodecAdapter under an invented name: the codec a renderer feeds, released when
// the renderer is done with it.
package codec;

import android.media.MediaCodec;

public interface RenderTargetListener {
    MediaCodec getCodec();

    default void release() {
        getCodec().release();
    }
}
