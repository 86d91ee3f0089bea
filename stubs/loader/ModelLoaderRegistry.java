// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory (Glide) under an invented name: builds
// the registered loader for a model and data class, handing on to the real factory.
package loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ModelLoaderRegistry {
    public final MultiModelLoaderFactory real;

    public ModelLoaderRegistry(MultiModelLoaderFactory real) {
        this.real = real;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ModelLoader build(Class modelClass, Class dataClass) {
        com.bumptech.glide.load.model.ModelLoader loader = real.build(modelClass, dataClass);
        return loader instanceof ModelLoader ? (ModelLoader) loader : new Forwarding(loader);
    }

    /** A real Glide loader seen as this package's ModelLoader. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Forwarding implements ModelLoader {
        private final com.bumptech.glide.load.model.ModelLoader real;

        Forwarding(com.bumptech.glide.load.model.ModelLoader real) {
            this.real = real;
        }

        @Override
        public LoadData<Object> buildLoadData(Object model, int width, int height,
                                              com.bumptech.glide.load.Options options) {
            return real.buildLoadData(model, width, height, options);
        }

        @Override
        public boolean handles(Object model) {
            return real.handles(model);
        }
    }
}
