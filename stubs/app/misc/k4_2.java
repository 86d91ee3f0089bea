// Stand-in for an R8-merged class of AndroidX statics under its minified name: a() is ContextCompat.getDrawable,
// b() is androidx.concurrent.futures.CallbackToFutureAdapter.getFuture; both hand on to the real library.
package app.misc;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

public final class k4_2 {
    private k4_2() {
    }

    public static Drawable a(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static SafeFuture b(H1.j_2 resolver) {
        return new SafeFuture(CallbackToFutureAdapter.getFuture(resolver));
    }

    // The adapter's future; b is the future that completes.
    public static final class SafeFuture {
        public final ListenableFuture b;

        public SafeFuture(ListenableFuture b) {
            this.b = b;
        }
    }
}
