// Stand-in for com.bumptech.glide.request.RequestListener under its minified name (R8): the real
// interface; f is onLoadFailed and a is onResourceReady in the short forms R8 left, with the
// exception, target and data source handed over in their stand-ins.
package d8;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface g_2 extends RequestListener<Object> {
    boolean f(N7.w_2 error, e8.d_2 target);

    boolean a(Object resource, Object model, e8.d_2 target, L7.a_2 dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return f(e == null ? null : new N7.w_2(e), new e8.d_2(target));
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return a(resource, model, new e8.d_2(target), new L7.a_2(dataSource), isFirstResource);
    }
}
