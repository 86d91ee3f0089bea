/*
 * Returns the app's private SharedPreferences file "fota_update_preference" on every invoke;
 * FotaUpdateStore passes the shared instance to createLazy for its preferences field.
 */
package app.update;

import android.content.Context;
import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Lambda;

public final class FotaPreferencesProvider extends Lambda implements me.a_2 {
    public static final FotaPreferencesProvider instance = new FotaPreferencesProvider(0);
    public FotaPreferencesProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Utils.getApp().getSharedPreferences("fota_update_preference", Context.MODE_PRIVATE);
    }
}
