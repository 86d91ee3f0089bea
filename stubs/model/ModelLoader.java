// Stand-in for com.bumptech.glide.load.model.ModelLoader (Glide) under a second invented name: the real
// interface, with loads built against options.Options; Glide's own call is handed on to that form.
package model;

public interface ModelLoader extends com.bumptech.glide.load.model.ModelLoader<Object, Object> {
    LoadData buildLoadData(Object model, int width, int height, options.Options options);

    @Override
    default com.bumptech.glide.load.model.ModelLoader.LoadData<Object> buildLoadData(Object model, int width,
            int height, com.bumptech.glide.load.Options options) {
        return buildLoadData(model, width, height, new options.Options(options));
    }
}
