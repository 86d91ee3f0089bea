// Stand-in for com.bumptech.glide.RequestManager under its minified name (R8): the real class,
// made by Glide through GeneratedAppGlideModuleImpl, building j_2 requests. n/m = load,
// a = as, d = clear; k is RequestManager's decode-as-Bitmap options.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class l_2 extends RequestManager {
    public static final RequestOptions k = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public l_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> j_2<ResourceType> as(Class<ResourceType> resourceClass) {
        return new j_2<>(glide, this, resourceClass, context);
    }

    public <ResourceType> j_2<ResourceType> a(Class<ResourceType> resourceClass) {
        return as(resourceClass);
    }

    public j_2 n(Object model) {
        return (j_2) load(model);
    }

    public j_2 m(Integer resourceId) {
        return (j_2) load(resourceId);
    }

    public void d(Target<?> target) {
        clear(target);
    }
}
