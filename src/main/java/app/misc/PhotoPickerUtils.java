/*
 * Provides a bounded thread pool, a lookup of the activity for the photo-picker action, and a
 * mapping from picker input kinds to MIME patterns.
 */
package app.misc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public abstract class PhotoPickerUtils {
    public static final ExecutorService createBoundedExecutor(boolean factoryFlag) {
        D4.c_2 threadFactory = new D4.c_2(factoryFlag);
        // The thread count is the processor count minus one, capped at 4 and raised to at least 2.
        // Eight cores give 4 threads, and two cores give 2.
        final int threadCount = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        ExecutorService executor = Executors.newFixedThreadPool(threadCount, threadFactory);
        Intrinsics.checkNotNullExpressionValue(executor, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
        return executor;
    }

    public static ResolveInfo resolvePhotoPicker(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns the activity resolved for the picker action with these flags, or null when no
        // activity matches.
        return context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    /**
     * k.e_2 maps to the image wildcard, k.f_2 to the video wildcard and k.d_2 to null. Any other
     * subtype throws De.E_2.
     */
    public static String getMimeType(k.g_2 input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof k.e_2) {
            return "image/*";
        }
        if (input instanceof k.f_2) {
            return "video/*";
        }
        if (input instanceof k.d_2) {
            return null;
        }
        throw new De.E_2(6);
    }
}
