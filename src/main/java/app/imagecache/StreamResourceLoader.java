/*
 * Builds ResourceLoader instances that read Android raw resources as InputStreams. The class acts
 * both as the factory and as the opener that opens and closes those streams. Variant 1 makes the
 * loader use this object to open resources directly; any other value delegates to the registry's
 * Integer-to-InputStream loader.
 */
package app.imagecache;

import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelLoaderRegistry;
import loader.ResourceLoader;
import loader.ResourceOpener;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class StreamResourceLoader implements ModelLoaderFactory, ResourceOpener {
    public final int variant;
    public final Context context;

    public StreamResourceLoader(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public ModelLoader buildLoader(ModelLoaderRegistry multiModelLoaderFactory) {
        switch (this.variant) {
            case 1:
                Context context = this.context;
                // Passes this object as the ResourceOpener, so openResource and close below do the
                // stream work.
                return new ResourceLoader(context, this);
            default:
                break;
        }
        ModelLoader modelLoaderBuild = multiModelLoaderFactory.build(Integer.class, InputStream.class);
        Context context2 = this.context;
        return new ResourceLoader(context2, modelLoaderBuild);
    }

    @Override // loader.ResourceOpener
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override // loader.ResourceOpener
    public Object openResource(int i, Resources.Theme theme, Resources resources) {
        // The theme is ignored; raw resources are opened from Resources alone.
        return resources.openRawResource(i);
    }

    /**
     * The object must be the InputStream returned by openResource; anything else fails the cast.
     */
    @Override // loader.ResourceOpener
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }
}
