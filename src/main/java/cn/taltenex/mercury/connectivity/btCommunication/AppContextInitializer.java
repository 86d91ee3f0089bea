/*
 * Supplies the current Application from Utils.getApp() as a zero-argument function, so BtClient
 * can resolve its app context lazily through the shared INSTANCE.
 */
package cn.taltenex.mercury.connectivity.btCommunication;

import com.blankj.utilcode.util.Utils;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AppContextInitializer extends Lambda implements Function0 {
    public static final AppContextInitializer INSTANCE = new AppContextInitializer();

    public AppContextInitializer() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return Utils.getApp();
    }
}
