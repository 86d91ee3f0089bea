/*
 * Zero-argument function that resolves ConnEntryPoint for ConnectivityComponent. It fetches the
 * application, which first evaluates the app lazy if needed, then passes the interface class and
 * that application to LocalizedStrings.fromApplication.
 */
package cn.taltenex.mercury.connectivity;

import android.app.Application;

import app.misc.LocalizedStrings;

import me.a_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ConnectivityComponent$entryPoint$2 extends Lambda implements a_2 {
    public static final ConnectivityComponent$entryPoint$2 INSTANCE = new ConnectivityComponent$entryPoint$2();

    public ConnectivityComponent$entryPoint$2() {
        super(0);
    }

    @Override
    @NotNull
    public final ConnectivityComponent.ConnEntryPoint invoke() {
        Application app = ConnectivityComponent.INSTANCE.getApp();
        // Throws NullPointerException here if the application came back null.
        Intrinsics.checkNotNullExpressionValue(app, "access$getApp(...)");
        return LocalizedStrings.fromApplication(ConnectivityComponent.ConnEntryPoint.class, app);
    }
}
