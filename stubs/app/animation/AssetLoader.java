// Stand-in for com.airbnb.lottie.LottieCompositionFactory (asset loading) under an invented name: hands on to the
// real factory; cacheComposition reads LottieAnimationView's own setting.
package app.animation;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class AssetLoader {
    /** The factory's task cache, keyed by cache key. */
    public static final HashMap cache = new HashMap();

    private AssetLoader() {
    }

    public static LottieResult<LottieComposition> load(Context context, String fileName, String cacheKey) {
        return LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey);
    }

    /** LottieAnimationView's cacheComposition setting (true unless the view turned it off). */
    public static boolean cacheComposition(LottieAnimationView view) {
        try {
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }
}
