/*
 * Supplies the "pia_preference" SharedPreferences, opened in private mode, as the lazy initializer
 * behind PrefsStore.prefs.
 */
package app.prefs;

import android.content.Context;

import app.misc.DeviceScreenKt;

import cn.taltenex.mercury.MyApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PiaPreferencesProvider extends Lambda implements Function0 {

    public static final PiaPreferencesProvider INSTANCE = new PiaPreferencesProvider(0);

    public PiaPreferencesProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        MyApplication instance = MyApplication.Companion.getInstance();
        Context appContext = DeviceScreenKt.getAppInstance();
        // getSharedPreferences returns the same object for the same name within a process, so
        // repeated calls share one store.
        return appContext.getSharedPreferences("pia_preference", Context.MODE_PRIVATE);
    }


}
