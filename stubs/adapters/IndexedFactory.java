// Stand-in for media3's SynchronousMediaCodecAdapter.Factory under an invented name (R8 merged factory
// class, the int is its id): creates a decoder for the configuration's MIME type and drives it synchronously.
package adapters;

import android.media.MediaCodec;

import codec.RenderTargetListener;

import config.GestureRowBinding;

import java.io.IOException;

import mediaformat.Item;

public final class IndexedFactory {
    public final int id;

    public IndexedFactory(int id) {
        this.id = id;
    }

    public RenderTargetListener createAdapter(GestureRowBinding configuration) throws IOException {
        String mimeType = ((Item) configuration.format).mimeType;
        if (mimeType == null) {
            throw new IOException("no MIME type in the codec configuration");
        }
        MediaCodec codec = MediaCodec.createDecoderByType(mimeType);
        return () -> codec;
    }
}
