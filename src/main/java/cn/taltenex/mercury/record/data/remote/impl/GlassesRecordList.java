/*
 * Provider method named "g_note_list" that passes its string argument to
 * RemoteRecordManager.doRecordList; the Bundle arguments and provider are ignored and nothing is
 * written to retVal.
 */
package cn.taltenex.mercury.record.data.remote.impl;

import android.content.ContentProvider;
import android.os.Bundle;

import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import provider.ProviderMethod;

public final class GlassesRecordList implements ProviderMethod {

    @NotNull
    private final String TAG = "GlassesRecordList";

    @Override
    @NotNull
    public String getName() {
        return "g_note_list";
    }

    @Override
    public void call(
            @Nullable String str,
            @Nullable Bundle bundle,
            @NotNull Bundle retVal,
            @Nullable ContentProvider contentProvider
    ) {
        // A null string throws NullPointerException here instead of reaching the manager.
        RemoteRecordManager.INSTANCE.doRecordList(Objects.requireNonNull(str));
    }

    @NotNull
    public final String getTAG() {
        return this.TAG;
    }
}
