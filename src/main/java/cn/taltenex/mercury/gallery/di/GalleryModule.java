/*
 * Supplies three shared objects for injection: the Gson held by GsonUtils, the PairingManager
 * singleton instance, and the TransferSessionManager returned by getInstance.
 */
package cn.taltenex.mercury.gallery.di;

import com.blankj.utilcode.util.GsonUtils;

import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;

import com.google.gson.Gson;

import app.connectivity3.PairingManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GalleryModule {
    public static final int $stable = 0;

    @NotNull
    public final Gson provideGson() {
        return GsonUtils.getGson();
    }

    @NotNull
    public final PairingManager provideAppModuleHandle() {
        return PairingManager.INSTANCE;
    }

    @NotNull
    public final TransferSessionManager provideTransferSessionManager() {
        TransferSessionManager r = TransferSessionManager.getInstance();
        // Throws NullPointerException if getInstance returns null, so callers never receive null.
        Intrinsics.checkNotNull(r);
        return r;
    }
}
