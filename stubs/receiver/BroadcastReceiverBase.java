// Stand-in for Glide's QMediaStoreUriLoader.Factory (private in Glide) under an invented name: the factory of
// the loader for MediaStore content Uris (loader.MultiUriLoader), built for one data class with the registered
// Uri and File loaders of that data class as its delegates.
package receiver;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelLoaderRegistry;
import loader.MultiUriLoader;

public abstract class BroadcastReceiverBase implements ModelLoaderFactory {
    public final Context context;
    public final Class dataClass;

    protected BroadcastReceiverBase(Class dataClass, Context context) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public final ModelLoader buildLoader(ModelLoaderRegistry registry) {
        return new MultiUriLoader(context, registry.build(Uri.class, dataClass), registry.build(File.class, dataClass),
                dataClass);
    }

    @Override
    public final void teardown() {
    }
}
