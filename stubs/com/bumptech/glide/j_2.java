// Stand-in for com.bumptech.glide.RequestBuilder under its minified name (R8): the real class
// (made by l_2), with the minified members handing on: E = into(view), F = into(target, listener,
// options, executor), H = load, a = apply, I = transition, l/m = placeholder, u = transform
// (required or optional), v = downsample + transform, i = onlyRetrieveFromCache(true) (probable: its
// caller loads from the cache only).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

public class j_2<TranscodeType> extends RequestBuilder<TranscodeType> implements d8.a_2, request.BaseRequestOptions {
    protected j_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public ViewTarget<ImageView, TranscodeType> E(ImageView view) {
        return into(view);
    }

    public <Y extends Target<TranscodeType>> Y F(Y target, RequestListener<TranscodeType> listener, BaseRequestOptions<?> options, Executor executor) {
        return into(target, listener, executor);
    }

    public j_2<TranscodeType> H(Object model) {
        return (j_2<TranscodeType>) load(model);
    }

    public j_2<TranscodeType> a(BaseRequestOptions<?> options) {
        return (j_2<TranscodeType>) apply(options);
    }

    public j_2<TranscodeType> I(TransitionOptions<?, ? super TranscodeType> options) {
        if (options instanceof W7.b_2) {
            ((W7.b_2) options).applyFactory();
        }
        return (j_2<TranscodeType>) transition(options);
    }

    public j_2<TranscodeType> l(int resourceId) {
        return (j_2<TranscodeType>) placeholder(resourceId);
    }

    public j_2<TranscodeType> m(Drawable drawable) {
        return (j_2<TranscodeType>) placeholder(drawable);
    }

    public j_2<TranscodeType> u(Transformation<Bitmap> transformation, boolean isRequired) {
        return (j_2<TranscodeType>) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    @Override
    public j_2<TranscodeType> v(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (j_2<TranscodeType>) downsample(strategy).transform(transformation);
    }

    public j_2<TranscodeType> i() {
        return (j_2<TranscodeType>) onlyRetrieveFromCache(true);
    }
}
