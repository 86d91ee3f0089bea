/*
 * Serves two factory roles. As a model loader factory it builds a ContextModelLoader over the
 * stored context. As a codec adapter factory it picks between an asynchronous MediaCodec adapter
 * and an IndexedFactory adapter, by API level and a device feature.
 */
package loader;

import adapters.IndexedFactory;

import app.dispatch2.AndroidVersion;
import app.dispatch2.Logger2;

import codec.CodecAdapterFactory;
import codec.RenderTargetListener;

import config.GestureRowBinding;

import mediaformat.Item;
import mediaformat.TrackTypes;

import model.ContextModelLoader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelLoaderRegistry;

import android.content.Context;

import com.amap.api.col._3nl.W4_2;

import java.io.IOException;

public final class MediaCodecAdapterFactory implements ModelLoaderFactory, CodecAdapterFactory {

    public final Context context;

    public MediaCodecAdapterFactory(Context context) {
        this.context = context;
    }

    @Override // model.ModelLoaderFactory
    public ModelLoader buildLoader(ModelLoaderRegistry multiFactory) {
        // The registry argument is ignored. Each call returns a new loader over the same context.
        return new ContextModelLoader(this.context, 1);
    }

    @Override // codec.CodecAdapterFactory
    public RenderTargetListener createAdapter(GestureRowBinding configuration) throws IOException {
        // A null context skips the feature check, so below API 31 it always leads to the fallback.
        // For example, API 29 on a device without the TV feature also falls through to
        // IndexedFactory.
        int sdkInt = AndroidVersion.sdkInt;
        // Asynchronous adapters from API 31, or from API 28 on Amazon TV devices
        if (sdkInt >= 23 && (sdkInt >= 31 || (this.context != null && sdkInt >= 28
                && this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            // The track type comes from the MIME type of the configuration's format and is used
            // both for the log and to build the adapter.
            int trackType = TrackTypes.ofMimeType(((Item) configuration.format).mimeType);
            Logger2.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + AndroidVersion.trackTypeName(trackType));
            return new W4_2(trackType).c(configuration);
        }
        // Fallback for every case the condition above rejects.
        return new IndexedFactory(13).createAdapter(configuration);
    }
}
