// Stand-in for media3's MediaCodecAdapter.Factory under an invented name: creates the codec adapter for a
// configuration.
package codec;

import config.GestureRowBinding;

import java.io.IOException;

public interface CodecAdapterFactory {
    RenderTargetListener createAdapter(GestureRowBinding configuration) throws IOException;
}
