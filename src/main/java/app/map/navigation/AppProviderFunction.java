package app.map.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.Utils;

/**
 * Supplies the application instance for lazy initialisation.
 */

public final class AppProviderFunction extends Lambda implements Function0 {
    /**
     * Zero-arity lambda. HereServices wraps it in a lazy, so the application is fetched on first
     * use.
     */
    public static final AppProviderFunction INSTANCE = new AppProviderFunction(0);

    @Override
    public final Object invoke() {
        // Return the application instance
        return Utils.getApp();
    }

    public AppProviderFunction(int i) {
        super(i);
    }
}
