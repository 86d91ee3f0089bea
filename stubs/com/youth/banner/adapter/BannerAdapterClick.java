// Stand-in for the item click lambda of com.youth.banner.adapter.BannerAdapter (banner 2.2.3):
// R8 turned the library's private lambda$onBindViewHolder$0 into the static BannerAdapter.a(adapter,
// data, position, view), which the app's merged AdapterClickListener calls. The real library holds the
// lambda as a private method, so this hands the call on to it.
package com.youth.banner.adapter;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BannerAdapterClick {
    private BannerAdapterClick() {
    }

    /** Reports a click on the banner item of data at position to the adapter's OnBannerListener, if one is set. */
    public static void a(BannerAdapter<?, ?> adapter, Object data, int position, View view) {
        try {
            Method click = BannerAdapter.class.getDeclaredMethod("lambda$onBindViewHolder$0", Object.class, int.class, View.class);
            click.setAccessible(true);
            click.invoke(adapter, data, position, view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("BannerAdapter click lambda not found", e);
        }
    }
}
